/*
 * Creates a clip folder on the server from a name, description and status, and returns the folder
 * the service sends back. ClipFolderCreateRequestBody.createBody builds the body, and the service
 * result is returned as is.
 */
package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.clipfolder.ClipFolder
import com.elrilin.lips.data.model.clipfolder.ClipFolderCreateRequestBody
import com.elrilin.lips.data.model.clipfolder.CreateFolderRequestData
import com.elrilin.lips.domain.usecase.base.CoroutineWithParamUseCaseInterface
import kotlinx.coroutines.withContext

class CreateClipFolderUseCase : CoroutineWithParamUseCaseInterface<ClipFolder, CreateFolderRequestData>() {

    override suspend fun execute(data: CreateFolderRequestData): ClipFolder {
        // The request runs on dispatcher rather than the caller's context.
        return withContext(dispatcher) {
            val service = Client.instance.service

            val body = ClipFolderCreateRequestBody.createBody(data.name, data.description, data.status)
            service.createClipFolder(body)
        }
    }
}
