/*
 * Sends a request that adds posts, products and product patterns to one clip folder, and reports
 * whether it succeeded. The request data is split in two: the folder id becomes a call argument,
 * and the three id lists go into the request body.
 */
package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.clipfolder.AddClipsToFolderRequestData
import com.elrilin.lips.data.model.clipfolder.ClipsRequestBody
import com.elrilin.lips.domain.usecase.base.CoroutineWithParamUseCaseInterface
import kotlinx.coroutines.withContext

class AddClipsToFolderUseCase : CoroutineWithParamUseCaseInterface<Boolean, AddClipsToFolderRequestData>() {
    /**
     * Runs on dispatcher, so callers may invoke it from the main thread.
     */
    override suspend fun execute(data: AddClipsToFolderRequestData): Boolean {
        return withContext(dispatcher) {
            val service = Client.instance.service

            val folderId = data.folderId
            val body = ClipsRequestBody(
                postsIds = data.postsIds,
                productIds = data.productIds,
                productPatternIds = data.productPatternIds
            )

            val response = service.addClipsToFolder(folderId, body)
            // The result is only the response's success flag; the response body is not read.
            response.isSuccessful
        }
    }
}
