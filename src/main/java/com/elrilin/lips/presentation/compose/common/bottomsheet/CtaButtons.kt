/*
 * Lays out a full-width bottom-sheet row of two equal-width text buttons on the surface
 * background. The negative button has a label resource the caller can pick and follows the enabled
 * flag. The done button stays clickable in either state. Each click is passed straight to its
 * callback.
 */
package com.elrilin.lips.presentation.compose.common.bottomsheet

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.presentation.compose.theme.Theme
import com.elrilin.lips.resource.R

/**
 * 否定ボタンと完了ボタンを横並びに表示するボトムシートのCTA。
 */
@Composable
fun CtaButtons(
    enabled: Boolean,
    onNegativeButtonClicked: () -> Unit,
    onDoneClicked: () -> Unit,
    modifier: Modifier = Modifier,
    @StringRes negativeLabelId: Int = R.string.search_filter_clear,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 48.dp)
                .background(LipsTheme.colors.background.surface),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) on both buttons splits the row's width evenly, and the row's 48dp minimum
        // height keeps it at least that tall even when the buttons are shorter.
        TextButton(
            modifier = Modifier.weight(1f),
            enabled = enabled,
            onClick = { onNegativeButtonClicked() },
        ) {
            val label = stringResource(id = negativeLabelId)
            // The color is picked by hand from enabled, so the disabled look comes from the
            // theme's disabled text color rather than from TextButton's own content color.
            Text(
                text = label,
                color = if (enabled) LipsTheme.colors.text.primary else LipsTheme.colors.text.disabled,
                style = LipsTheme.typography.buttonText,
            )
        }

        // With no enabled argument, done stays clickable even when enabled is false.
        TextButton(
            modifier = Modifier.weight(1f),
            onClick = { onDoneClicked() },
        ) {
            Text(
                text = stringResource(id = R.string.search_filter_done),
                style = LipsTheme.typography.buttonText,
            )
        }
    }
}

/**
 * Stacks an enabled and a disabled row so both negative-label colors can be compared.
 */
@Preview
@Composable
private fun PreviewCtaButtons() {
    Theme {
        Column {
            CtaButtons(
                enabled = true,
                onNegativeButtonClicked = {},
                onDoneClicked = {},
            )

            CtaButtons(
                enabled = false,
                onNegativeButtonClicked = {},
                onDoneClicked = {},
            )
        }
    }
}
