package com.elrilin.lips.data.model.request

import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.ranking.RankingFilters

/**
 * The query of the ranking endpoints: the category, and the values selected in each filter
 * (several values of one filter joined with ",").
 */
data class RankingFilterParam(
    val category: Category,
    val filters: RankingFilters,
) {
    fun createQueryParam(): Map<String, String> =
        mapOf("category_id" to category.id.toString()) +
            filters.selectedFilterItems.mapValues { (_, items) -> items.joinToString(",") { it.value } }
}
