/*
 * Renders a single-choice ranking filter as a lazy vertical list, where each option shows its name
 * and selected state. A tap reports both the whole filter and the tapped option to the caller. No
 * selection state is kept here, so the highlight changes only when the caller passes a filter with
 * updated flags.
 */
package com.elrilin.lips.presentation.ranking2024.filter.list

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.elrilin.lips.core.ui.common.list.SelectableContentTextItem
import com.elrilin.lips.domain.model.ranking.RankingFilter
import com.elrilin.lips.domain.model.ranking.RankingFilterItem

/**
 * 단일 선택 필터 선택 창
 */
@Composable
fun SimpleSelectFilterList(
    rankingFilter: RankingFilter,
    modifier: Modifier = Modifier,
    onClickRankingFilterItem: (RankingFilter, RankingFilterItem) -> Unit
) {
    val content: LazyListScope.() -> Unit = {
        buildItems(
            filter = rankingFilter,
            onClickRankingFilterItem = onClickRankingFilterItem
        )
    }

    LazyColumn(
        modifier = modifier,
        content = content
    )
}

private fun LazyListScope.buildItems(
    filter: RankingFilter,
    onClickRankingFilterItem: (RankingFilter, RankingFilterItem) -> Unit,
) {
    val items = filter.items
    // Each item is keyed by its value, so values must be unique within one filter, because
    // LazyColumn rejects duplicate keys.
    items(items.size, key = { items[it].value }) {
        val item = items[it]

        // The click lambda captures the filter it was built from, so the caller learns which
        // filter the tapped item belongs to.
        SelectableContentTextItem(
            text = item.name,
            selected = item.isSelected,
            onClick = { onClickRankingFilterItem(filter, item) }
        )
    }
}
