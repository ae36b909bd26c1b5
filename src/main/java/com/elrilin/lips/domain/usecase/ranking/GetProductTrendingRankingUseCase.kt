package com.elrilin.lips.domain.usecase.ranking

import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.ranking.ProductRankingSectionItem
import com.elrilin.lips.domain.model.ranking.RankingFilters

/**
 * Loads the trending (daily) ranking of a category under the given filters.
 */
interface GetProductTrendingRankingUseCase {
    suspend fun execute(category: Category, filters: RankingFilters): List<ProductRankingSectionItem>
}
