/*
 * Delegates favourite-category creation to UserRepository with the user id unchanged; nothing is
 * caught here, so repository exceptions reach the caller.
 */
package com.elrilin.lips.domain.usecase.favorite_cartegory

import com.elrilin.lips.domain.repository.UserRepository
import javax.inject.Inject

class CreateFavoriteCategoryUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository
) : CreateFavoriteCategoryUseCase {

    override suspend fun createFavoriteCategory(userId: Long) {
        userRepository.createFavoriteCategory(userId)
    }
}
