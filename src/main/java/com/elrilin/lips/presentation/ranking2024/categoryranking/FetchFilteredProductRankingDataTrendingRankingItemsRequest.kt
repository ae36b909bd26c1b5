/*
 * Fetches the trending ranking section items for the state's selected category and current ranking
 * filters, through the view model's trending use case.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking

import com.elrilin.lips.domain.model.ranking.ProductRankingSectionItem
import com.elrilin.lips.presentation.ranking2024.RankingFiltersState

internal class FetchFilteredProductRankingDataTrendingRankingItemsRequest(
    private val model: CategoryRankingViewModel,
    private val state: RankingFiltersState,
) {
    suspend operator fun invoke(): List<ProductRankingSectionItem> =
        model.getProductTrendingRankingUseCase.execute(state.selectedCategory, state.rankingFilters)
}
