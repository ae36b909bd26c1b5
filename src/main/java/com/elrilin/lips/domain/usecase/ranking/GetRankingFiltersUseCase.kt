package com.elrilin.lips.domain.usecase.ranking

import com.elrilin.lips.domain.model.ranking.RankingFilters

/**
 * Loads the filter options of a category's ranking.
 */
interface GetRankingFiltersUseCase {
    suspend fun execute(categoryId: Int): RankingFilters
}
