/*
 * Wraps UserBlockDialog in a composable lambda held by an object, rendering it in the blocked
 * state with a fixed nickname and empty dismiss and confirm callbacks.
 */
package com.elrilin.lips.presentation.user

import androidx.compose.runtime.Composable

/**
 * ダミーのユーザ名と何もしないコールバックでブロックダイアログを表示する.
 */
object ComposableSingletonsUserBlockDialog {
    val lambda: @Composable () -> Unit = {
        renderUserBlockDialog()
    }

    @Composable
    private fun renderUserBlockDialog() {
        UserBlockDialog(
            isBlocked = true,
            nickname = "ユーザ名",
            onDismiss = ::ignoreDismiss,
            onConfirm = ::ignoreConfirm,
        )
    }

    private fun ignoreDismiss() {}

    private fun ignoreConfirm() {}
}
