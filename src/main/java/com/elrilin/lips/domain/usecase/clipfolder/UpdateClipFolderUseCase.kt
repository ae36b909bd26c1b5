/*
 * Sends a clip folder's new name, description and status to the API and returns the ClipFolder
 * from the response.
 */
package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.clipfolder.ClipFolder
import com.elrilin.lips.data.model.clipfolder.ClipFolderCreateRequestBody
import com.elrilin.lips.data.model.clipfolder.UpdateFolderRequestData
import com.elrilin.lips.domain.usecase.base.CoroutineWithParamUseCaseInterface
import kotlinx.coroutines.withContext

class UpdateClipFolderUseCase : CoroutineWithParamUseCaseInterface<ClipFolder, UpdateFolderRequestData>() {
    override suspend fun execute(param: UpdateFolderRequestData): ClipFolder {
        // The request runs on the base class's dispatcher, and any error from it goes to the
        // caller.
        return withContext(dispatcher) {
            // The update reuses the body builder used for folder creation.
            Client.instance.service.updateClipFolder(
                param.folderId,
                ClipFolderCreateRequestBody.createBody(
                    param.name, param.description, param.status
                )
            )
        }
    }
}
