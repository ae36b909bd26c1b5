/*
 * Stand-in for compose-wheel-picker (com.sd.lib.compose.wheel_picker), which no registry serves:
 * the state of a wheel picker, kept in a LazyListState.
 */
package com.sd.lib.compose.wheel_picker

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.math.abs

/**
 * Where the wheel stands. It starts with the row at initialIndex in focus.
 */
class FWheelPickerState(initialIndex: Int = 0) {

    internal val lazyListState = LazyListState(firstVisibleItemIndex = initialIndex.coerceAtLeast(0))

    /**
     * Index of the row in focus once the wheel has stopped: the row nearest the middle of the
     * wheel. -1 while it moves and before its first layout. Read from snapshot state, so
     * snapshotFlow follows it.
     */
    val currentIndex: Int
        get() {
            if (lazyListState.isScrollInProgress) return -1
            val info = lazyListState.layoutInfo
            val middle = (info.viewportStartOffset + info.viewportEndOffset) / 2
            return info.visibleItemsInfo
                .minByOrNull { abs(it.offset + it.size / 2 - middle) }
                ?.index ?: -1
        }
}

/** A state kept across recompositions, starting at initialIndex. */
@Composable
fun rememberFWheelPickerState(initialIndex: Int = 0): FWheelPickerState =
    remember { FWheelPickerState(initialIndex) }
