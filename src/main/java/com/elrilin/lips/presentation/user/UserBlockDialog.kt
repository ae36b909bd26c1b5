/*
 * Picks the title, message and confirm label of a confirmation alert from the isBlocked flag and
 * passes them to SimpleAlertDialog, together with a shared dismiss label and the caller's
 * callbacks.
 */
package com.elrilin.lips.presentation.user

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elrilin.lips.core.ui.common.SimpleAlertDialog
import com.elrilin.lips.resource.R

/**
 * ブロック中ユーザか否かで異なるダイアログ文言を表示するラッパー.
 */
@Composable
fun UserBlockDialog(isBlocked: Boolean, nickname: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // The three values are destructured from a Triple; the true branch formats the nickname only
    // into the message, the false branch into both title and message.
    val (title, message, actionLabel) = if (isBlocked) {
        Triple(
            stringResource(R.string.Sd),
            stringResource(R.string.Qd, nickname),
            stringResource(R.string.Rd),
        )
    } else {
        Triple(
            stringResource(R.string.E, nickname),
            stringResource(R.string.D, nickname),
            stringResource(R.string.C),
        )
    }

    SimpleAlertDialog(
        title = title,
        message = message,
        confirmText = actionLabel,
        onConfirm = onConfirm,
        dismissText = stringResource(R.string.v0),
        onDismiss = onDismiss,
    )
}
