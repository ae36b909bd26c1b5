/*
 * Passes id, page and size unchanged to the repository's getClipFolderProducts and returns its
 * list, so paging, empty results and errors all follow that repository call.
 */
package com.elrilin.lips.domain.usecase.bookmarkfolder

import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.domain.repository.ClipFolderRepository
import javax.inject.Inject

class GetBrowsedPostsHistoryWithoutFolderUseCaseImpl @Inject constructor(
    private val clipFolderRepository: ClipFolderRepository
) : GetBrowsedPostsHistoryWithoutFolderUseCase {

    override suspend fun getBrowsedPostsHistoryWithoutFolder(id: Long, page: Int, size: Int): List<PostForList> {
        return clipFolderRepository.getClipFolderProducts(id, page, size)
    }
}
