/*
 * Builds the product ranking screen as a Scaffold whose top bar and body share one
 * CategoryRankingViewModel. ProductRankingRoute collects that ViewModel's filtersState and passes
 * the resulting State to the top bar, which uses it to pick the title and to decide whether a back
 * action appears. The body delegates to CategoryRankingRoute with the filtersState and categoryId
 * supplied by the caller. Category clicks from the body are reduced to their selected Category
 * before reaching the caller's callbacks.
 */
package com.elrilin.lips.presentation.ranking2024.top

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.elrilin.lips.core.ui.common.LipsTopAppBar
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.presentation.ranking2024.ProductRankingFragmentViewModel
import com.elrilin.lips.presentation.ranking2024.RankingFiltersState
import com.elrilin.lips.presentation.ranking2024.categoryranking.CategoryRankingRoute
import com.elrilin.lips.presentation.ranking2024.categoryranking.CategoryRankingViewModel
import com.elrilin.lips.resource.R

/**
 * The default hiltViewModel() is resolved from the current ViewModelStoreOwner, and the same
 * instance is handed to both the top bar and the body.
 */
@Composable
fun ProductRankingRoute(
    fragmentViewModel: ProductRankingFragmentViewModel,
    filtersState: RankingFiltersState,
    categoryId: Long?,
    onBackClick: () -> Unit,
    onClickCategorySelectItem: (Category) -> Unit,
    onClickCategory: (Category) -> Unit,
    modifier: Modifier = Modifier,
    categoryViewModel: CategoryRankingViewModel = hiltViewModel()
) {
    // Reading .value of this State inside the top bar makes the title and back action recompose
    // whenever the ViewModel's filtersState emits. The body instead gets the filtersState passed
    // in as a parameter.
    val categoryUiState = categoryViewModel.filtersState.collectAsState()

    Scaffold(
        topBar = {
            productRankingTopBar(
                categoryViewModel = categoryViewModel,
                onBackClick = onBackClick,
                categoryUiState = categoryUiState
            )
        }
    ) { innerPadding ->
        productRankingBody(
            fragmentViewModel = fragmentViewModel,
            filtersState = filtersState,
            categoryId = categoryId,
            onClickCategorySelectItem = onClickCategorySelectItem,
            onClickCategory = onClickCategory,
            modifier = modifier,
            categoryViewModel = categoryViewModel,
            innerPadding = innerPadding
        )
    }
}

@Composable
private fun productRankingTopBar(
    categoryViewModel: CategoryRankingViewModel,
    onBackClick: () -> Unit,
    categoryUiState: State<RankingFiltersState>
) {
    // The title and the navigation action read the same collected state, so both change together
    // when a category is selected or cleared.
    LipsTopAppBar(
        title = getTitleText(categoryUiState.value, categoryViewModel.isTopCategoryTabEnabled),
        // The back action is only offered while a category is selected
        onNavigationClick = if (categoryUiState.value.hasCategory) {
            onBackClick
        } else {
            null
        }
    )
}

@Composable
private fun productRankingBody(
    fragmentViewModel: ProductRankingFragmentViewModel,
    filtersState: RankingFiltersState,
    categoryId: Long?,
    onClickCategorySelectItem: (Category) -> Unit,
    onClickCategory: (Category) -> Unit,
    modifier: Modifier,
    categoryViewModel: CategoryRankingViewModel,
    innerPadding: PaddingValues
) {
    // The Scaffold's inner padding is added to the caller's modifier so the ranking content starts
    // below the top bar. Each click lambda takes the clicked item's selectedCategory and forwards
    // only that Category.
    CategoryRankingRoute(
        fragmentViewModel = fragmentViewModel,
        filtersState = filtersState,
        selectedYmd = categoryId,
        onClickCategorySelectItem = { onClickCategorySelectItem(it.selectedCategory) },
        onClickCategory = { onClickCategory(it.selectedCategory) },
        modifier = modifier.padding(innerPadding),
        viewModel = categoryViewModel
    )
}

@Composable
private fun getTitleText(filtersState: RankingFiltersState, isTopCategoryTabEnabled: Boolean): String {
    return when {
        // The generic title is used whenever the top category tab is disabled, even if a category
        // is selected. Only when the tab is enabled and hasCategory is true does
        // ranking_category_title get formatted with the selected category's name.
        !isTopCategoryTabEnabled || !filtersState.hasCategory -> stringResource(id = R.string.product_ranking_title)
        else -> stringResource(R.string.ranking_category_title, filtersState.selectedCategory.name)
    }
}
