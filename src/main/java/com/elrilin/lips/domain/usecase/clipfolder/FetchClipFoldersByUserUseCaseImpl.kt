/*
 * Lists a user's clip folders by unpacking the request data into the repository's
 * getBookmarkFolders call. The user id, status type, page and limit are passed by position, so
 * their order must match the repository's parameters.
 */
package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.data.model.clipfolder.ClipFolder
import com.elrilin.lips.data.model.clipfolder.FetchClipFoldersByUserRequestData
import com.elrilin.lips.domain.repository.ClipFolderRepository
import javax.inject.Inject

class FetchClipFoldersByUserUseCaseImpl @Inject constructor(private val repository: ClipFolderRepository) : FetchClipFoldersByUserUseCase {
    override suspend fun fetchClipFoldersByUser(data: FetchClipFoldersByUserRequestData): List<ClipFolder> {
        return repository.getBookmarkFolders(
            data.userId,
            data.statusType,
            data.pagingRequestInfo.page,
            data.pagingRequestInfo.limit
        )
    }
}
