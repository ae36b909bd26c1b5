/*
 * Dislikes a post by passing its ID straight to the post repository.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.repository.PostRepository
import javax.inject.Inject

class DislikePostUseCaseImpl @Inject constructor(private val postRepository: PostRepository): DislikePostUseCase {
    override suspend fun dislikePost(postId: Long) {
        postRepository.dislikePost(postId)
    }
}
