package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.repository.UserRepository

class DeletePostUseCaseImpl(
    private val userRepository: UserRepository,
) : DeletePostUseCase {
    /**
     * Suspends until the repository call finishes, and exceptions reach the caller unchanged.
     */
    override suspend fun deletePost(postId: Long) {
        userRepository.deletePost(postId)
    }
}
