/*
 * Wraps the Material 3 AlertDialog in the app theme's colors, turning the optional title, body and
 * dismiss label into slots that are left out when null. Two previews show it with a text below
 * that records which callback fired last.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.elrilin.lips.presentation.compose.theme.LipsTheme

/** ---------------------------
 * SimpleAlertDialog
 * Title, text and the dismiss button are shown only when their text is given.
 * ---------------------------*/
@Composable
fun SimpleAlertDialog(
    title: String? = null,
    text: String? = null,
    confirmText: String,
    confirmTextColor: Color = LipsTheme.colors.text.primary,
    onConfirm: () -> Unit,
    dismissText: String? = null,
    onDismiss: () -> Unit
) {
    // onDismissRequest reuses onDismiss, so tapping outside or pressing back reports the same as
    // the dismiss button, even when no dismiss button is shown.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                // Only the confirm label takes a caller-chosen color; every other text uses the
                // theme's primary text color.
                Text(text = confirmText, color = confirmTextColor)
            }
        },
        dismissButton = {
            dismissText?.let { dt ->
                TextButton(onClick = onDismiss) {
                    Text(text = dt, color = LipsTheme.colors.text.primary)
                }
            }
        },
        title = title?.let { t ->
            {
                Text(text = t, color = LipsTheme.colors.text.primary)
            }
        },
        text = text?.let { tx ->
            {
                Text(text = tx, color = LipsTheme.colors.text.primary)
            }
        },
        containerColor = LipsTheme.colors.background.secondary
    )
}

/** ---------------------------
 * Preview
 * ---------------------------*/

@Preview(name = "A")
@Preview(name = "B")
@Preview(name = "C")
@Composable
private fun PreviewSimpleAlertDialog() {
    LipsTheme {

        // Starts empty, so nothing shows under the dialog until a button sets it to "confirm" or
        // "dismiss".
        var t by remember { mutableStateOf("") }

        Column {
            SimpleAlertDialog(
                title = "알림",
                text = "알림내용",
                confirmText = "확인",
                onConfirm = { t = "confirm" },
                dismissText = "취소",
                onDismiss = { t = "dismiss" }
            )

            Text(text = t)
        }

    }
}

@Preview(name = "A")
@Preview(name = "B")
@Preview(name = "C")
@Composable
private fun PreviewSimpleAlertDialogWithConfirmTextColor() {
    LipsTheme {

        var t by remember { mutableStateOf("") }

        Column {
            SimpleAlertDialog(
                title = "알림",
                text = "알림내용",
                confirmText = "확인",
                confirmTextColor = LipsTheme.colors.accent.main,
                onConfirm = { t = "confirm" },
                dismissText = "취소",
                onDismiss = {t = "dismiss"}
            )

            Text(text = t)
        }

    }
}
