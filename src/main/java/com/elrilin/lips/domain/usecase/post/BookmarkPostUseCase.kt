package com.elrilin.lips.domain.usecase.post

/**
 * Bookmarks a post into the default folder.
 */
interface BookmarkPostUseCase {
    suspend operator fun invoke(postId: Long)
}
