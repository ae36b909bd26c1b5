/*
 * Builds a dialog with a single close button by delegating to BaseOneButtonDialog, passing the
 * dismiss callback, window properties and content through unchanged. CloseButton supplies the
 * button, and a preview renders sample text inside Theme.
 */
package com.elrilin.lips.presentation.compose.common.dialog

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import com.elrilin.lips.presentation.compose.common.dialog.internal.BaseOneButtonDialog
import com.elrilin.lips.presentation.compose.common.dialog.internal.DialogButton
import com.elrilin.lips.presentation.compose.theme.Theme
import com.elrilin.lips.resource.R

@Composable
fun CloseButtonDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit,
) {
    // The buttonContent lambda receives a () -> Unit from BaseOneButtonDialog and passes it to
    // CloseButton as the button's click action.
    BaseOneButtonDialog(
        onDismissRequest = onDismissRequest,
        properties = properties,
        buttonContent = { CloseButton(it) },
        content = content,
    )
}

/**
 * The label is read with stringResource, so it follows the current locale.
 */
@Composable
private fun CloseButton(onDismissRequest: () -> Unit) {
    DialogButton(
        text = stringResource(R.string.close),
        onClick = onDismissRequest,
    )
}

@Preview
@Composable
private fun PreviewCloseButtonDialog() {
    Theme {
        CloseButtonDialog(
            onDismissRequest = {  },
        ) {
            Text(
                text = "Pretty Content!",
                color = Color.White,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
