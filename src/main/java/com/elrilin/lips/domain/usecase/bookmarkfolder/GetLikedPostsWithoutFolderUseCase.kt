package com.elrilin.lips.domain.usecase.bookmarkfolder

import com.elrilin.lips.domain.model.post.PostForList

/**
 * Paged query by id for the posts the user liked.
 */
interface GetLikedPostsWithoutFolderUseCase {
    suspend fun getLikedPostsWithoutFolder(id: Long, page: Int, size: Int): List<PostForList>
}
