package com.elrilin.lips.domain.usecase.ranking

import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.ranking.AllCategoryProduct
import com.elrilin.lips.domain.model.ranking.RankingFilters

/**
 * Loads the ranked products of a category and its subcategories under the given filters.
 */
interface GetAllCategoryProductUseCase {
    suspend fun execute(category: Category, filters: RankingFilters): AllCategoryProduct
}
