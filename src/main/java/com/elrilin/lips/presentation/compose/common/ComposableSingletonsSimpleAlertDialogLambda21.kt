/*
 * Keeps a single lambda, created once, that does nothing when invoked.
 */
package com.elrilin.lips.presentation.compose.common

internal object ComposableSingletonsSimpleAlertDialogLambda21 {
    val instance = {
    }
}
