package com.elrilin.lips.domain.usecase.post

import com.elrilin.lips.domain.repository.PostRepository

internal class ToggleLikePostUseCaseImpl(
    private val repository: PostRepository,
) : ToggleLikePostUseCase {
    override suspend fun invoke(postId: Long, like: Boolean) {
        if (like) {
            repository.likePost(postId)
        } else {
            repository.unlikePost(postId)
        }
    }
}
