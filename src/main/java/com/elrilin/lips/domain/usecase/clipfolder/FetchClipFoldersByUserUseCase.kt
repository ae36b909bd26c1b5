/*
 * Declares a suspending call that lists a user's clip folders from request data that carries
 * paging.
 */
package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.data.model.clipfolder.ClipFolder
import com.elrilin.lips.data.model.clipfolder.FetchClipFoldersByUserRequestData

interface FetchClipFoldersByUserUseCase {
    suspend fun fetchClipFoldersByUser(data: FetchClipFoldersByUserRequestData): List<ClipFolder>
}
