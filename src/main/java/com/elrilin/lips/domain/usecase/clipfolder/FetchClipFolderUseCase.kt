/*
 * Fetches a single clip folder by id and returns it as the service gives it. The service is a
 * constructor parameter that defaults to the shared Client instance, so another ElrilinService can
 * be supplied when the use case is built.
 */
package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.clipfolder.ClipFolder
import com.elrilin.lips.data.model.clipfolder.FetchClipFolderRequestData
import com.elrilin.lips.domain.usecase.base.CoroutineWithParamUseCaseInterface
import kotlinx.coroutines.withContext

class FetchClipFolderUseCase(
    private val service: ElrilinService = Client.instance.service
) : CoroutineWithParamUseCaseInterface<ClipFolder, FetchClipFolderRequestData>() {

    override suspend fun execute(data: FetchClipFolderRequestData): ClipFolder {
        return withContext(dispatcher) {
            val folderId = data.folderId
            service.getClipFolder(folderId)
        }
    }
}
