/*
 * Fetches the favourite categories from UserRepository and converts each returned entry to a
 * FavoriteCategory model, keeping the response's order and count.
 */
package com.elrilin.lips.domain.usecase.favorite_cartegory

import com.elrilin.lips.domain.model.favorite_category.FavoriteCategory
import com.elrilin.lips.domain.repository.UserRepository
import javax.inject.Inject

class GetFavoriteCategoriesUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository
) : GetFavoriteCategoriesUseCase {

    override suspend fun getFavoriteCategories2(): List<FavoriteCategory> {
        // An empty response gives an empty list, and duplicates pass through as they are.
        val response = userRepository.getFavoriteCategories()
        // FavoriteCategoriesDto에서 값 가져와 map 함수로 Model로 변환한 리스트를 반환
        return response.favoriteCategories.map { it.toModel() }
    }
}
