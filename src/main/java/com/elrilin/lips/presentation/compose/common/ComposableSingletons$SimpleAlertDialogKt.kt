/*
 * Holds two fixed composable lambdas that render SimpleAlertDialog with placeholder title, message
 * and confirm text and callbacks that do nothing.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.runtime.Composable
import com.elrilin.lips.presentation.compose.theme.LipsTheme

object `ComposableSingletons$SimpleAlertDialogKt` {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        SimpleAlertDialog(
            title = "Title",
            text = "Message",
            confirmText = "OK",
            onConfirm = {},
            onDismiss = {},
        )
    }

    /**
     * Differs from lambda1 by also passing dismissText and a confirm colour read from
     * LipsTheme.colors.primary, so it must run inside a composition where LipsTheme is available.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        SimpleAlertDialog(
            title = "Title",
            text = "Message",
            confirmText = "OK",
            confirmTextColor = LipsTheme.colors.primary,
            onConfirm = {},
            dismissText = "キャンセル",
            onDismiss = {}
        )
    }
}
