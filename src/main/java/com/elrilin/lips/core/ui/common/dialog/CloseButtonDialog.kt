/*
 * Builds a dialog whose single button closes it. CloseButtonDialog passes the caller's dismiss
 * callback to the base dialog and to the close button, so tapping the button and dismissing the
 * window run the same handler. A preview renders it with sample text.
 */
package com.elrilin.lips.core.ui.common.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import com.elrilin.lips.core.ui.common.dialog.internal.BaseOneButtonDialog
import com.elrilin.lips.core.ui.common.dialog.internal.DialogButton
import com.elrilin.lips.resource.R

@Composable
private fun CloseButton(onClick: () -> Unit) {
    // The label comes from the string resource t1, and DialogButton stretches the button across
    // the dialog's width.
    DialogButton(
        text = stringResource(R.string.t1),
        onClick = onClick,
    )
}

/**
 * [閉じる] ボタンのみのダイアログ
 */
@Composable
fun CloseButtonDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit,
) {
    // The button lambda ignores the callback that BaseOneButtonDialog hands it and captures
    // onDismissRequest directly; both are the same function, so the result is the same.
    BaseOneButtonDialog(
        onDismissRequest = onDismissRequest,
        properties = properties,
        buttonContent = { CloseButton(onDismissRequest) },
        content = content,
    )
}

@Preview
@Composable
private fun CloseButtonDialogPreview() {
    // The no-op dismiss keeps the preview stateless, so the dialog cannot actually close here.
    CloseButtonDialog(
        onDismissRequest = {},
    ) {
        // The column fills the width and centres its child, so the text sits in the middle above
        // the button.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = "サンプル")
        }
    }
}
