/*
 * Shows a full-width wheel of SingleText entries and passes the entry at the wheel's current index
 * to the caller. The public composable only forwards to a private implementation, which watches
 * the state's index and draws the wheel.
 */
package com.elrilin.lips.presentation.compose.picker.single

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.elrilin.lips.presentation.compose.picker.BasicWheelPicker
import com.sd.lib.compose.wheel_picker.FWheelPickerState
import kotlinx.coroutines.flow.filter

@Composable
fun SingleWheelPicker(
    list : List<SingleText>,
    state : FWheelPickerState,
    onUpdateText: (SingleText) -> Unit
) { SingleWheelPickerImpl(list, state, onUpdateText) }

@Composable
private fun SingleWheelPickerImpl(
    list : List<SingleText>,
    state : FWheelPickerState,
    onUpdateText: (SingleText) -> Unit
) {
    // Keyed only on state, so a new list or callback does not restart the collector, and it keeps
    // using those it captured at launch. snapshotFlow emits only on change, so a repeated index is
    // not reported twice.
    LaunchedEffect(state) {
        // Negative indices are skipped; only settled positions are reported.
        snapshotFlow { state.currentIndex }
            .filter { it >= 0 }
            .collect { index ->
                val currentText = list[index]
                // The list must cover every index currentIndex can report; a larger index throws here.
                onUpdateText(currentText)
            }
    }

    // The wheel gets the same list and state the effect reads, so the shown and reported entries
    // share one index.
    BasicWheelPicker(
        modifier = Modifier.fillMaxWidth(),
        list,
        state,
    )
}
