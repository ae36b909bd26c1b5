/*
 * Holds a preview lambda that renders SelectFilterScreen with a state built from the first preview
 * ranking filter. Every callback ignores its arguments, so nothing in the preview reacts to taps.
 */
package com.elrilin.lips.presentation.ranking2024.filter

import androidx.compose.runtime.Composable

import com.elrilin.lips.domain.model.ranking.RankingFilters
import com.elrilin.lips.presentation.ranking2024.categoryranking.previewdata.previewRankingFilters

internal object ComposableSingletonsSelectFilterScreen {
    // Preview content: the first preview filter with no-op callbacks.
    @JvmField
    val selectFilterScreenLambda: @Composable () -> Unit = @Composable {
        val uiState = SelectFilterViewModel.SelectFilterUiState(
            initialRankingFilter = RankingFilters.previewRankingFilters().filters.first(),
        )
        SelectFilterScreen(
            state = uiState,
            onClickRankingFilterItem = { _, _ -> },
            onSelectionChanged = { _, _ -> },
            onCancel = {},
        )
    }
}
