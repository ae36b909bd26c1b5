package com.elrilin.lips.presentation.compose.common

import androidx.compose.runtime.Composable

/**
 * Dialog with fixed texts. Both actions are empty, so pressing either button does nothing.
 */
internal object ComposableSingletonsSimpleAlertDialogLambda1 {
    val instance: @Composable () -> Unit = {
        simpleAlertDialog(
            title = "Title",
            message = "Message",
            positiveText = "OK",
            positiveAction = {
            },
            negativeText = "キャンセル",
            negativeAction = {
            }
        )
    }
}
