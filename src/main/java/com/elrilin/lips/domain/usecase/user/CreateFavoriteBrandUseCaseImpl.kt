/*
 * Marks a brand as favorite by forwarding its id to UserRepository.createFavoriteBrand; repository
 * errors are not caught.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.repository.UserRepository
import javax.inject.Inject

class CreateFavoriteBrandUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
) : CreateFavoriteBrandUseCase {
    override suspend fun createFavoriteBrand(brandId: Long) {
        userRepository.createFavoriteBrand(brandId)
    }
}
