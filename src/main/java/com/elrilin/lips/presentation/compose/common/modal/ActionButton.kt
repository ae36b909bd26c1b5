/*
 * Draws fixed-height, clickable text buttons for modals. ActionButton does the layout and click
 * handling, while the negative and positive variants only choose the text color from the theme and
 * pass every other argument through unchanged.
 */
package com.elrilin.lips.presentation.compose.common.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.elrilin.lips.presentation.compose.theme.LipsTheme

/**
 * When enabled is false, taps are ignored, but neither color changes, so a disabled button looks
 * the same as an enabled one.
 */
@Composable
fun ActionButton(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Color = LipsTheme.colors.background.primary,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first, so its padding sits outside the background; the
    // background and click area both cover the 48dp height.
    Box(
        modifier = modifier
            .height(48.dp)
            .background(backgroundColor)
            .clickable(enabled = enabled) { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        // Modifier.align centers the text inside the Box despite contentAlignment TopStart, and
        // TextAlign.Center keeps wrapped lines centered too.
        Text(
            text,
            modifier = Modifier.align(Alignment.Center),
            color = color,
            textAlign = TextAlign.Center,
            style = LipsTheme.typography.button
        )
    }
}

@Composable
fun ActionNegativeButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Color = LipsTheme.colors.background.primary,
    onClick: () -> Unit,
) {

    // The text color is fixed to the theme's negative color and cannot be overridden here.
    ActionButton(
        text,
        modifier = modifier,
        enabled = enabled,
        backgroundColor = backgroundColor,
        color = LipsTheme.colors.negative.text,
        onClick = onClick,
    )
}

@Composable
fun ActionPositiveButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Color = LipsTheme.colors.background.primary,
    onClick: () -> Unit,
) {
    // The text color is fixed to the theme's positive color.
    ActionButton(
        text,
        modifier = modifier,
        enabled = enabled,
        backgroundColor = backgroundColor,
        color = LipsTheme.colors.positive.text,
        onClick = onClick,
    )
}
