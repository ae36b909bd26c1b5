/*
 * Loads one category jack ad by handing the request to the repository's requestCategoryJackAd; a
 * null from the repository passes through as the no-ad result.
 */
package com.elrilin.lips.domain.usecase.ad

import com.elrilin.lips.data.model.CategoryJackAdRequest
import com.elrilin.lips.data.model.CategoryJackAdResult
import com.elrilin.lips.domain.repository.CategoryJackAdRepository
import javax.inject.Inject

class LoadCategoryJackAdUseCaseImpl @Inject constructor(
    private val categoryJackAdRepository: CategoryJackAdRepository,
) : LoadCategoryJackAdUseCase {
    override suspend fun load(request: CategoryJackAdRequest): CategoryJackAdResult? {
        return categoryJackAdRepository.requestCategoryJackAd(request)
    }
}
