/*
 * Defines the two fixed palettes for the label button; each color is a composable lambda, so it
 * resolves against the current theme only when called during composition.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elrilin.lips.core.ui.theme.LipsTheme

/**
 * Sealed, so the selection in LabelButton covers exactly these two objects.
 */
internal sealed class LabelButtonColors(
    val textColor: @Composable () -> Color,
    val backgroundColor: @Composable () -> Color,
    val borderColor: @Composable () -> Color,
) {
    data object IsActive : LabelButtonColors(
        textColor = { LipsTheme.colors.objectColors.reverse },
        backgroundColor = { LipsTheme.colors.objectColors.main },
        borderColor = { Color.Transparent },
    )

    data object IsPassive : LabelButtonColors(
        textColor = { LipsTheme.colors.objectColors.main },
        backgroundColor = { LipsTheme.colors.background.elevationHigh },
        borderColor = { LipsTheme.colors.border.separation },
    )
}
