/*
 * Hosts the tab-top ranking view in its own Compose navigation graph, starting from the given
 * filters and optional category.
 */
package com.elrilin.lips.presentation.ranking2024

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.elrilin.lips.presentation.ranking2024.tabtop.navigation.ProductRankingTabTopNavigation
import com.elrilin.lips.presentation.ranking2024.tabtop.navigation.addProductRankingTabTopNavigation

@Composable
fun ProductRankingTabTopNavHost(
    filtersState: RankingFiltersState,
    categoryId: Long? = null
) {
    // The controller is remembered, so it survives recomposition instead of resetting the back
    // stack.
    val navController = rememberNavController()
    // The start destination object carries the filters and the category id, so these become the
    // first screen's arguments.
    val start = ProductRankingTabTopNavigation(filtersState, categoryId)

    NavHost(navController = navController, startDestination = start) {
        buildTabTopNavGraph(this)
    }
}

private fun buildTabTopNavGraph(
    builder: NavGraphBuilder
) {
    builder.addProductRankingTabTopNavigation()
}
