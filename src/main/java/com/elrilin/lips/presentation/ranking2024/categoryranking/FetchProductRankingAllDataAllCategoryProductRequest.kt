/*
 * Fetches all-category products for a given category with RankingFiltersState's default ranking
 * filters. The result therefore does not depend on any filter state the user has chosen.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking

import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.ranking.AllCategoryProduct
import com.elrilin.lips.presentation.ranking2024.RankingFiltersState

internal class FetchProductRankingAllDataAllCategoryProductRequest(
    private val model: CategoryRankingViewModel,
    private val category: Category,
) {
    suspend operator fun invoke(): AllCategoryProduct =
        model.getAllCategoryProductUseCase.execute(
            category,
            RankingFiltersState.default.rankingFilters,
        )
}
