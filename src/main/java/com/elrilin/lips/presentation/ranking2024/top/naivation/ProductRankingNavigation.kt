/*
 * Type-safe navigation route that carries the ranking filters and an optional category id, which
 * defaults to null.
 */
package com.elrilin.lips.presentation.ranking2024.top.naivation

import com.elrilin.lips.presentation.ranking2024.RankingFiltersState
import kotlinx.serialization.Serializable

@Serializable
data class ProductRankingNavigation(val filtersState: RankingFiltersState, val categoryId: Long? = null)
