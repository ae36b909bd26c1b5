/*
 * SelectProductPatternForPostCreateRoute observes the view model's UI state and its search query,
 * and shows a progress indicator, a network error that fetches the product again, or the loaded
 * list. The list has a search box, the product's name and one row per pattern, and each row tap
 * goes to the model's onClickPattern. A bottom button appears only in multi-select mode. Its
 * single handler takes the decision path when something is selected and the unspecified path when
 * nothing is. What happens after a pick is left to the view model.
 */
package com.elrilin.lips.presentation.post.create.rate.select.productpattern

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.LipsTopAppBar
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.common.SimpleTextImageRow
import com.elrilin.lips.core.ui.common.search.SearchText
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.presentation.post.create.rate.component.DecisionButtonBox
import com.elrilin.lips.presentation.post.create.rate.component.DecisionOrUnspecifiedButton
import com.elrilin.lips.presentation.post.create.rate.select.productpattern.SelectProductPatternForPostCreateViewModel.UiState
import com.elrilin.lips.resource.R

/**
 * Lists a product's patterns, filtered by a search word. In post creation several are picked and
 * then rated (or none, to rate the product as a whole); for a foundation comparison one tap picks
 * one.
 */
@Composable
fun SelectProductPatternForPostCreateRoute(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    model: SelectProductPatternForPostCreateViewModel = viewModel(),
) {
    // Loading is the starting value and stays on screen until the live data emits.
    val uiState by model.state.observeAsState(UiState.Loading)
    // The query comes from its own StateFlow, so typing updates the search box without waiting for
    // a new UI state.
    val query by model.query.collectAsState()

    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        topBar = {
            LipsTopAppBar(
                title = stringResource(R.string.select_product_pattern_title),
                modifier = Modifier
                    .background(LipsTheme.colors.background.primary)
                    .statusBarsPadding(),
                onNavigationClick = onBackClick,
            )
        },
    ) { innerPadding ->
        when (val state = uiState) {
            // The loading and error views get the Scaffold's inner padding here, so they sit below
            // the top bar.
            UiState.Loading -> LipsProgress(modifier = Modifier.padding(innerPadding))

            // Reconnect calls fetchProduct, which loads the product again.
            UiState.Error -> NetworkError(
                modifier = Modifier.padding(innerPadding),
                onReconnectClicked = model::fetchProduct,
            )

            is UiState.Success -> SelectProductPatternForPostCreateContent(
                uiState = state,
                onItemSelected = model::onClickPattern,
                onBackClick = onBackClick,
                // Without a pick, the product is rated as a whole.
                onNextClick = {
                    if (state.hasSelection()) model.onClickDecisionButton() else model.onClickUnspecifiedButton()
                },
                modifier = modifier,
                title = query,
                onValueChange = model::onQueryChanged,
                paddingValues = innerPadding,
            )
        }
    }
}

/**
 * The loaded list. title is the search word shown in the search box.
 */
@Composable
internal fun SelectProductPatternForPostCreateContent(
    uiState: UiState,
    onItemSelected: (Pattern) -> Unit,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
    modifier: Modifier,
    title: String,
    onValueChange: (String) -> Unit,
    paddingValues: PaddingValues,
) {
    // Only a loaded state has a list to draw. The Route calls this function only for Success, so
    // other states draw nothing.
    val success = uiState as? UiState.Success ?: return
    Box(
        modifier = modifier
            .padding(paddingValues)
            .fillMaxSize(),
    ) {
        Column {
            // Typing and submitting both go to the same onValueChange, so the query updates either
            // way.
            SearchText(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                onSearchQueryChange = onValueChange,
                onSearch = onValueChange,
                query = title,
            )
            Text(
                text = success.product.name,
                style = LipsTheme.typography.headline7,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            )
            LazyColumn {
                // No key is given, so rows are tracked by position. Each row's selected mark comes
                // from the item's isSelected.
                items(success.patternList) { item ->
                    SimpleTextImageRow(
                        text = item.pattern.name,
                        imageUrl = item.pattern.imageUrl,
                        selected = item.isSelected,
                        imageModifier = Modifier.size(48.dp),
                    ) {
                        // Only the pattern is passed. Whether a tap toggles the pattern among
                        // several or picks it at once for a comparison is decided by the model's
                        // onClickPattern.
                        onItemSelected(item.pattern)
                    }
                }
                // Leaves room under the last row for the button.
                if (success.isMultiSelect) item { DecisionButtonBox() }
            }
        }
        // In single-select mode no button is drawn, so finishing the pick is left entirely to the
        // row tap.
        if (success.isMultiSelect) {
            // Both button variants call onNextClick, and the Route's handler checks hasSelection
            // again. With two patterns selected, onClickDecisionButton runs; with none,
            // onClickUnspecifiedButton runs.
            DecisionOrUnspecifiedButton(
                selected = success.hasSelection(),
                onClickUnspecifiedButton = onNextClick,
                onClickDecisionButton = onNextClick,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(LipsTheme.colors.background.primary),
            )
        }
    }
}
