/*
 * Registers the category selection destination in a Compose navigation graph and provides the call
 * that opens it. Navigating builds a SelectCategoryNavigation route from the filters, and the
 * destination decodes it back with the type map's NavType and passes the filters to
 * SelectCategoryRoute. A category click goes to the caller's callback, which decides where to
 * navigate.
 */
package com.elrilin.lips.presentation.ranking2024.selectcategory.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.elrilin.lips.presentation.compose.common.extension.enterSlideBackward
import com.elrilin.lips.presentation.compose.common.extension.enterSlideForward
import com.elrilin.lips.presentation.compose.common.extension.exitSlideBackward
import com.elrilin.lips.presentation.compose.common.extension.exitSlideForward
import com.elrilin.lips.presentation.ranking2024.RankingFiltersState
import com.elrilin.lips.presentation.ranking2024.getNavType
import com.elrilin.lips.presentation.ranking2024.selectcategory.SelectCategoryRoute
import kotlin.reflect.typeOf

fun NavController.navigateToSelectCategory(filtersState: RankingFiltersState) {
    this.navigate(SelectCategoryNavigation(filtersState))
}

fun NavGraphBuilder.selectCategoryScreen(
    onBackClick: () -> Unit,
    onNavigateToProductRanking: (RankingFiltersState) -> Unit,
) {
    // RankingFiltersState is not a built-in argument type, so the type map must supply its
    // NavType; without it the route's filters could not be encoded or decoded.
    composable<SelectCategoryNavigation>(
        typeMap = mapOf(typeOf<RankingFiltersState>() to getNavType()),
        enterTransition = { enterSlideForward() },
        exitTransition = { exitSlideForward() },
        popEnterTransition = { enterSlideBackward() },
        popExitTransition = { exitSlideBackward() },
    ) {
        val filtersState = it.toRoute<SelectCategoryNavigation>().filtersState

        SelectCategoryRoute(
            rankingFiltersState = filtersState,
            onBackClick = onBackClick,
            onClickCategory = onNavigateToProductRanking
        )
    }
}
