/*
 * Draws a 48.dp-high tappable box with centred headline text in a given colour. Two wrappers fix
 * that text colour, one to the theme's secondary object colour and one to the expressive pink, and
 * pass every other argument through unchanged.
 */
package com.elrilin.lips.core.ui.common.modal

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
import com.elrilin.lips.core.ui.theme.LipsTheme

/**
 * Setting enabled to false only turns off the click. Colours and text stay as given, so any
 * disabled look has to come from textColor or backgroundColor.
 */
@Composable
fun ActionButton(
    text: String,
    textColor: Color,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Color = LipsTheme.colors.background.primary,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first, then the fixed height, background and click handling.
    // This makes the whole 48.dp box, not just the text, respond to taps.
    Box(
        modifier =
            modifier
                .height(48.dp)
                .background(backgroundColor)
                .clickable(enabled = enabled, onClick = onClick),
    ) {
        // Align and TextAlign both centre the text, so even wrapped lines stay centred in the box.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = textColor,
            textAlign = TextAlign.Center,
            style = LipsTheme.typography.headline7,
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
    // Only the text colour differs from ActionPositiveButton.
    ActionButton(
        text = text,
        textColor = LipsTheme.colors.objectColors.secondary,
        modifier = modifier,
        enabled = enabled,
        backgroundColor = backgroundColor,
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
    // The pink text colour is the only thing that separates this from the negative button.
    ActionButton(
        text = text,
        textColor = LipsTheme.colors.expressive.pink,
        modifier = modifier,
        enabled = enabled,
        backgroundColor = backgroundColor,
        onClick = onClick,
    )
}
