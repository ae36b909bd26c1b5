/*
 * Shows a ranking screen with a scrollable row of category tabs above a horizontal pager, where
 * each page hosts a category ranking view. The route collects the tab view model's state and
 * passes it down, and the screen shows an error, a loading indicator or the tabs and pager. On
 * success, each page gets its own CategoryRankingViewModel, created by page index and cached by
 * category id. A sub category picked inside a page is mapped to its root category's page: the
 * pager scrolls there and an effect forwards the pick to that page's model. Tab taps, page changes
 * and category updates each log an analytics event with the category id.
 */
package com.elrilin.lips.presentation.ranking2024.tabtop

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.ranking2024.ProductRankingFragment
import com.elrilin.lips.presentation.ranking2024.ProductRankingFragmentViewModel
import com.elrilin.lips.presentation.ranking2024.RankingFiltersState
import com.elrilin.lips.presentation.ranking2024.categoryranking.CategoryRankingRoute
import com.elrilin.lips.presentation.ranking2024.categoryranking.CategoryRankingViewModel
import com.elrilin.lips.presentation.ranking2024.tabtop.ProductRankingTabTopViewModel.TabState
import com.elrilin.lips.util.extention.findFragmentActivity
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlinx.coroutines.launch

@Composable
fun ProductRankingTabTopRoute(
    filtersState: RankingFiltersState,
    categoryId: Long?,
    modifier: Modifier = Modifier,
    viewModel: ProductRankingTabTopViewModel = hiltViewModel()
) {
    // onTabSelected returns the page index the view model finds for a category, and callers treat
    // null as no matching page. The callbacks are named differently from the events they log:
    // onProductClick fires on a tab tap, and onFilterChange fires on a page change.
    ProductRankingTabTopScreen(
        state = viewModel.state.collectAsState().value,
        filtersState = filtersState,
        categoryId = categoryId,
        onRetry = {
            viewModel.refresh()
        },
        onTabSelected = { category ->
            viewModel.indexOfCategory(category)
        },
        content = { index ->
            createViewModel(index)
        },
        onProductClick = { category ->
            LIPSAnalyticsService.logEvent(
                LogEventType.PRODUCT_RANKING_CATEGORY_TAB_TAPPED,
                category.id
            )
        },
        onFilterChange = { category ->
            LIPSAnalyticsService.logEvent(
                LogEventType.PRODUCT_RANKING_CATEGORY_TAB_PAGE_CHANGED,
                category.id
            )
        },
        onSortChange = { category ->
            LIPSAnalyticsService.logEvent(
                LogEventType.PRODUCT_RANKING_CATEGORY_TAB_CATEGORY_UPDATED,
                category.id
            )
        },
        modifier = modifier
    )
}

@Composable
private fun createViewModel(index: Int): CategoryRankingViewModel {
    // The page index is used as the key, so each index gets a separate CategoryRankingViewModel in
    // the same store, and asking again with the same index returns that same instance.
    val key: String = index.toString()
    return hiltViewModel<CategoryRankingViewModel>(key = key)
}

@Composable
private fun ProductRankingTabTopScreen(
    state: TabState,
    filtersState: RankingFiltersState,
    categoryId: Long?,
    onRetry: () -> Unit,
    onTabSelected: (Category) -> Int?,
    content: @Composable (index: Int) -> CategoryRankingViewModel,
    onProductClick: (Category) -> Unit,
    onFilterChange: (Category) -> Unit,
    onSortChange: (Category) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top bar is empty, and the Scaffold padding is applied only to the success content.
    Scaffold(modifier = modifier, topBar = {}) { paddingValues ->
        when (state) {
            is TabState.Error -> {
                // Retry goes through onRetry to the tab view model's refresh, which is expected to
                // move the state away from Error.
                NetworkError(onReconnectClicked = { onRetry() })
            }

            TabState.Loading -> {
                LipsProgress()
            }

            is TabState.Success -> {
                RankingTabAndPager(
                    success = state,
                    filtersState = filtersState,
                    categoryId = categoryId,
                    onTabSelected = onTabSelected,
                    content = content,
                    onProductClick = onProductClick,
                    onFilterChange = onFilterChange,
                    onSortChange = onSortChange,
                    modifier = Modifier.padding(paddingValues)
                )
            }
        }
    }
}

@Composable
private fun RankingTabAndPager(
    success: TabState.Success,
    filtersState: RankingFiltersState,
    categoryId: Long?,
    onTabSelected: (Category) -> Int?,
    content: @Composable (index: Int) -> CategoryRankingViewModel,
    onProductClick: (Category) -> Unit,
    onFilterChange: (Category) -> Unit,
    onSortChange: (Category) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The initial page comes from the loaded state, and pageCount reads the category list on each
    // query.
    val pagerState: PagerState = rememberPagerState(
        initialPage = success.selectedInitialTabIndex,
        pageCount = { success.categories.size }
    )
    // Caches page models by category id for as long as this composable stays in the composition,
    // so a page's model is created only the first time that page is composed.
    val models = remember { mutableMapOf<Long, CategoryRankingViewModel>() }
    // Holds the last sub category chosen inside any page, and is null until the first choice.
    val selectedCategory = remember { mutableStateOf<Category?>(null) }

    val category = selectedCategory.value

    // Forward the selected sub category to the view model of its root category page
    LaunchedEffect(key1 = category, block = {
        selectedCategory.value?.let {
            // A rootCategoryId of 0 means the category is its own root. For example, a sub
            // category with id 52 and root 5 looks up models[5], while id 5 with root 0 looks up
            // models[5] too. If that page was never composed, there is no model and nothing is
            // forwarded.
            val index = it.rootCategoryId.takeIf { id -> id != 0L } ?: it.id
            val model = models[index]
            model?.onChangeCategory(it)
        }
    })

    // Keyed on the current page, so it runs once at first composition and again on every page
    // change, logging the category now shown.
    LaunchedEffect(key1 = pagerState.currentPage) {
        val category = success.categories[pagerState.currentPage]
        onFilterChange(category)
    }

    val coroutineScope = rememberCoroutineScope()

    // Content
    Column(
        modifier = modifier
    ) {
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier
                .background(color = LipsTheme.colors.background.primary),
            edgePadding = 0.dp,
        ) {
            success.categories.forEachIndexed { index, category ->
                Tab(
                    selected = index == pagerState.currentPage,
                    onClick = {
                        coroutineScope.launch {
                            // The scroll runs in a coroutine, and the tap is logged straight away
                            // without waiting for the animation to finish.
                            pagerState.animateScrollToPage(index)
                        }
                        onProductClick(category)
                    },
                    text = {
                        Text(
                            text = category.name,
                            style = when (index == pagerState.currentPage) {
                                // The selected tab uses headline7, and every other tab uses body5.
                                true -> LipsTheme.typography.headline7
                                false -> LipsTheme.typography.body5
                            }
                        )
                    },
                    selectedContentColor = LipsTheme.colors.objectColors.main,
                    unselectedContentColor = LipsTheme.colors.objectColors.secondary
                )
            }
        }

        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) { index ->
            key(index) { // 특정 index에 invalidate를 유발할 수 있도록 설정
                val category = success.categories[index]
                // content is only called when the cache has no entry for this category id, so
                // revisiting a page reuses its model.
                val model = models[category.id] ?: content(index).also {
                    models[category.id] = it
                }
                // onCategoryUpdated logs the update and returns true only when the category's page
                // index equals the pager's settled page.
                TabPage(
                    category = when (val selectedCategoryValue = selectedCategory.value) {
                        // A page shows the selected sub category only if its rootCategoryId
                        // matches this page's category id. For example, a selection with root 5
                        // replaces category 5's page category, and every other page keeps its own
                        // category.
                        null -> category
                        else -> when (selectedCategoryValue.rootCategoryId == category.id) {
                            true -> selectedCategoryValue
                            false -> category
                        }
                    },
                    filtersState = filtersState,
                    categoryId = categoryId,
                    onCategorySelected = {
                        val page = onTabSelected(it)
                        if (page != null) {
                            // A null page index is ignored entirely, with no scroll and no change
                            // to the selection.
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(page)
                            }
                            // Setting this restarts the forwarding effect above with the new
                            // category as its key.
                            selectedCategory.value = it
                        }
                    },
                    onCategoryUpdated = {
                        onSortChange(it)
                        onTabSelected(it) == pagerState.settledPage
                    },
                    model = model
                )
            }
        }
    }
}

@Composable
private fun TabPage(
    category: Category,
    filtersState: RankingFiltersState,
    categoryId: Long?,
    onCategorySelected: (Category) -> Unit,
    onCategoryUpdated: (Category) -> Boolean,
    model: CategoryRankingViewModel,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Each page gets a copy of the shared filter state with the selected category replaced by this
    // page's category or its chosen sub category.
    val pageFiltersState = filtersState.copy(selectedCategory = category)
    val pageModifier = modifier.fillMaxHeight()
    val productRankingFragmentViewModel = findProductRankingFragmentViewModel(context)
    // The first callback does nothing, and the second takes the category out of the filter state a
    // page reports and turns it into a pager selection.
    CategoryRankingRoute(
        productRankingFragmentViewModel,
        pageFiltersState,
        categoryId,
        { },
        { rankingFilterState -> onCategorySelected(rankingFilterState.selectedCategory) },
        pageModifier,
        onCategoryUpdated,
        model
    )
}

// Shares the view model of the hosting ProductRankingFragment when it can be found
@Composable
private fun findProductRankingFragmentViewModel(context: Context): ProductRankingFragmentViewModel {
    // Only a Hilt fragment context wrapper is unwrapped; from it the first ProductRankingFragment
    // in the activity's fragment manager is taken.
    val fragment = (context as? ViewComponentManager.FragmentContextWrapper)
        ?.findFragmentActivity()
        ?.supportFragmentManager
        ?.fragments
        ?.firstOrNull { it is ProductRankingFragment }
    // When the fragment is found, its view model is scoped to that fragment so all pages share it;
    // otherwise the default owner of the current composition is used.
    return if (fragment != null) {
        hiltViewModel<ProductRankingFragmentViewModel>(fragment)
    } else {
        hiltViewModel<ProductRankingFragmentViewModel>()
    }
}
