/*
 * Forwards id, page and size unchanged to the repository's getClipFolderPatterns and returns its
 * list, so paging, empty results and errors are that call's own.
 */
package com.elrilin.lips.domain.usecase.bookmarkfolder

import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.domain.repository.ClipFolderRepository
import javax.inject.Inject

class GetMyPostsWithoutFolderUseCaseImpl @Inject constructor(
    private val clipFolderRepository: ClipFolderRepository
) : GetMyPostsWithoutFolderUseCase {

    override suspend fun getMyPostsWithoutFolder(id: Long, page: Int, size: Int): List<PostForList> {
        return clipFolderRepository.getClipFolderPatterns(id, page, size)
    }
}
