/*
 * Renders a Material3 switch in the app's colors, with its on/off state held by the caller. The
 * caller stores the value passed to onCheckedChange and passes it back as checked. Two previews
 * show each state.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.presentation.compose.theme.Theme

@Composable
fun LipsSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // Giving thumbContent, even this empty Box with no background, makes Material3 draw the thumb
    // at full size in both states. The thumb color is the same either way, so only the track color
    // (primary or inactive) shows the state. The unchecked border matches the track, so no outline
    // shows.
    Switch(
        modifier = modifier,
        checked = checked,
        onCheckedChange = onCheckedChange,
        thumbContent = { Box(modifier = Modifier.size(8.dp).clip(CircleShape)) },
        colors = SwitchDefaults.colors(
            checkedThumbColor = LipsTheme.colors.switch.thumb,
            checkedTrackColor = LipsTheme.colors.primary,
            uncheckedThumbColor = LipsTheme.colors.switch.thumb,
            uncheckedTrackColor = LipsTheme.colors.background.inactive,
            uncheckedBorderColor = LipsTheme.colors.background.inactive,
        )
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewLipsSwitchChecked() {
    Theme {
        // The no-op callback keeps checked fixed at true.
        LipsSwitch(checked = true, onCheckedChange = {})
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewLipsSwitchNotChecked() {
    Theme {
        LipsSwitch(checked = false, onCheckedChange = {})
    }
}
