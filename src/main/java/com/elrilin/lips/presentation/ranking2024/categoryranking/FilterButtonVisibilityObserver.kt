/*
 * Keeps a Compose boolean state in sync with whether the list has scrolled past its first item,
 * writing only when that answer changes.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.elrilin.lips.core.ui.common.extension.visibleStartIndex
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun observeFilterButtonVisibility(
    listState: LazyListState,
    filterButtonVisible: MutableState<Boolean>,
) {
    snapshotFlow { listState.visibleStartIndex }
        .map { it > 0 }
        .distinctUntilChanged()
        .collect {
            // Index 0 writes false and 3 writes true; a later 5 maps to true again and is dropped
            // before reaching here.
            filterButtonVisible.value = it
        }
}
