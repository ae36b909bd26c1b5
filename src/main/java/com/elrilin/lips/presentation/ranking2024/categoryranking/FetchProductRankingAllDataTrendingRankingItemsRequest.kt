/*
 * Fetches trending ranking items for a given category with the default ranking filters. It mirrors
 * the filtered request, which instead reads both category and filters from a RankingFiltersState.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking

import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.ranking.ProductRankingSectionItem
import com.elrilin.lips.presentation.ranking2024.RankingFiltersState

internal class FetchProductRankingAllDataTrendingRankingItemsRequest(
    private val model: CategoryRankingViewModel,
    private val category: Category,
) {
    suspend operator fun invoke(): List<ProductRankingSectionItem> =
        model.getProductTrendingRankingUseCase.execute(
            category,
            RankingFiltersState.default.rankingFilters,
        )
}
