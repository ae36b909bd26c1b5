/*
 * Holds a composable lambda that renders SearchSettingLayout with fixed arguments: latest sort,
 * filter active, and click handlers that do nothing.
 */
package com.elrilin.lips.presentation.search.setting

import androidx.compose.runtime.Composable

import com.elrilin.lips.domain.model.SortType

internal object ComposableSingletonsSearchSettingLayoutKt {
    val searchSettingLayoutLambda: @Composable () -> Unit = { content() }

    @Composable
    private fun content() {
        SearchSettingLayout(
            sortType = SortType.Latest,
            isFiltered = true,
            onSortClicked = {},
            onFilterClicked = {}
        )
    }
}
