/*
 * Wraps the Material 3 switch in theme colours and draws a fixed circular thumb. State is hoisted
 * and the switch keeps none itself, so the caller must feed the value from onCheckedChange back
 * into checked or the switch won't move.
 */
package com.elrilin.lips.core.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme

@Composable
fun LipsSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Both thumb colours are the same, so only the track shows the state: main when checked,
    // inactive when unchecked. The unchecked border matches the track, so no separate outline
    // shows.
    val colors = SwitchDefaults.colors(
        checkedThumbColor = LipsTheme.colors.objectColors.reverse,
        checkedTrackColor = LipsTheme.colors.objectColors.main,
        uncheckedThumbColor = LipsTheme.colors.objectColors.reverse,
        uncheckedTrackColor = LipsTheme.colors.background.inactive,
        uncheckedBorderColor = LipsTheme.colors.background.inactive,
    )
    Switch(
        modifier = modifier,
        checked = checked,
        colors = colors,
        onCheckedChange = onCheckedChange,
        thumbContent = { BoxIcon() }
    )
}

/**
 * The thumb: a plain circle in the thumb colour.
 */
@Composable
private fun BoxIcon() {
    // The circle uses the same colour as both thumb states and a fixed 24dp size, so the thumb
    // looks the same whether checked or not.
    Box(
        modifier = Modifier
            .size(24.dp)
            .background(color = LipsTheme.colors.objectColors.reverse, shape = CircleShape),
    )
}
