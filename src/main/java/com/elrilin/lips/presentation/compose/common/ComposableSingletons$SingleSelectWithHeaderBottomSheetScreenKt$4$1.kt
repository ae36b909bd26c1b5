/*
 * Holds a no-argument callback that does nothing.
 */
package com.elrilin.lips.presentation.compose.common

object `ComposableSingletons$SingleSelectWithHeaderBottomSheetScreenKt$4$1` {
    @JvmField
    val lambda4: () -> Unit = {}
}
