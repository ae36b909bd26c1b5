/*
 * Serializable navigation route carrying the ranking filters and an optional category id that
 * defaults to null.
 */
package com.elrilin.lips.presentation.ranking2024.tabtop.navigation

import com.elrilin.lips.presentation.ranking2024.RankingFiltersState
import kotlinx.serialization.Serializable

@Serializable
data class ProductRankingTabTopNavigation(
    val filtersState: RankingFiltersState,
    val categoryId: Long? = null,
)
