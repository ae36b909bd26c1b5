package com.elrilin.lips.presentation.compose.common

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/** How many rows before the end the next page is asked for. */
private const val LOAD_AHEAD_ROWS = 3

/**
 * Calls [onScrolledNearBottom] each time the grid is scrolled to within a few rows of its last
 * item ([columns] items a row). It is called again only after the grid has left that zone, or
 * when more items have been added.
 */
@Composable
fun EndlessScrollEffect(
    state: LazyGridState,
    columns: Int = 1,
    onScrolledNearBottom: () -> Unit,
) {
    val onNearBottom = rememberUpdatedState(onScrolledNearBottom)
    LaunchedEffect(state, columns) {
        snapshotFlow {
            val info = state.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()?.index ?: return@snapshotFlow null
            (info.totalItemsCount > 0 && last >= info.totalItemsCount - 1 - columns * LOAD_AHEAD_ROWS) to info.totalItemsCount
        }
            .distinctUntilChanged()
            .filter { it?.first == true }
            .collect { onNearBottom.value() }
    }
}

/**
 * The same for a list, whose rows hold [columns] items (one unless given).
 */
@Composable
fun EndlessScrollEffect(
    state: LazyListState,
    columns: Int = 1,
    onScrolledNearBottom: () -> Unit,
) {
    val onNearBottom = rememberUpdatedState(onScrolledNearBottom)
    LaunchedEffect(state, columns) {
        snapshotFlow {
            val info = state.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()?.index ?: return@snapshotFlow null
            (info.totalItemsCount > 0 && last >= info.totalItemsCount - 1 - columns * LOAD_AHEAD_ROWS) to info.totalItemsCount
        }
            .distinctUntilChanged()
            .filter { it?.first == true }
            .collect { onNearBottom.value() }
    }
}
