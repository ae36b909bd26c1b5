/*
 * Fetches the all-category product ranking for the state's selected category under its current
 * ranking filters, through the view model's use case.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking

import com.elrilin.lips.domain.model.ranking.AllCategoryProduct
import com.elrilin.lips.presentation.ranking2024.RankingFiltersState

internal class FetchFilteredProductRankingDataAllCategoryProductRequest(
    private val model: CategoryRankingViewModel,
    private val state: RankingFiltersState,
) {
    suspend operator fun invoke(): AllCategoryProduct =
        model.getAllCategoryProductUseCase.execute(state.selectedCategory, state.rankingFilters)
}
