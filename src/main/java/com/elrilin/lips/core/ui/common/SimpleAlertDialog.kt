package com.elrilin.lips.core.ui.common

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.elrilin.lips.core.ui.theme.LipsTheme

/**
 * implement of [AlertDialog]<br/>
 * set require color automatically. (title, messages, button)
 * @param title title of dialog (optional)
 * @param message message of dialog (optional)
 * @param confirmText text of confirm button
 * @param confirmTextColor color of confirm button text
 * @param onConfirm callback of confirm button click
 * @param dismissText text of dismiss button
 * @param onDismiss callback of dismiss button click
 */
@Composable
fun SimpleAlertDialog(
    title: String? = null,
    message: String? = null,
    confirmText: String,
    confirmTextColor: Color = LipsTheme.colors.objectColors.main,
    onConfirm: () -> Unit,
    dismissText: String? = null,
    onDismiss: () -> Unit,
) {
    // Tapping outside the dialog or pressing back also calls onDismiss, so callers cannot tell
    // that apart from the dismiss button.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(
                onClick = { onConfirm() },
            ) {
                // Only the confirm text colour can be overridden; the title, message and dismiss
                // text always use neutral.dark.
                Text(
                    text = confirmText,
                    color = confirmTextColor
                )
            }
        },
        dismissButton = {
            if (dismissText != null) {
                // The dismiss button appears only when dismissText is non-null; otherwise the slot
                // renders nothing.
                TextButton(
                    onClick = { onDismiss() },
                ) {
                    Text(
                        text = dismissText,
                        color = LipsTheme.colors.objectColors.main,
                    )
                }
            }
        },
        title = title?.let { title ->
            {
                // A null title or message gives AlertDialog a null slot, so that section is left
                // out entirely.
                Text(
                    text = title,
                    color = LipsTheme.colors.objectColors.main
                )
            }
        },
        text = message?.let { message ->
            {
                Text(
                    text = message,
                    color = LipsTheme.colors.objectColors.main
                )
            }
        },
        containerColor = LipsTheme.colors.background.elevationHigh
    )
}
