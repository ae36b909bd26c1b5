/*
 * Deletes a post by forwarding its id to UserRepository.deletePost, returning nothing.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.repository.UserRepository
import javax.inject.Inject

class DeletePostUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
) : DeletePostUseCase {
    override suspend fun deletePost(postId: Long) {
        userRepository.deletePost(postId)
    }
}
