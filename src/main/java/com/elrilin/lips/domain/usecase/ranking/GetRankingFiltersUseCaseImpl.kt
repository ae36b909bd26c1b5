package com.elrilin.lips.domain.usecase.ranking

import com.elrilin.lips.domain.model.ranking.RankingFilters
import com.elrilin.lips.domain.repository.ProductRankingRepository

class GetRankingFiltersUseCaseImpl(
    private val productRankingRepository: ProductRankingRepository,
) : GetRankingFiltersUseCase {
    override suspend fun execute(categoryId: Int): RankingFilters =
        productRankingRepository.fetchRankingFilters(categoryId)
}
