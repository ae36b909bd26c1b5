/*
 * Stand-in for compose-wheel-picker (com.sd.lib.compose.wheel_picker), which no registry serves:
 * a vertical wheel picker built on LazyColumn with snapping.
 */
package com.sd.lib.compose.wheel_picker

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Height of one row of the wheel. */
private val ItemHeight = 35.dp

/**
 * Shows count rows, unfocusedCount of them above and below the row in focus. A fling snaps the
 * nearest row to the middle, where focus draws its marks; state tells which row that is.
 */
@Composable
fun FVerticalWheelPicker(
    modifier: Modifier = Modifier,
    count: Int,
    state: FWheelPickerState = rememberFWheelPickerState(),
    unfocusedCount: Int = 1,
    focus: @Composable () -> Unit = { FWheelPickerFocusVertical() },
    content: @Composable (index: Int) -> Unit,
) {
    Box(
        modifier = modifier.height(ItemHeight * (unfocusedCount * 2 + 1)),
        contentAlignment = Alignment.Center,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state.lazyListState,
            contentPadding = PaddingValues(vertical = ItemHeight * unfocusedCount),
            flingBehavior = rememberSnapFlingBehavior(state.lazyListState),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            items(count) { index ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(ItemHeight),
                    contentAlignment = Alignment.Center,
                ) {
                    content(index)
                }
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(ItemHeight),
        ) {
            focus()
        }
    }
}

/** Marks the row in focus with a divider above and one below it. */
@Composable
fun FWheelPickerFocusVertical(
    dividerSize: Dp = 1.dp,
    dividerColor: Color = Color.LightGray,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(dividerSize)
                .background(dividerColor),
        )
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(dividerSize)
                .background(dividerColor),
        )
    }
}
