/*
 * Renders a list of Picker entries as a vertical wheel whose scroll position lives in the
 * FWheelPickerState supplied by the caller, so the caller owns the selection. Each row shows the
 * entry's text in the theme's main object color.
 */
package com.elrilin.lips.presentation.compose.picker

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.presentation.compose.picker.model.Picker
import com.sd.lib.compose.wheel_picker.FVerticalWheelPicker
import com.sd.lib.compose.wheel_picker.FWheelPickerFocusVertical
import com.sd.lib.compose.wheel_picker.FWheelPickerState

@Composable
fun BasicWheelPicker(
    modifier: Modifier = Modifier,
    list: List<Picker>,
    pickerState: FWheelPickerState,
) {
    FVerticalWheelPicker(
        modifier = modifier,
        count = list.size,
        state = pickerState,
        unfocusedCount = 2,
        focus = {
            val color = LipsTheme.colors.objectColors.main.copy(alpha = 0.2f)
            FWheelPickerFocusVertical(
                dividerSize = 2.dp,
                dividerColor = color,
            )
        },
    ) { i ->
        Text(
            text = list[i].text,
            color = LipsTheme.colors.objectColors.main,
        )
    }
}
