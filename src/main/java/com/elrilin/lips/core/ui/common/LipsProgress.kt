/*
 * Provides a loading spinner centred in whatever space it is given, and a modal variant that wraps
 * the same spinner in a rounded, elevated surface inside a dialog.
 */
package com.elrilin.lips.core.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.elrilin.lips.core.ui.theme.LipsTheme

@Composable
fun LipsProgress(modifier: Modifier = Modifier) {
    // fillMaxSize comes after the caller's modifier, so the box takes all the space left to it and
    // the spinner stays centred even when the caller sets no size.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

@Composable
fun LipsProgressDialog() {
    // The dismiss callback does nothing, so back presses and outside taps don't close the dialog;
    // it stays until the caller stops composing it.
    Dialog(
        onDismissRequest = {},
        content = {
            Surface(
                tonalElevation = 8.dp,
                shape = RoundedCornerShape(LipsTheme.borderRadius.xl),
            ) {
                // sizeIn sets only minimums, keeping the spinner's box at least extraLarge on each
                // side. The padding comes after it, so it insets the spinner within that box.
                LipsProgress(
                    modifier = Modifier
                        .sizeIn(
                            minWidth = LipsTheme.spacing.extraLarge,
                            minHeight = LipsTheme.spacing.extraLarge,
                        )
                        .padding(LipsTheme.spacing.medium),
                )
            }
        }
    )
}
