/*
 * Holds a callback that ignores the String it receives.
 */
package com.elrilin.lips.presentation.compose.common

object `ComposableSingletons$SingleSelectWithHeaderBottomSheetScreenKt$4$2` {
    @JvmField
    val lambda5: (String) -> Unit = {}
}
