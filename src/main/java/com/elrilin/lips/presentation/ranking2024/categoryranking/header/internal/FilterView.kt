/*
 * Draws the ranking header's filter bar: a round icon button that opens filtering, then a
 * horizontally scrolling row of pill-shaped buttons, one per filter in the state's default order.
 * FilterView owns the scroll state and a remembered copy of the last filter list. A LaunchedEffect
 * keyed on the state compares that copy with the new list and resets the scroll only when they
 * differ. filterItems fills the row, and each FilterButton passes its filter and its
 * multiple-selection flag to the caller's click handler, while selection is only read here.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking.header.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.ranking.RankingFilter
import com.elrilin.lips.presentation.ranking2024.RankingFiltersState
import com.elrilin.lips.resource.R

/**
 * The tap target is iconSize + iconPadding, 32 + 16 = 48 dp, while the drawn icon stays 32 dp.
 */
private val iconSize = 32.dp
private val spacerSize = 4.dp
private val iconPadding = 16.dp
private val startPadding = 8.dp
private val topPadding = 12.dp
private val endPadding = 12.dp

@Composable
fun FilterView(
    rankingFiltersState: RankingFiltersState,
    onClickFilterIcon: () -> Unit,
    onClickFilterButton: (RankingFilter, Boolean) -> Unit,
) {
    val listState = rememberLazyListState()
    // A plain mutable list kept across recompositions; changing it triggers no recomposition, it
    // only records the last list that caused a scroll reset.
    val savedList = remember { mutableListOf<RankingFilter>() }

    // Jump back to the first item whenever the filter list changes.
    LaunchedEffect(rankingFiltersState) {
        // Compared by list equality, so a new state carrying equal filters leaves the scroll
        // position alone; only different content refills the copy and scrolls.
        val list = rankingFiltersState.rankingFilters.filters
        if (savedList != list) {
            savedList.run {
                clear()
                addAll(list)
            }
            // scrollToItem is a suspend call, which is why it runs inside the effect; it jumps to
            // the first item without animation.
            listState.scrollToItem(0)
        }
    }
    Row(
        modifier =
        Modifier.padding(
            start = startPadding,
            top = topPadding,
            bottom = endPadding,
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Clip comes before clickable so the press ripple stays inside the circle.
        Box(
            modifier =
            Modifier
                .size(iconSize + iconPadding)
                .clip(RoundedCornerShape(50))
                .clickable(onClick = onClickFilterIcon),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter =
                painterResource(
                    if (rankingFiltersState.hasSelectedFilters()) {
                        R.drawable.ic_filter_selected
                    } else {
                        R.drawable.ic_filter
                    },
                ),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = LipsTheme.colors.objectColors.main,
            )
        }

        Spacer(modifier = Modifier.width(spacerSize))

        // The 16 dp end padding lets the last button scroll clear of the edge; buttons sit 8 dp
        // apart.
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The LazyListScope is passed explicitly because filterItems is not an extension on
            // it.
            filterItems(
                rankingFiltersState,
                onClickFilterButton,
                this,
            )
        }
    }
}

private fun filterItems(
    state: RankingFiltersState,
    onClickFilterButton: (RankingFilter, Boolean) -> Unit,
    lazyRow: LazyListScope,
) {
    // Items come from defaultOrderFilter, while FilterView's scroll reset watches the filters
    // list.
    val filters = state.rankingFilters.defaultOrderFilter
    lazyRow.items(
        items = filters,
        key = { filter ->
            filter.name
        },
    ) { filter ->
        FilterButton(
            filter = filter,
            onClick = {
                onClickFilterButton(filter, filter.isMultipleSelectable)
            },
        )
    }
}

@Composable
private fun FilterButton(
    filter: RankingFilter,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // A filter with a selected item gets the attention background, and all others get the elevated
    // one.
    val backgroundColor =
        if (filter.hasSelectedItem) {
            LipsTheme.colors.background.attention
        } else {
            LipsTheme.colors.background.elevationHigh
        }

    val border = LipsTheme.colors.border.separation
    val text = LipsTheme.colors.objectColors.main

    // Padding is last in the chain, so the 16 by 10 dp inset lies inside the clipped, bordered
    // background.
    Row(
        modifier =
        modifier
            .clip(RoundedCornerShape(50))
            .clickable(onClick = onClick)
            .border(
                width = 1.dp,
                color = border,
                shape = RoundedCornerShape(50),
            )
            .background(backgroundColor)
            .sizeIn(
                minHeight = 3.dp,
            )
            .widthIn(
                max = if (filter.hasSelectedItem) 137.dp else Dp.Unspecified,
            )
            .padding(
                horizontal = 16.dp,
                vertical = 10.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Shows the selected item's name; with maxLines 1 it never wraps.
        Text(
            text = filter.selectedFilterItemName,
            color = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LipsTheme.typography.body6,
        )
        Icon(
            painter = painterResource(R.drawable.ic_arrow_down),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = text,
        )
    }
}
