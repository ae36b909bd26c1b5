/*
 * Renders a rounded Material 3 assist chip whose colours and outline switch between a selected and
 * an unselected look, plus three previews of those looks. The caller owns the selection: the chip
 * never changes selected itself and only reports taps through onSelect, so the caller must update
 * selected for the look to change.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elrilin.lips.presentation.compose.theme.LipsTheme

@Composable
fun SelectableChip(
    selected: Boolean,
    modifier: Modifier = Modifier,
    containerColor: Color = LipsTheme.colors.brand.container,
    onSelect: () -> Unit,
    content: @Composable () -> Unit,
) {
    val shape = RoundedCornerShape(32.dp)
    // Selected chips use the caller's containerColor with primary text; unselected chips ignore
    // containerColor and use the brand primary fill with secondary text.
    val colors = if (selected) {
        AssistChipDefaults.assistChipColors(
            containerColor = containerColor,
            labelColor = LipsTheme.colors.text.primary,
        )
    } else {
        AssistChipDefaults.assistChipColors(
            containerColor = LipsTheme.colors.brand.primary,
            labelColor = LipsTheme.colors.text.secondary,
        )
    }
    // Unselected chips get an outline; selected ones are drawn without a border
    val border = if (!selected) {
        BorderStroke(
            width = 1.dp,
            color = LipsTheme.colors.outline,
        )
    } else {
        null
    }
    // The content lambda becomes the chip label, so callers supply the Text or other composable
    // shown inside.
    AssistChip(
        modifier = modifier,
        shape = shape,
        colors = colors,
        border = border,
        label = content,
        onClick = { onSelect() },
    )
}

@Preview
@Composable
private fun PreviewSelectableChip_isNotSelected() {
    LipsTheme {
        SelectableChip(
            selected = false,
            onSelect = {},
        ) { Text("Chip") }
    }
}

@Preview
@Composable
private fun PreviewSelectableChip_isSelected() {
    LipsTheme {
        SelectableChip(
            selected = true,
            onSelect = {},
        ) { Text("Chip") }
    }
}

@Preview
@Composable
private fun PreviewSelectableChip_isSelected_with_gradient() {
    LipsTheme {
        // Color.Transparent makes the selected chip's fill see-through, so whatever is drawn
        // behind it shows through.
        SelectableChip(
            selected = true,
            onSelect = {},
            containerColor = Color.Transparent,
        ) { Text("Chip") }
    }
}
