/*
 * Previews the simple filter list using the first filter of the preview ranking filters, with a
 * click handler that ignores both of its arguments.
 */
package com.elrilin.lips.presentation.ranking2024.filter.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.elrilin.lips.domain.model.ranking.RankingFilters
import com.elrilin.lips.presentation.ranking2024.categoryranking.previewdata.previewRankingFilters

@Preview
@Composable
private fun SimpleSelectFilterListPreview() {
    SimpleSelectFilterList(
        rankingFilter = RankingFilters.previewRankingFilters().filters.first(),
        onClickRankingFilterItem = { _, _ -> },
    )
}
