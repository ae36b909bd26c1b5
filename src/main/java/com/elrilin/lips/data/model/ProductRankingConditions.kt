/*
 * Builds string query maps for the category ranking requests, with an optional period.
 */
package com.elrilin.lips.data.model

import com.elrilin.lips.domain.enums.RankingPeriod

/**
 * Builds the query of the category ranking endpoints.
 */
class ProductRankingConditions {
    fun createQueries(categoryId: Long): Map<String, String> = mapOf("category_id" to categoryId.toString())

    /**
     * For example, categoryId 12 gives category_id=12 plus period=period.value.
     */
    fun createQueriesWithPeriod(categoryId: Long, period: RankingPeriod): Map<String, String> =
        createQueries(categoryId) + ("period" to period.value)
}
