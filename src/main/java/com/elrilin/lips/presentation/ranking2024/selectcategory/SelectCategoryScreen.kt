/*
 * Shows the category picker for the 2024 ranking filters. A route composable reads UI state from a
 * Hilt-provided view model's LiveData, sends it the current category id once, and forwards search,
 * retry and item clicks to it. The screen shows an error view with retry, a progress indicator, or
 * a search field above an expandable category list. Picking a row returns a copy of the incoming
 * filter state with only the selected category replaced.
 */
package com.elrilin.lips.presentation.ranking2024.selectcategory

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.LipsTopAppBar
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.common.list.InitialOpenState
import com.elrilin.lips.core.ui.common.list.MultiExpandableColumn
import com.elrilin.lips.core.ui.common.search.SearchText
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.presentation.ranking2024.RankingFiltersState
import com.elrilin.lips.resource.R

/**
 * Keeps the search text as local state. Each change updates the field, toggles breadcrumbs and
 * calls onSearch right away, so the field's own submit action does nothing.
 */
@Composable
private fun SelectCategoryScreenSuccess(
    uiState: SelectCategoryViewModel.SelectCategoryUiState.Success,
    modifier: Modifier = Modifier,
    onSearch: (query: String) -> Unit,
    onClickItem: (category: Category) -> Unit,
) {
    // Breadcrumbs are shown only while a search query is entered
    val isSearchActive = remember { mutableStateOf(false) }
    // The field shows what is typed; each edit is handed back to it as its query.
    val query = remember { mutableStateOf("") }
    Column(modifier) {
        SearchText(
            modifier = Modifier.padding(10.dp),
            onSearchQueryChange = {
                query.value = it
                isSearchActive.value = it.isNotEmpty()
                onSearch(it)
            },
            onSearch = {},
            query = query.value,
            placeholder = stringResource(R.string.search_category_hint),
        )

        LipsDivider()

        // The items must be ExpandableCategory, because both callbacks cast them and would throw
        // on any other type. Wrapping selectId in a one-element list marks at most that single row
        // as selected.
        MultiExpandableColumn(
            items = uiState.categories,
            selectedIds = listOf(uiState.selectId),
            onItemSelected = { item, _ ->
                onClickItem((item as SelectCategoryViewModel.ExpandableCategory).category)
            },
            initialOpenState = InitialOpenState.OPEN_SELECTED_ROW,
            backgroundColor = LipsTheme.colors.background.surface,
            itemView = { item ->
                val category = item as SelectCategoryViewModel.ExpandableCategory
                CategoryRow(
                    name = getLabel(category),
                    breadcrumbNames = if (isSearchActive.value) category.breadcrumbNames else null,
                    imageUrl = category.imageUrl,
                )
            },
        )
    }
}

/**
 * Regular categories show their own name. An "all" entry with id 0 gets the generic all-categories
 * label. Any other "all" entry, such as id 12 named X, gets the all_in_category string formatted
 * with X.
 */
@Composable
private fun getLabel(category: SelectCategoryViewModel.ExpandableCategory): String =
    when {
        !category.isAllCategory -> category.name
        category.id == 0L -> stringResource(R.string.all_categories)
        else -> stringResource(R.string.all_in_category, category.name)
    }

@Composable
fun SelectCategoryRoute(
    rankingFiltersState: RankingFiltersState,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    selectCategoryViewModel: SelectCategoryViewModel = hiltViewModel(),
    onClickCategory: (state: RankingFiltersState) -> Unit,
) {
    // Until the LiveData emits, the state falls back to Loading, so the first frame shows the
    // progress indicator.
    val uiState = selectCategoryViewModel.getState().observeAsState(
        SelectCategoryViewModel.SelectCategoryUiState.Loading
    ).value

    // System back uses the same callback as the top bar's navigation icon.
    BackHandler {
        onBackClick()
    }

    // Keyed on Unit, this runs once each time the route enters composition. Recomposition does not
    // rerun it, so a later change to rankingFiltersState does not resend the id.
    LaunchedEffect(Unit) {
        selectCategoryViewModel.setSelectId(rankingFiltersState.selectedCategory.id)
    }

    // A clicked category is merged into a copy of the filter state, so every other filter passes
    // through unchanged.
    SelectCategoryScreen(
        onBackClick = onBackClick,
        uiState = uiState,
        modifier = modifier,
        onRetry = {
            selectCategoryViewModel.fetchCategories()
        },
        onSearch = {
            selectCategoryViewModel.search(it)
        },
        onClickItem = { category ->
            onClickCategory(
                rankingFiltersState.copy(
                    selectedCategory = category,
                ),
            )
        },
    )
}

@Composable
internal fun SelectCategoryScreen(
    onBackClick: () -> Unit,
    uiState: SelectCategoryViewModel.SelectCategoryUiState,
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
    onSearch: (query: String) -> Unit,
    onClickItem: (category: Category) -> Unit,
) {
    Scaffold(
        topBar = {
            LipsTopAppBar(
                title = stringResource(R.string.select_category_title),
                onNavigationClick = { onBackClick() },
            )
        },
    ) { innerPadding ->
        when (uiState) {
            // Every branch pads the caller's modifier with the scaffold's inner padding, so its
            // content sits below the top bar.
            SelectCategoryViewModel.SelectCategoryUiState.Error -> NetworkError(
                modifier = modifier.padding(innerPadding),
                onReconnectClicked = onRetry,
            )
            SelectCategoryViewModel.SelectCategoryUiState.Loading -> LipsProgress(
                modifier = modifier.padding(innerPadding),
            )
            is SelectCategoryViewModel.SelectCategoryUiState.Success -> SelectCategoryScreenSuccess(
                uiState = uiState,
                modifier = modifier.padding(innerPadding),
                onSearch = onSearch,
                onClickItem = onClickItem,
            )
        }
    }
}
