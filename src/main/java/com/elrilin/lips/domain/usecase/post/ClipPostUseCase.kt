package com.elrilin.lips.domain.usecase.post

/**
 * Clips a post to the default clip folder.
 */
interface ClipPostUseCase {
    suspend operator fun invoke(postId: Long)
}
