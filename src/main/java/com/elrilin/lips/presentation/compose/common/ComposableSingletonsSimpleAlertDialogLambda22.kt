/*
 * One shared no-argument lambda; its body is empty, so calls do nothing.
 */
package com.elrilin.lips.presentation.compose.common

internal object ComposableSingletonsSimpleAlertDialogLambda22 {
    val instance = {
    }
}
