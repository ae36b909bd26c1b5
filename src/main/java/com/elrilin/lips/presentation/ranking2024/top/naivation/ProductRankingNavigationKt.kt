/*
 * Registers the product ranking destination in a Compose navigation graph and adds a NavController
 * extension for opening it. Navigating logs an analytics event and pushes a
 * ProductRankingNavigation route. The destination decodes that route from its back stack entry and
 * renders ProductRankingRoute with the decoded filters and categoryId. Pushing uses forward slides
 * and popping uses backward slides.
 */
package com.elrilin.lips.presentation.ranking2024.top.naivation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.compose.common.extension.enterSlideBackward
import com.elrilin.lips.presentation.compose.common.extension.enterSlideForward
import com.elrilin.lips.presentation.compose.common.extension.exitSlideBackward
import com.elrilin.lips.presentation.compose.common.extension.exitSlideForward
import com.elrilin.lips.presentation.ranking2024.ProductRankingFragmentViewModel
import com.elrilin.lips.presentation.ranking2024.RankingFiltersState
import com.elrilin.lips.presentation.ranking2024.getNavType
import com.elrilin.lips.presentation.ranking2024.top.ProductRankingRoute

import kotlin.reflect.typeOf

/**
 * Every call logs PRODUCT_RANKING_CATEGORY_UPDATED with the selected category's id before
 * navigating. The event is logged whether or not a categoryId is given.
 */
fun NavController.navigateToProductRanking(filtersState: RankingFiltersState, categoryId: Long? = null) {
    LIPSAnalyticsService.logEvent(
        LogEventType.PRODUCT_RANKING_CATEGORY_UPDATED,
        filtersState.selectedCategory.id
    )
    navigate(ProductRankingNavigation(filtersState, categoryId))
}

/**
 * onNavigateToSelectCategory receives category-select item clicks and onNavigateToProductRanking
 * receives category clicks from the screen body.
 */
fun NavGraphBuilder.productRankingScreen(
    fragmentViewModel: ProductRankingFragmentViewModel,
    onBackClick: () -> Unit,
    onNavigateToSelectCategory: (Category) -> Unit,
    onNavigateToProductRanking: (Category) -> Unit
) {
    // RankingFiltersState is a custom type, so the typeMap registers getNavType() for it. Without
    // that entry the route's filtersState argument has no NavType to encode or decode it.
    composable<ProductRankingNavigation>(
        typeMap = mapOf(typeOf<RankingFiltersState>() to getNavType()),
        enterTransition = { enterTransition() },
        exitTransition = { exitTransition() },
        popEnterTransition = { popEnterTransition() },
        popExitTransition = { popExitTransition() }
    ) { backStackEntry ->
        productRankingDestinationContent(
            fragmentViewModel = fragmentViewModel,
            onBackClick = onBackClick,
            onNavigateToSelectCategory = onNavigateToSelectCategory,
            onNavigateToProductRanking = onNavigateToProductRanking,
            backStackEntry = backStackEntry
        )
    }
}

/**
 * These four helpers pair the push transitions with forward slides and the pop transitions with
 * backward slides, matching the lambdas registered in productRankingScreen.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition {
    return enterSlideForward()
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition {
    return exitSlideForward()
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition {
    return enterSlideBackward()
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition {
    return exitSlideBackward()
}

@Composable
private fun AnimatedContentScope.productRankingDestinationContent(
    fragmentViewModel: ProductRankingFragmentViewModel,
    onBackClick: () -> Unit,
    onNavigateToSelectCategory: (Category) -> Unit,
    onNavigateToProductRanking: (Category) -> Unit,
    backStackEntry: NavBackStackEntry
) {
    // toRoute rebuilds the ProductRankingNavigation from this entry's arguments, which relies on
    // the same type mapping for filtersState.
    val navigation = backStackEntry.toRoute<ProductRankingNavigation>()
    // No categoryViewModel is passed, so the default hiltViewModel() resolves against this
    // destination's back stack entry. As a result, each pushed ranking entry gets its own
    // CategoryRankingViewModel.
    ProductRankingRoute(
        fragmentViewModel = fragmentViewModel,
        filtersState = navigation.filtersState,
        categoryId = navigation.categoryId,
        onBackClick = onBackClick,
        onClickCategorySelectItem = onNavigateToSelectCategory,
        onClickCategory = onNavigateToProductRanking
    )
}
