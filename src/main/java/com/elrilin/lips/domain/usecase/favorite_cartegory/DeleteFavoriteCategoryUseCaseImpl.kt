/*
 * Delegates deletion to UserRepository with the category id unchanged; nothing is checked or
 * caught, so repository failures reach the caller.
 */
package com.elrilin.lips.domain.usecase.favorite_cartegory

import com.elrilin.lips.domain.repository.UserRepository
import javax.inject.Inject

class DeleteFavoriteCategoryUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository
) : DeleteFavoriteCategoryUseCase {

    override suspend fun deleteFavoriteCategory(categoryId: Long) {
        userRepository.deleteFavoriteCategory(categoryId)
    }
}
