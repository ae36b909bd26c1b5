package com.elrilin.lips.domain.usecase.bookmarkfolder

import com.elrilin.lips.domain.model.post.PostForList

/**
 * Paged query by id for the user's own posts.
 */
interface GetMyPostsWithoutFolderUseCase {
    suspend fun getMyPostsWithoutFolder(id: Long, page: Int, size: Int): List<PostForList>
}
