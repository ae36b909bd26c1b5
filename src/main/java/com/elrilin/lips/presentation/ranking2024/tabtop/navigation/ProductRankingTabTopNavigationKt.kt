/*
 * Registers the tab-top ranking screen in a navigation graph. The route object is decoded from the
 * back stack entry, and its fields are passed to ProductRankingTabTopRoute. Slide transitions run
 * forward on push and backward on pop.
 */
package com.elrilin.lips.presentation.ranking2024.tabtop.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.elrilin.lips.presentation.compose.common.extension.enterSlideBackward
import com.elrilin.lips.presentation.compose.common.extension.enterSlideForward
import com.elrilin.lips.presentation.compose.common.extension.exitSlideBackward
import com.elrilin.lips.presentation.compose.common.extension.exitSlideForward
import com.elrilin.lips.presentation.ranking2024.RankingFiltersState
import com.elrilin.lips.presentation.ranking2024.getNavType
import com.elrilin.lips.presentation.ranking2024.tabtop.ProductRankingTabTopRoute
import kotlin.reflect.typeOf

fun NavGraphBuilder.addProductRankingTabTopNavigation() {
    // The typeMap is required because RankingFiltersState is not a built-in argument type, and the
    // route cannot be encoded or decoded without a NavType for it.
    composable<ProductRankingTabTopNavigation>(
        typeMap = mapOf(
            typeOf<RankingFiltersState>() to getNavType(),
        ),
        enterTransition = {
            enterSlideForward()
        },
        exitTransition = {
            exitSlideForward()
        },
        popEnterTransition = {
            enterSlideBackward()
        },
        popExitTransition = {
            exitSlideBackward()
        }
    ) { backStackEntry ->
        val 탑_랭킹 = backStackEntry.toRoute<ProductRankingTabTopNavigation>()
        // categoryId is passed through unchanged, so a route built without one reaches the screen
        // as null.
        ProductRankingTabTopRoute(
            filtersState = 탑_랭킹.filtersState,
            categoryId = 탑_랭킹.categoryId
        )
    }
}
