/*
 * Renders a pill-shaped Material 3 button with one text label, taking its text, fill and border
 * colors from one of two palettes chosen by the active flag; clicks go straight to the caller.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme

@Composable
fun LabelButton(
    text: String,
    isActive: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The palette holds composable lambdas, so each color is read from the current theme only when
    // invoked below.
    val colors = if (isActive) LabelButtonColors.IsActive else LabelButtonColors.IsPassive

    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(32.dp),
        border = BorderStroke(width = 1.dp, color = colors.borderColor()),
        colors = ButtonDefaults.buttonColors().copy(containerColor = colors.backgroundColor()),
        content = {
            Text(
                text = text,
                style = LipsTheme.typography.body6,
                color = colors.textColor(),
            )
        },
    )
}
