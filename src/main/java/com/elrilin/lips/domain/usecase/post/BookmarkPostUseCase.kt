package com.elrilin.lips.domain.usecase.post

/**
 * Bookmarks a post into the default folder, or with clip false takes the clip back (from every
 * folder).
 */
interface BookmarkPostUseCase {
    suspend operator fun invoke(postId: Long, clip: Boolean)
}
