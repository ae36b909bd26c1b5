/*
 * Renders recent search keywords as tappable rows in a lazy list, each with a delete button.
 * SearchHistoryList gives them their own LazyColumn with no see-more action. searchHistoryItems
 * can also add the same rows to another LazyListScope, optionally capped with a see-more row. A
 * row tap logs an analytics event through LIPSAnalyticsService before passing the keyword on,
 * while a delete tap passes back the whole entry.
 */
package com.elrilin.lips.presentation.search.common.history

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.SearchSuggestionKeyword
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.resource.R

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toImmutableList

/**
 * Fills the available space and uses the caller's list state, so the scroll position is held
 * outside; because onSeeMoreClick is null, every history entry is listed.
 */
@Composable
fun SearchHistoryList(
    modifier: Modifier = Modifier,
    lazyListState: LazyListState,
    searchHistories: PersistentList<SearchSuggestionKeyword>,
    onSearchKeywordConfirmed: (String) -> Unit,
    onSearchHistoryDeleteClick: (SearchSuggestionKeyword) -> Unit,
) {
    LazyColumn(modifier = modifier.fillMaxSize(), state = lazyListState) {
        searchHistoryItems(
            list = searchHistories,
            onSearchKeywordConfirmed = {
                onSearchKeywordConfirmed(it)
            },
            onSearchHistoryDeleteClick = onSearchHistoryDeleteClick,
            onSeeMoreClick = null,
        )
    }
}

/**
 * Adds one row per history entry to the enclosing lazy list, plus a see-more row when the list was
 * cut short. Example: five entries with a see-more callback give three history rows and one
 * see-more row, while three entries give three rows and no see-more row.
 */
fun LazyListScope.searchHistoryItems(
    list: ImmutableList<SearchSuggestionKeyword>,
    onSearchKeywordConfirmed: (String) -> Unit,
    onSearchHistoryDeleteClick: (SearchSuggestionKeyword) -> Unit,
    onSeeMoreClick: (() -> Unit)?,
) {
    // With a "see more" action only the first three entries are shown
    val realList = onSeeMoreClick?.let { list.take(3).toImmutableList() } ?: list
    // Rows get no explicit key, so the lazy list tells them apart by position.
    items(realList) {
        // A tap logs the keyword as a history-tap event and then confirms it; the delete button
        // hands the entry object, not just its keyword, to the caller.
        SearchHistoryLine(
            modifier = Modifier.background(LipsTheme.colors.background.primary),
            text = it.keyword,
            onClick = {
                /** history click log **/
                LIPSAnalyticsService.logKeywordEvent(LogEventType.SEARCH_SUGGEST_HISTORY_TAPPED, searchKeyword = it.keyword)
                onSearchKeywordConfirmed(it.keyword)
            },
            onDeleteClick = {
                onSearchHistoryDeleteClick(it)
            },
        )
    }

    // The size check hides the see-more row when nothing was cut off, and the null check lets
    // Kotlin smart-cast the callback to non-null for SeeMoreLine.
    if (onSeeMoreClick != null && realList.size < list.size) {
        item {
            SeeMoreLine(
                onClick = onSeeMoreClick
            )
        }
    }
}

/**
 * A centred, clickable row at least 42 dp tall showing the see-more label and icon; a click logs
 * its own analytics event before calling onClick.
 */
@Composable
private fun SeeMoreLine(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .sizeIn(minHeight = 42.dp)
            .clickable(onClick = {
                /** history seeMore click log **/
                LIPSAnalyticsService.logEvent(LogEventType.SEARCH_SUGGEST_HISTORY_SEE_MORE_TAPPED)
                onClick()
            })
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        Text(
            text = stringResource(id = R.string.see_more),
            style = LipsTheme.typography.body5,
            color = LipsTheme.colors.objectColors.secondary,
        )
        Spacer(modifier = modifier.width(4.dp))
        Icon(
            modifier = Modifier.size(16.dp),
            painter = painterResource(id = R.drawable.ic_see_more),
            contentDescription = null,
            tint = LipsTheme.colors.objectColors.secondary,
        )
    }

}

/**
 * Lays out the history icon, the keyword text and a close button. The text has weight 1f, so it
 * fills the space between the two fixed 24 dp icons. The close button handles its own clicks
 * inside the row's clickable area.
 */
@Composable
private fun SearchHistoryLine(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_search_history),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = LipsTheme.colors.objectColors.tertiary
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = LipsTheme.typography.body5,
        )
        Spacer(modifier = Modifier.width(8.dp))
        IconButton(
            onClick = onDeleteClick,
            modifier = Modifier.size(24.dp),
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "",
                tint = LipsTheme.colors.objectColors.secondary,
            )
        }
    }
}
