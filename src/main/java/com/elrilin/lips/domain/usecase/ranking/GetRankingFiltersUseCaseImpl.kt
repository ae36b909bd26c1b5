/*
 * Passes a category id straight to the repository's filter fetch and returns its result unchanged,
 * adding no mapping or checks of its own.
 */
package com.elrilin.lips.domain.usecase.ranking

import com.elrilin.lips.domain.model.ranking.RankingFilters
import com.elrilin.lips.domain.repository.ProductRankingRepository
import javax.inject.Inject

class GetRankingFiltersUseCaseImpl @Inject constructor(
    private val productRankingRepository: ProductRankingRepository,
) : GetRankingFiltersUseCase {
    override suspend fun execute(categoryId: Int): RankingFilters =
        productRankingRepository.fetchRankingFilters(categoryId)
}
