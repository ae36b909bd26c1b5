package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.repository.UserPostRepository

class PinUserPostUseCaseImpl(
    private val userPostRepository: UserPostRepository,
) : PinUserPostUseCase {
    override suspend fun pinPost(postId: Long) {
        // Delegates straight to the repository, so any exception reaches the caller unchanged.
        userPostRepository.pinUserPost(postId)
    }
}
