/*
 * Removes a favorite brand by forwarding its id to UserRepository.deleteFavoriteBrand; repository
 * errors are not caught.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.repository.UserRepository
import javax.inject.Inject

class DeleteFavoriteBrandUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
) : DeleteFavoriteBrandUseCase {
    override suspend fun deleteFavoriteBrand(brandId: Long) {
        userRepository.deleteFavoriteBrand(brandId)
    }
}
