/*
 * Shows a search screen whose text field takes focus shortly after it appears, with a list below
 * it. SearchSuggestionRoute reads the view model's LiveData state and turns it into persistent
 * lists. It passes those lists and the view model callbacks to the private SearchSuggestionScreen.
 * That screen shows suggestions when there are any, and otherwise shows the search history. Both
 * lists share one scroll state. Confirming a keyword, whether from the field, a suggestion row or
 * the history list, goes to the view model first and then to the caller.
 */
package com.elrilin.lips.presentation.search.suggestion

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elrilin.lips.core.ui.common.LipsTopAppBar
import com.elrilin.lips.core.ui.common.search.SearchText
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.SearchSuggestionKeyword
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.search.common.history.SearchHistoryList
import com.elrilin.lips.resource.R
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.delay

/**
 * The modifier argument is applied to the inner Column, not to the Scaffold, so callers cannot
 * change the Scaffold's own size or insets through it.
 */
@Composable
private fun SearchSuggestionScreen(
    onBackClick: () -> Unit,
    onSearchKeywordConfirmed: (String) -> Unit,
    onSearchTextChanged: (String) -> Unit,
    onSearchHistoryDeleteClick: (SearchSuggestionKeyword) -> Unit,
    suggestions: PersistentList<SearchSuggestionKeyword>,
    query: String,
    histories: PersistentList<SearchSuggestionKeyword>,
    modifier: Modifier = Modifier,
) {
    // This single state is handed to whichever list is showing, so the scroll index and offset
    // stay the same when the display switches between suggestions and history.
    val lazyListState = rememberLazyListState()
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // The top bar's navigation click goes straight to onBackClick, and the Scaffold is padded by
    // the status bar insets.
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
        topBar = {
            LipsTopAppBar(
                title = stringResource(id = R.string.search_suggestion_title),
                onNavigationClick = onBackClick,
            )
        }
    ) {
        // The Scaffold's content padding is applied here so the field and list sit below the top
        // bar.
        Column(
            modifier = modifier
                .padding(it)
        ) {
            // With Unit as its key, this effect starts once when the Column enters composition and
            // does not restart on recomposition. It waits 150 ms before requesting focus, and it
            // is cancelled if the Column leaves composition during that wait.
            LaunchedEffect(Unit) {
                delay(150)
                focusRequester.requestFocus()
            }

            SearchText(
                modifier = Modifier
                    .background(color = LipsTheme.colors.background.elevationLow)
                    .padding(8.dp)
                    .focusRequester(focusRequester = focusRequester)
                    .onFocusChanged {
                        // This shows the keyboard each time the field gains focus, including the
                        // focus requested by the effect above.
                        if (it.isFocused) {
                            keyboardController?.show()
                        }
                    },
                onSearchQueryChange = onSearchTextChanged,
                onSearch = onSearchKeywordConfirmed,
                query = query,
            )

            // An empty suggestion list, such as the default state before the LiveData emits, falls
            // through to the history list.
            if (suggestions.isNotEmpty()) {
                SearchSuggestionList(
                    suggestions = suggestions,
                    onSearchKeywordConfirmed = onSearchKeywordConfirmed,
                    lazyListState = lazyListState,
                )
            } else {
                SearchHistoryList(
                    searchHistories = histories,
                    onSearchKeywordConfirmed = onSearchKeywordConfirmed,
                    onSearchHistoryDeleteClick = onSearchHistoryDeleteClick,
                    lazyListState = lazyListState,
                )
            }
        }
    }
}

/**
 * Entry point for navigation: it wires the view model to the stateless screen and lets the caller
 * react to a confirmed keyword.
 */
@Composable
fun SearchSuggestionRoute(
    onBackClick: () -> Unit,
    onSearchKeywordConfirmed: (String) -> Unit,
    modifier: Modifier = Modifier,
    model: SearchSuggestionViewModel = viewModel()
) {
    // Until the LiveData holds a value, a freshly built default SearchSuggestionUiState is used.
    val uiState by model.uiState.observeAsState(SearchSuggestionViewModel.SearchSuggestionUiState())

    // The lists are converted to persistent lists on each recomposition. The field's query comes
    // from defaultQuery.
    SearchSuggestionScreen(
        modifier = modifier,
        onBackClick = onBackClick,
        onSearchKeywordConfirmed = {
            model.onSearchKeywordConfirmed(it)
            onSearchKeywordConfirmed(it)
        },
        onSearchTextChanged = model::onSearchTextChange,
        onSearchHistoryDeleteClick = model::onSearchHistoryDeleteClick,
        suggestions = uiState.suggestions.toPersistentList(),
        histories= uiState.getSearchHistories().toPersistentList(),
        query = uiState.defaultQuery,
    )
}

/**
 * Each row logs SEARCH_SUGGEST_SUGGEST_TAPPED with the row's keyword as the query, then confirms
 * that same keyword. The analytics call happens before confirmation on every tap.
 */
@Composable
fun SearchSuggestionList(
    modifier: Modifier = Modifier,
    suggestions: PersistentList<SearchSuggestionKeyword>,
    lazyListState: LazyListState,
    onSearchKeywordConfirmed: (String) -> Unit
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        state = lazyListState,
        content = {
            items(suggestions) { item ->
                SearchSuggestWordLine(
                    text = item.keyword,
                    onClick = {
                        LIPSAnalyticsService.logEvent(
                            LogEventType.SEARCH_SUGGEST_SUGGEST_TAPPED,
                            query = item.keyword
                        )

                        onSearchKeywordConfirmed(item.keyword)
                    }
                )
            }
        }
    )
}

/**
 * One suggestion row: a leading icon, the keyword and a trailing icon, with the whole row
 * clickable.
 */
@Composable
private fun SearchSuggestWordLine(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    // The clickable modifier comes before the padding, so the 16 dp and 12 dp padding is part of
    // the touch target.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_suggestion_leading),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = LipsTheme.colors.objectColors.main
        )

        Spacer(modifier = Modifier.width(10.dp))

        // The weight of 1f gives the text all the width left after both 24 dp icons and the 10 dp
        // and 8 dp spacers, so the trailing icon stays at the row's end.
        Text(text = text, modifier = Modifier.weight(1f), style = LipsTheme.typography.body5)

        Spacer(modifier = Modifier.width(8.dp))

        Icon(
            painter = painterResource(id = R.drawable.ic_suggestion_trailing),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = LipsTheme.colors.objectColors.main
        )
    }
}
