package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.repository.PostRepository

class DislikePostUseCaseImpl(private val postRepository: PostRepository): DislikePostUseCase {
    override suspend fun dislikePost(postId: Long) {
        // Delegates directly to the repository.
        postRepository.dislikePost(postId)
    }
}
