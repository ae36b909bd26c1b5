/*
 * Passes the category and ranking filters to ProductRankingRepository.fetchAllCategoryProduct and
 * returns its AllCategoryProduct unchanged.
 */
package com.elrilin.lips.domain.usecase.ranking

import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.ranking.AllCategoryProduct
import com.elrilin.lips.domain.model.ranking.RankingFilters
import com.elrilin.lips.domain.repository.ProductRankingRepository
import javax.inject.Inject

class GetAllCategoryProductUseCaseImpl @Inject constructor(
    private val productRankingRepository: ProductRankingRepository,
) : GetAllCategoryProductUseCase {
    /**
     * There is no dispatcher switch or error handling here; the call runs in the caller's
     * coroutine context unless the repository changes it.
     */
    override suspend fun execute(category: Category, filters: RankingFilters): AllCategoryProduct =
        productRankingRepository.fetchAllCategoryProduct(category, filters)
}
