/*
 * Pins a post by passing its id straight to the user-post repository, with no checks or state of
 * its own.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.repository.UserPostRepository
import javax.inject.Inject

class PinUserPostUseCaseImpl @Inject constructor(
    private val userPostRepository: UserPostRepository,
) : PinUserPostUseCase {
    override suspend fun pinPost(postId: Long) {
        userPostRepository.pinUserPost(postId)
    }
}
