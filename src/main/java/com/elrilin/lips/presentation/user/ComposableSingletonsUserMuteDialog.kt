/*
 * Exposes two composable lambdas, one rendering UserMuteDialog and one rendering UserUnMuteDialog,
 * each with the same fixed nickname and its own pair of empty callbacks, so either dialog can be
 * drawn without any caller state.
 */
package com.elrilin.lips.presentation.user

import androidx.compose.runtime.Composable

/**
 * ダミーのユーザ名と何もしないコールバックでミュートする/ミュートを解除するダイアログを表示する.
 */
object ComposableSingletonsUserMuteDialog {
    /**
     * Each lambda is created once when the object initializes, so repeated reads return the same
     * instance.
     */
    val muteDialogLambda: @Composable () -> Unit = {
        renderMuteDialog()
    }

    val unmuteDialogLambda: @Composable () -> Unit = {
        renderUnmuteDialog()
    }

    @Composable
    private fun renderMuteDialog() {
        UserMuteDialog(
            nickname = "ユーザ名",
            onDismiss = ::ignoreMuteDismiss,
            onConfirm = ::ignoreMuteConfirm,
        )
    }

    private fun ignoreMuteDismiss() {}

    private fun ignoreMuteConfirm() {}

    @Composable
    private fun renderUnmuteDialog() {
        UserUnMuteDialog(
            nickname = "ユーザ名",
            onDismiss = ::ignoreUnmuteDismiss,
            onConfirm = ::ignoreUnmuteConfirm,
        )
    }

    private fun ignoreUnmuteDismiss() {}

    private fun ignoreUnmuteConfirm() {}
}
