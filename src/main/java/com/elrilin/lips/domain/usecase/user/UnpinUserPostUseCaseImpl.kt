/*
 * Unpins a user's post by handing the id straight to the post repository.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.repository.UserPostRepository
import javax.inject.Inject

class UnpinUserPostUseCaseImpl @Inject constructor(
    private val userPostRepository: UserPostRepository
) : UnpinUserPostUseCase {

    /**
     * The userId argument is passed unchanged as unpinUserPost's only argument.
     */
    override suspend operator fun invoke(userId: Long) {
        // Delegates to unpinUserPost; any exception reaches the caller.
        userPostRepository.unpinUserPost(userId)
    }
}
