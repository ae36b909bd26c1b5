/*
 * Serves the liked-posts query by forwarding id, page and size as is to the repository's
 * getClipFolderPatternsPage, so results, empty pages and errors come straight from that call.
 */
package com.elrilin.lips.domain.usecase.bookmarkfolder

import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.domain.repository.ClipFolderRepository
import javax.inject.Inject

class GetLikedPostsWithoutFolderUseCaseImpl @Inject constructor(
    private val clipFolderRepository: ClipFolderRepository
) : GetLikedPostsWithoutFolderUseCase {

    override suspend fun getLikedPostsWithoutFolder(id: Long, page: Int, size: Int): List<PostForList> {
        return clipFolderRepository.getClipFolderPatternsPage(id, page, size)
    }
}
