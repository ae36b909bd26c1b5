/*
 * Builds the search landing screen in Compose. The public overload collects the view model's state
 * and turns its calls into callbacks, chief among them one search path that skips blank keywords
 * and records the keyword before opening results. The internal overload only renders the state and
 * raises those callbacks. The bar's text lives in saveable local state: typing, suggestion arrows
 * and history taps update it directly, while the view model gets the query through callbacks.
 * Below the bar one branch is shown: suggestions, progress, an empty view, or a list of saved
 * searches, history and trends built by LazyListScope helpers.
 */
package com.elrilin.lips.presentation.search.recommend

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.common.EmptyView
import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.LipsSearchTopAppBar
import com.elrilin.lips.core.ui.common.SearchBarAction
import com.elrilin.lips.core.ui.common.header.SectionHeaderLine
import com.elrilin.lips.core.ui.component.BarcodeButton
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.CommerceStatus
import com.elrilin.lips.data.model.SearchSuggestionKeyword
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.TrendTag
import com.elrilin.lips.domain.model.search.SavedSearch
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.search.common.history.searchHistoryItems
import com.elrilin.lips.presentation.search.saved.SavedSearchSingleLine
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.LipsTooltip
import kotlinx.collections.immutable.toImmutableList

/**
 * The search landing bound to its view model: searching records the keyword in the history before
 * [onSearchClick] opens the results.
 */
@Composable
fun SearchRecommendScreen(
    viewModel: SearchRecommendViewModel,
    onBack: () -> Unit,
    onSearchClick: (String) -> Unit,
    onCommerceClick: (CommerceStatus?) -> Unit,
    onBarcodeClick: () -> Unit,
    onSavedSearchClick: () -> Unit,
    onSavedKeywordClick: (SavedSearch) -> Unit,
) {
    // collectAsState recomposes on each new state; the cart tap passes the commerce status current
    // at the last recomposition, which may be null.
    val uiState by viewModel.uiState.collectAsState()
    val search: (String) -> Unit = { keyword ->
        // A blank keyword opens no results.
        if (keyword.isNotBlank()) {
            // The view model is told before the results open. Trend tags, typed searches,
            // suggestion rows and history taps all go through this path.
            viewModel.onSearch(keyword)
            onSearchClick(keyword)
        }
    }

    // A trend tag searches by its name. A barcode tap dismisses the tooltip and logs the tap
    // before onBarcodeClick runs.
    SearchRecommendScreen(
        onBackClick = onBack,
        onQueryChange = viewModel::onQueryChange,
        onTrendTagClick = { search(it.name) },
        onCommerceStatusClick = { onCommerceClick(uiState.commerceStatus) },
        onSearchClick = search,
        onClearClick = viewModel::onClearQuery,
        onSuggestionSubmit = search,
        onSuggestionSelect = viewModel::onQueryChange,
        onSuggestionDismiss = viewModel::onSuggestionDismiss,
        onSavedSearchClick = onSavedSearchClick,
        onSavedSearchDeleteClick = viewModel::onSavedSearchDelete,
        uiState = uiState,
        onSavedKeywordClick = onSavedKeywordClick,
        onBarcodeClick = {
            viewModel.onBarcodeToolTipDismiss()
            LIPSAnalyticsService.logEvent(LogEventType.BARCODE_SEARCH_BUTTON_TAP)
            onBarcodeClick()
        },
        onBarcodeToolTipDismiss = viewModel::onBarcodeToolTipDismiss,
        onHistoryDeleteClick = viewModel::onHistoryDelete,
        onHistoryClearClick = viewModel::onHistoryClear,
        onTrendPostClick = viewModel::onTrendPostClick,
    )
}

/**
 * The search landing: a search bar with the barcode and cart buttons over, while a query is typed,
 * its suggestions, else the saved searches, the history and the trends. A suggestion row searches
 * its keyword; its arrow puts the keyword into the bar.
 */
@Composable
internal fun SearchRecommendScreen(
    onBackClick: () -> Unit,
    onQueryChange: (String) -> Unit,
    onTrendTagClick: (TrendTag) -> Unit,
    onCommerceStatusClick: () -> Unit,
    onSearchClick: (String) -> Unit,
    onClearClick: () -> Unit,
    onSuggestionSubmit: (String) -> Unit,
    onSuggestionSelect: (String) -> Unit,
    onSuggestionDismiss: () -> Unit,
    onSavedSearchClick: () -> Unit,
    onSavedSearchDeleteClick: (SavedSearch) -> Unit,
    uiState: SearchRecommendViewModel.SearchRecommendUiState,
    modifier: Modifier = Modifier,
    onSavedKeywordClick: (SavedSearch) -> Unit = {},
    onBarcodeClick: () -> Unit = {},
    onBarcodeToolTipDismiss: () -> Unit = {},
    onHistoryDeleteClick: (SearchSuggestionKeyword) -> Unit = {},
    onHistoryClearClick: () -> Unit = {},
    onTrendPostClick: (TrendTag.Result) -> Unit = {},
) {
    // The text in the bar; it starts from the query the screen was opened with.
    val searchBarState = rememberSaveable { mutableStateOf(uiState.query) }
    // Whitespace-only text counts as blank, so the recommendations stay shown, and leftover
    // suggestions stay hidden once the bar is cleared.
    val showSuggestions = searchBarState.value.isNotBlank() && uiState.suggestions.isNotEmpty()
    // Back first closes the suggestions, then leaves the screen.
    BackHandler(enabled = showSuggestions, onBack = onSuggestionDismiss)

    // The insets padding keeps the bar and list clear of system bars and cutouts. Typing updates
    // the bar at once; empty text calls onClearClick instead of onQueryChange, while text of only
    // spaces still goes to onQueryChange.
    Scaffold(
        modifier = modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        topBar = {
            LipsSearchTopAppBar(
                onNavigationClick = onBackClick,
                onSearchQueryChange = { query ->
                    searchBarState.value = query
                    if (query.isEmpty()) onClearClick() else onQueryChange(query)
                },
                onSearch = onSearchClick,
                searchQuery = searchBarState.value,
                actions = {
                    if (uiState.isBarcodeSearchAvailable) {
                        // The tooltip wraps the barcode button and shows only while the state asks
                        // for it; both are left out when barcode search is unavailable.
                        LipsTooltip(
                            text = stringResource(R.string.search_barcode_tooltip),
                            isVisible = uiState.isBarcodeToolTipVisible,
                            onDismiss = onBarcodeToolTipDismiss,
                        ) {
                            // The impression is logged through onEffect, apart from the tap logged
                            // in the public overload.
                            BarcodeButton(
                                onClick = onBarcodeClick,
                                onEffect = { LIPSAnalyticsService.logEvent(LogEventType.BARCODE_SEARCH_BUTTON_IMPRESSION) },
                            )
                        }
                    }
                    SearchBarAction(
                        imageResourceId = R.drawable.ic_cart,
                        description = stringResource(R.string.search_cart),
                        onClick = onCommerceStatusClick,
                    )
                },
            )
        },
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .background(LipsTheme.colors.background.primary),
        ) {
            // Order decides: suggestions win over loading and empty, so they show even during a
            // load.
            when {
                showSuggestions -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Rows are not keyed, so they are matched by position when the suggestions
                    // change.
                    items(uiState.suggestions) { keyword ->
                        SuggestionLine(
                            keyword = keyword,
                            onClick = { onSuggestionSubmit(keyword) },
                            onSelect = {
                                searchBarState.value = keyword
                                onSuggestionSelect(keyword)
                            },
                        )
                    }
                }

                uiState.isLoading -> LipsProgress()

                // Checked only when suggestions are hidden and nothing is loading.
                uiState.showRecommendEmpty -> EmptyView()

                else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Saved searches come first in the same list, so they scroll together with the
                    // recommendations.
                    savedSearchItems(
                        savedSearches = uiState.savedSearches,
                        onSavedKeywordClick = onSavedKeywordClick,
                        onSavedSearchDeleteClick = onSavedSearchDeleteClick,
                        onSeeAllClick = onSavedSearchClick,
                    )
                    // The history and trend callbacks passed here reach the public search path, so
                    // a history tap is recorded like a typed search.
                    recommendListContent(
                        uiState,
                        onQueryChange,
                        onSearchClick,
                        onHistoryClearClick,
                        onTrendPostClick,
                        onHistoryDeleteClick,
                        onTrendTagClick,
                        searchBarState,
                        this,
                    )
                }
            }
        }
    }
}

/**
 * The latest saved searches under their header, whose action opens all of them; nothing when
 * there are none.
 */
private fun LazyListScope.savedSearchItems(
    savedSearches: List<SavedSearch>,
    onSavedKeywordClick: (SavedSearch) -> Unit,
    onSavedSearchDeleteClick: (SavedSearch) -> Unit,
    onSeeAllClick: () -> Unit,
) {
    // An empty list adds no header and no spacer.
    if (savedSearches.isEmpty()) return
    item {
        SectionHeaderLine(
            title = stringResource(R.string.saved_search_title),
            actionText = stringResource(R.string.search_recommend_see_all),
            onClick = onSeeAllClick,
        )
    }
    // Keyed by id, so ids must be unique within the list.
    items(savedSearches, key = { it.id }) {
        SavedSearchSingleLine(
            savedSearch = it,
            onClick = onSavedKeywordClick,
            onSavedSearchDeleteClick = onSavedSearchDeleteClick,
        )
    }
    // Closes the saved-search section with a spacer item.
    item(content = ComposableSingletonsSearchRecommendScreenKt.spacerLambda)
}

/**
 * The recommendations under the search bar: the history (a tap puts the keyword into the bar and
 * searches it) and the trends, each with a title over posts. Takes the list scope last, as the
 * list content lambda hands it in.
 */
fun recommendListContent(
    uiState: SearchRecommendViewModel.SearchRecommendUiState,
    onQueryChanged: (String) -> Unit,
    onSearch: (String) -> Unit,
    onClearHistory: () -> Unit,
    onItemClick: (TrendTag.Result) -> Unit,
    onRemoveItem: (SearchSuggestionKeyword) -> Unit,
    onTagClick: (TrendTag) -> Unit,
    searchBarState: MutableState<String>,
    scope: LazyListScope,
) = with(scope) {
    // The opening and closing spacers are added even when there is neither history nor trend.
    item(content = ComposableSingletonsSearchRecommendScreenKt.topSpacerLambda)
    // The header's action clears all history through onClearHistory.
    if (uiState.histories.isNotEmpty()) {
        item {
            SectionHeaderLine(
                title = stringResource(R.string.search_recommend_history),
                actionText = stringResource(R.string.search_recommend_history_clear),
                onClick = onClearHistory,
            )
        }
        // A history tap sets the bar text, sends the query, then searches, in that order; no
        // see-more action is given.
        searchHistoryItems(
            list = uiState.histories.toImmutableList(),
            onSearchKeywordConfirmed = { keyword ->
                searchBarState.value = keyword
                onQueryChanged(keyword)
                onSearch(keyword)
            },
            onSearchHistoryDeleteClick = onRemoveItem,
            onSeeMoreClick = null,
        )
        item(content = ComposableSingletonsSearchRecommendScreenKt.spacerLambda)
    }
    if (uiState.trendTags.isNotEmpty()) {
        item(content = ComposableSingletonsSearchRecommendScreenKt.sectionHeaderLambda)
        // Each trend row is followed by a divider, the last row included. Its title searches the
        // tag, and its thumbnails go to onTrendPostClick.
        items(uiState.trendTags) { trendTag ->
            SearchTrendResultLine(
                trendTag = trendTag,
                onClickTrendTitle = onTagClick,
                onClickPostThumb = onItemClick,
            )
            LipsDivider()
        }
    }
    item(content = ComposableSingletonsSearchRecommendScreenKt.backgroundSpacerLambda)
}

@Composable
private fun SuggestionLine(
    keyword: String,
    onClick: () -> Unit,
    onSelect: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(start = 16.dp, top = 4.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both icons are decorative, with no content description; the keyword text carries the
        // meaning.
        Icon(
            painter = painterResource(R.drawable.ic_suggestion_leading),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LipsTheme.colors.objectColors.main,
        )
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) takes the space left over, so the arrow stays at the end and a long keyword
        // wraps before it.
        Text(text = keyword, modifier = Modifier.weight(1f), style = LipsTheme.typography.body5)
        // The arrow takes its own taps, so it fills the bar without searching.
        IconButton(onClick = onSelect) {
            Icon(
                painter = painterResource(R.drawable.ic_suggestion_trailing),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = LipsTheme.colors.objectColors.main,
            )
        }
    }
}
