/*
 * Serializable route to the category selection screen, carrying the current ranking filters as its
 * only argument.
 */
package com.elrilin.lips.presentation.ranking2024.selectcategory.navigation

import com.elrilin.lips.presentation.ranking2024.RankingFiltersState
import kotlinx.serialization.Serializable

@Serializable
data class SelectCategoryNavigation(
    val filtersState: RankingFiltersState
)
