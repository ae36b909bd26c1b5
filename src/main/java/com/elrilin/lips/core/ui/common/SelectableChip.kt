/*
 * Wraps a Material3 AssistChip as a two-state chip. The selected flag sets its colors and border,
 * and every click is forwarded to onSelect.
 */
package com.elrilin.lips.core.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme

@Composable
fun SelectableChip(
    selected: Boolean,
    modifier: Modifier = Modifier,
    color: Color = LipsTheme.colors.primary,
    onSelect: () -> Unit,
    content: @Composable () -> Unit
) {
    val rounded = RoundedCornerShape(32.dp)
    // When selected, the chip is filled with the given color and has white text. When not
    // selected, it uses the elevated background color and the main object color.
    val colors = if (selected) {
        AssistChipDefaults.assistChipColors(
            containerColor = color,
            labelColor = LipsTheme.colors.objectColors.white,
        )
    } else {
        AssistChipDefaults.assistChipColors(
            containerColor = LipsTheme.colors.background.elevationHigh,
            labelColor = LipsTheme.colors.objectColors.main,
        )
    }

    // A border is drawn only when the chip is not selected. The selected chip has no outline and
    // relies on its fill color.
    AssistChip(
        onClick = { onSelect() },
        label = content,
        modifier = modifier,
        shape = rounded,
        colors = colors,
        border = if (selected) null else BorderStroke(1.dp, LipsTheme.colors.border.separation)
    )
}
