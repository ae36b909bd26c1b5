/*
 * Holds fixed composable lambdas: a full-width progress indicator for lazy list items, and two
 * sample states of the category ranking screen entry, each also wrapped in a Surface. The wrapper
 * lambdas call the bare ones directly, so editing the arguments in lambda2 or lambda4 also changes
 * what lambda3 and lambda5 show. Every callback passed to the screen is an empty lambda, so these
 * states react to no clicks or updates.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.ranking.AllCategoryProduct
import com.elrilin.lips.domain.model.ranking.RankingFilters
import com.elrilin.lips.presentation.ranking2024.ProductRankingFragmentViewModel
import com.elrilin.lips.presentation.ranking2024.RankingFiltersState
import com.elrilin.lips.presentation.ranking2024.categoryranking.previewdata.previewRankingFilters

/**
 * Composable lambdas shared by the category ranking screen and its previews.
 */
object ComposableSingletonsCategoryRankingScreen {
    /**
     * fillParentMaxWidth exists only inside LazyItemScope, which is why this lambda has that
     * receiver; it can only be invoked as an item of a lazy list.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        LipsProgress(modifier = Modifier.fillParentMaxWidth())
    }

    /**
     * Shows the Error ui state with a fixed category name, preview filters and isRefreshing set to
     * false.
     */
    val lambda2: @Composable () -> Unit = {
        CategoryRankingScreenEntry(
            scrollToTop = ProductRankingFragmentViewModel.Event.ScrollToTop,
            uiState = CategoryRankingViewModel.ProductRankingUiState.Error,
            rankingFiltersState = RankingFiltersState(
                category = Category(name = "アイメイク"),
                rankingFilters = RankingFilters.previewRankingFilters()
            ),
            isRefreshing = false,
            clickMoreLabel = {},
            updateProductType = {},
            updateProductCategory = {},
            updateSwitchFilter = {},
            updateSort = {},
            clickProduct = {},
            clickProductImage = {},
            clickAgeFilter = {},
            clickRefresh = {}
        )
    }

    /**
     * Surface gives the wrapped screen the theme's background and content colour.
     */
    val lambda3: @Composable () -> Unit = {
        Surface {
            lambda2()
        }
    }

    /**
     * FilterError is built from a bare Exception, an empty category list and an empty product
     * list, so the breadcrumb links from getBreadcrumbLinks are the only non-empty data in the ui
     * state.
     */
    val lambda4: @Composable () -> Unit = {
        CategoryRankingScreenEntry(
            scrollToTop = ProductRankingFragmentViewModel.Event.ScrollToTop,
            uiState = CategoryRankingViewModel.ProductRankingUiState.ScreenSuccess.FilterError(
                error = Exception(),
                breadcrumbs = getBreadcrumbLinks(),
                categories = listOf(),
                products = AllCategoryProduct(listOf())
            ),
            rankingFiltersState = RankingFiltersState(
                category = Category(name = "アイメイク"),
                rankingFilters = RankingFilters.previewRankingFilters()
            ),
            isRefreshing = false,
            clickMoreLabel = {},
            updateProductType = {},
            updateProductCategory = {},
            updateSwitchFilter = {},
            updateSort = {},
            clickProduct = {},
            clickProductImage = {},
            clickAgeFilter = {},
            clickRefresh = {}
        )
    }

    val lambda5: @Composable () -> Unit = {
        Surface {
            lambda4()
        }
    }
}
