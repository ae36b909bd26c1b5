/*
 * Builds two confirmation alerts on SimpleAlertDialog, one for muting and one for unmuting; each
 * formats the nickname into its title and message, and the two differ only in their string
 * resources.
 */
package com.elrilin.lips.presentation.user

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elrilin.lips.core.ui.common.SimpleAlertDialog
import com.elrilin.lips.resource.R

/**
 * ミュートするダイアログとミュート解除ダイアログ.
 */
@Composable
fun UserMuteDialog(nickname: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    SimpleAlertDialog(
        title = stringResource(R.string.K6, nickname),
        message = stringResource(R.string.J6, nickname),
        confirmText = stringResource(R.string.I6),
        onConfirm = onConfirm,
        dismissText = stringResource(R.string.v0),
        onDismiss = onDismiss,
    )
}

@Composable
fun UserUnMuteDialog(nickname: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Both dialogs use the same dismiss label resource and pass the caller's callbacks through
    // unchanged, so the caller handles dismiss and confirm.
    SimpleAlertDialog(
        title = stringResource(R.string.ke, nickname),
        message = stringResource(R.string.je, nickname),
        confirmText = stringResource(R.string.le),
        onConfirm = onConfirm,
        dismissText = stringResource(R.string.v0),
        onDismiss = onDismiss,
    )
}
