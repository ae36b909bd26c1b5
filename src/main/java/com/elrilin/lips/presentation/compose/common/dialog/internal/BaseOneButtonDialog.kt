/*
 * Builds a card-style dialog whose caller-supplied content sits above a caller-supplied button
 * row, plus a full-width text button styled for that row. BaseOneButtonDialog wraps Compose's
 * Dialog in a rounded Card holding a Column painted with the theme surface color. The same
 * onDismissRequest goes both to the Dialog and to buttonContent, so closing from the window or
 * from a button runs one handler. A preview shows the dialog inside Theme.
 */
package com.elrilin.lips.presentation.compose.common.dialog.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.presentation.compose.theme.Theme

@Composable
fun BaseOneButtonDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    buttonContent: @Composable (onDismissRequest: () -> Unit) -> Unit,
    content: @Composable () -> Unit,
) {
    // Whether a back press or an outside tap triggers this callback depends on the passed
    // DialogProperties; the defaults allow both.
    Dialog(onDismissRequest = { onDismissRequest() }, properties = properties) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(4.dp)
        ) {
            // The surface color is painted on the Column. Center arrangement only shifts children
            // if the Column is given more height than they need.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.background(LipsTheme.colors.surface)
            ) {
                // Content is emitted first, so the button row always appears below it.
                content()
                // The button row receives the dismiss callback so it can close the dialog
                buttonContent(onDismissRequest)
            }
        }
    }
}

@Composable
fun DialogButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Caller's modifier comes first, so fillMaxWidth and the surface background are always
    // applied after it. Zero contentPadding lets the text sit directly on that background.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .background(color = LipsTheme.colors.surface),
        contentPadding = PaddingValues(0.dp)
    ) {
        // Color and typography come from the theme, so callers can set only the label.
        Text(
            text = text,
            color = LipsTheme.colors.text.primary,
            style = LipsTheme.typography.bodyMedium
        )
    }
}

@Preview
@Composable
private fun PreviewBaseOneButtonDialog() {
    Theme {
        // buttonContent is empty here, so the preview shows only the text with no button.
        BaseOneButtonDialog(
            onDismissRequest = {},
            buttonContent = {

            },
            content = {
                Text(
                    text = "Dialog",
                    modifier = Modifier.fillMaxSize()
                )
            }
        )
    }
}
