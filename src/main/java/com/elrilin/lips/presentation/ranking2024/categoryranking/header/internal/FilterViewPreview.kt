/*
 * Previews FilterView with the sample ranking filters in two states: nothing selected, and every
 * item of every filter selected. Both pass no-op callbacks, so taps do nothing.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking.header.internal

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elrilin.lips.domain.model.ranking.RankingFilters
import com.elrilin.lips.presentation.ranking2024.RankingFiltersState
import com.elrilin.lips.presentation.ranking2024.categoryranking.previewdata.previewRankingFilters

@Preview
@Composable
private fun FilterViewPreview() {
    Surface {
        FilterView(
            RankingFiltersState(rankingFilters = RankingFilters.previewRankingFilters()),
            {},
            { _, _ -> },
        )
    }
}

@Preview
@Composable
private fun SelectedFilterViewPreview() {
    Surface {
        val filters = RankingFilters.previewRankingFilters()
        // Every item of every filter is marked as selected
        val selectedFilters = filters.copy(
            filters = RankingFilters.previewRankingFilters().filters.map { filter ->
                filter.copy(items = filter.items.map { item -> item.copy(isSelected = true) })
            },
        )
        // The copied filters keep their structure and only flip isSelected, so this shows how
        // selected items look.
        FilterView(
            RankingFiltersState(rankingFilters = selectedFilters),
            {},
            { _, _ -> },
        )
    }
}
