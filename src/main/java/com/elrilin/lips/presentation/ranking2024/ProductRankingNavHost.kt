/*
 * Hosts the ranking screens in a Compose navigation graph whose start destination is the product
 * ranking page, built from the given filters and category. The ranking screen can open category
 * selection or another ranking page. Category selection returns to a ranking page with the full
 * filter state it produced. On either screen, back pops the stack and closes the hosting activity
 * once nothing remains.
 */
package com.elrilin.lips.presentation.ranking2024

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.elrilin.lips.presentation.ranking2024.selectcategory.navigation.navigateToSelectCategory
import com.elrilin.lips.presentation.ranking2024.selectcategory.navigation.selectCategoryScreen
import com.elrilin.lips.presentation.ranking2024.top.naivation.ProductRankingNavigation
import com.elrilin.lips.presentation.ranking2024.top.naivation.productRankingScreen
import com.elrilin.lips.presentation.ranking2024.top.naivation.navigateToProductRanking
import com.elrilin.lips.util.extention.findFragmentActivity

@Composable
fun ProductRankingNavHost(
    fragmentViewModel: ProductRankingFragmentViewModel,
    filtersState: RankingFiltersState,
    categoryId: Long? = null
) {
    val navController = rememberNavController()
    // The lookup can yield null, and back handling then only pops.
    val activity = LocalContext.current.findFragmentActivity()
    val start = ProductRankingNavigation(filtersState, categoryId)

    NavHost(navController = navController, startDestination = start) {
        buildNavGraph(fragmentViewModel, navController, activity, this)
    }
}

private fun buildNavGraph(
    fragmentViewModel: ProductRankingFragmentViewModel,
    navController: NavHostController,
    activity: FragmentActivity?,
    builder: NavGraphBuilder
) {
    // Both category callbacks build a fresh RankingFiltersState holding only the chosen category,
    // so other filters on the current screen are not carried over.
    builder.productRankingScreen(
        fragmentViewModel = fragmentViewModel,
        onBackClick = {
            onBackClick(navController, activity)
        },
        onNavigateToSelectCategory = { category ->
            navigateToSelectCategory(navController, RankingFiltersState(selectedCategory = category))
        },
        onNavigateToProductRanking = { category ->
            navigateToProductRanking(navController, RankingFiltersState(selectedCategory = category))
        }
    )

    // Unlike the ranking screen's callbacks, this one passes on the whole filter state from the
    // selection screen unchanged.
    builder.selectCategoryScreen(
        onBackClick = {
            onBackClick(navController, activity)
        },
        onNavigateToProductRanking = { filterState ->
            navigateToProductRankingByFilter(navController, filterState)
        }
    )
}

// Pops the back stack, or closes the activity when there is nothing left to pop.
private fun NavHostController.finishIfNoBackStack(activity: FragmentActivity?) {
    // With only the start destination on the stack, popBackStack returns false, and the activity,
    // if one was found, is finished.
    if (!popBackStack()) {
        activity?.finish()
    }
}

private fun navigateToSelectCategory(
    navController: NavHostController,
    rankingFiltersState: RankingFiltersState
) {
    navController.navigateToSelectCategory(rankingFiltersState)
}

private fun navigateToProductRanking(
    navController: NavHostController,
    rankingFiltersState: RankingFiltersState
) {
    navController.navigateToProductRanking(rankingFiltersState)
}

private fun navigateToProductRankingByFilter(
    navController: NavHostController,
    rankingFiltersState: RankingFiltersState
) {
    navController.navigateToProductRanking(rankingFiltersState)
}

/**
 * Both screens share this handler, so back behaves the same on each of them.
 */
private fun onBackClick(
    navController: NavHostController,
    activity: FragmentActivity?
) {
    navController.finishIfNoBackStack(activity = activity)
}
