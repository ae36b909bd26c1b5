/*
 * Keeps one composable lambda, created once, that shows SimpleAlertDialog with fixed title,
 * message and button texts.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSimpleAlertDialogLambda1 {
    /**
     * Both button callbacks are empty, so tapping either changes nothing.
     */
    val instance: @Composable () -> Unit = {
        SimpleAlertDialog(
            title = "Title",
            text = "Message",
            confirmText = "OK",
            onConfirm = {
            },
            dismissText = "キャンセル",
            onDismiss = {
            }
        )
    }
}
