/*
 * Loads the ranking filters for a category from the view model's use case, passing the category id
 * converted with toInt.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking

import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.ranking.RankingFilters

internal class FetchProductRankingAllDataRankingFiltersRequest(
    private val model: CategoryRankingViewModel,
    private val category: Category,
) {
    suspend operator fun invoke(): RankingFilters =
        model.getRankingFiltersUseCase.execute(category.id.toInt())
}
