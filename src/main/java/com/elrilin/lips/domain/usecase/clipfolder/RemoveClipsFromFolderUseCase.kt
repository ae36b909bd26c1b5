/*
 * Asks the API to remove several clips from one folder, which is the reverse grouping of
 * RemoveClipFromFoldersUseCase. It returns whether the response was successful.
 */
package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.clipfolder.ClipsRequestBody
import com.elrilin.lips.data.model.clipfolder.RemoveClipsFromFolderRequestData
import com.elrilin.lips.domain.usecase.base.CoroutineWithParamUseCaseInterface
import kotlinx.coroutines.withContext

class RemoveClipsFromFolderUseCase :
    CoroutineWithParamUseCaseInterface<Boolean, RemoveClipsFromFolderRequestData>() {

    override suspend fun execute(requestData: RemoveClipsFromFolderRequestData): Boolean =
        withContext(dispatcher) {
            // Post, product and product-pattern ids go together in one ClipsRequestBody, so a
            // single request covers clips of all three kinds. Any exception from the call is not
            // caught and reaches the caller.
            Client.instance.service.removeClipsFromFolder(
                requestData.folderId,
                ClipsRequestBody(
                    requestData.postsIds,
                    requestData.productIds,
                    requestData.productPatternIds
                )
            ).isSuccessful
        }
}
