/*
 * Shows the list of saved searches. The route observes the view model's LiveData UI state and
 * passes it, along with callbacks, to a stateless screen. That screen puts a top bar in a Scaffold
 * and switches on the state: a progress indicator while loading, a lazy list on success, and
 * nothing on error. Delete and result clicks go back to the view model, while back and title
 * clicks go to the caller. Each list row is a divider followed by the line for one saved search.
 */
package com.elrilin.lips.presentation.search.saved

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.LipsTopAppBar
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.search.SavedSearch
import com.elrilin.lips.domain.usecase.search.SearchType
import com.elrilin.lips.resource.R

@Composable
internal fun SavedSearchRoute(
    onBackClick: () -> Unit,
    onSavedSearchClick: (SavedSearch) -> Unit,
    modifier: Modifier = Modifier,
    model: SavedSearchViewModel = viewModel()
) {
    // Loading is the initial value, so the progress indicator shows on the first composition,
    // before the LiveData has emitted anything.
    val uiState by model.uiState.observeAsState(SavedSearchViewModel.SavedSearchUiState.Loading)

    SavedSearchScreen(
        modifier = modifier,
        onBackClick = onBackClick,
        onSavedSearchClick = onSavedSearchClick,
        onDeleteClick = model::onSavedSearchDeleteClick,
        onResultClick = model::onSavedSearchResultClick,
        state = uiState
    )
}

@Composable
private fun SavedSearchScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onSavedSearchClick: (SavedSearch) -> Unit,
    onDeleteClick: (SavedSearch) -> Unit,
    onResultClick: (SearchType, SavedSearch.Result) -> Unit,
    state: SavedSearchViewModel.SavedSearchUiState
) {
    // The outer modifier pads for all system bars, and the top bar also applies status bar insets
    // to its own modifier.
    Scaffold(
        modifier = modifier
            .background(LipsTheme.colors.background.elevationLow)
            .windowInsetsPadding(WindowInsets.systemBars),
        topBar = {
            LipsTopAppBar(
                modifier = Modifier
                    .background(LipsTheme.colors.background.primary)
                    .windowInsetsPadding(WindowInsets.statusBars),
                title = stringResource(id = R.string.saved_search_title),
                onNavigationClick = onBackClick
            )
        },
        content = { innerPadding ->
            when (state) {

                is SavedSearchViewModel.SavedSearchUiState.Loading -> {

                    // The progress indicator is drawn without the Scaffold's innerPadding.
                    LipsProgress()

                }

                is SavedSearchViewModel.SavedSearchUiState.Success -> {

                    // Only this branch applies innerPadding, so the list starts below the top bar.
                    SavedSearchSuccessScreen(
                        modifier = Modifier.padding(innerPadding),
                        success = state,
                        onSavedSearchClick = onSavedSearchClick,
                        onDeleteClick = onDeleteClick,
                        onResultClick = onResultClick
                    )

                }

                is SavedSearchViewModel.SavedSearchUiState.Error -> {

                }
            }
        }
    )
}

@Composable
private fun SavedSearchSuccessScreen(
    modifier: Modifier = Modifier,
    success: SavedSearchViewModel.SavedSearchUiState.Success,
    onSavedSearchClick: (SavedSearch) -> Unit,
    onDeleteClick: (SavedSearch) -> Unit,
    onResultClick: (SearchType, SavedSearch.Result) -> Unit
) {
    LazyColumn(
        modifier = modifier
            .background(LipsTheme.colors.background.elevationLow)
            .fillMaxSize()
    ) {
        // The list comes from this Success state, so an update to the saved searches shows up only
        // through a new state object.
        val savedSearch = success.savedSearches
        // With key = null, rows are identified by position, so deleting item 0 of 3 makes the
        // former item 1 recompose in slot 0.
        items(savedSearch.size, key = null, itemContent = {
            val item = savedSearch[it]

            LipsDivider()

            SavedSearchResultsLine(
                savedSearch = item,
                onTitleClick = onSavedSearchClick,
                onSavedSearchDeleteClick = onDeleteClick,
                onSavedSearchResultClick = onResultClick
            )
        })
    }
}
