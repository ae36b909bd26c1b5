/*
 * Calling the instance synchronously returns UserRepository.getMyId(), with no caching or
 * transformation in between.
 */
package com.elrilin.lips.domain.usecase.me

import com.elrilin.lips.domain.repository.UserRepository
import javax.inject.Inject

class GetMyIdUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
) : GetMyIdUseCase {

    override fun invoke(): Long {
        return userRepository.getMyId()
    }
}
