/*
 * Fetches a page of clip folders for a given clip. The clip's type supplies the path segment
 * through pathString. The clip id, path, page and limit go to the service in that order, and the
 * list it returns is passed back unchanged.
 */
package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.clipfolder.ClipFolder
import com.elrilin.lips.data.model.clipfolder.FetchClipFoldersByClipRequestData
import com.elrilin.lips.domain.usecase.base.CoroutineWithParamUseCaseInterface
import kotlinx.coroutines.withContext

class FetchClipFoldersByClipUseCase : CoroutineWithParamUseCaseInterface<List<ClipFolder>, FetchClipFoldersByClipRequestData>() {

    override suspend fun execute(data: FetchClipFoldersByClipRequestData): List<ClipFolder> {
        return withContext(dispatcher) {
            val service = Client.instance.service

            val clipId = data.clipId
            val path = data.clippableType.pathString
            val page = data.pagingRequestInfo.page
            val limit = data.pagingRequestInfo.limit

            service.clipFolders(clipId, path, page, limit)
        }
    }
}
