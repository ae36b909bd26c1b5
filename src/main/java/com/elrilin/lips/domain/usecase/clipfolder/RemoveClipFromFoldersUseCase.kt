/*
 * Asks the API to remove one clip from several folders and returns only whether the HTTP response
 * was successful.
 */
package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.clipfolder.FoldersRequestBody
import com.elrilin.lips.data.model.clipfolder.RemoveClipFromFoldersRequestData
import com.elrilin.lips.domain.usecase.base.CoroutineWithParamUseCaseInterface
import kotlinx.coroutines.withContext

class RemoveClipFromFoldersUseCase :
    CoroutineWithParamUseCaseInterface<Boolean, RemoveClipFromFoldersRequestData>() {

    override suspend fun execute(requestData: RemoveClipFromFoldersRequestData): Boolean =
        withContext(dispatcher) {
            // The clippable type is sent as its pathString, and the folder ids go in the request
            // body. An unsuccessful response yields false, but an exception thrown by the call is
            // not caught here and reaches the caller.
            Client.instance.service.removeClipFromFolders(
                requestData.clipId,
                requestData.clippableType.pathString,
                FoldersRequestBody(requestData.folderIds)
            ).isSuccessful
        }
}
