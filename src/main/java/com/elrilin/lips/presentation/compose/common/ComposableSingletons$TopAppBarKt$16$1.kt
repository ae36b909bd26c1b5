/*
 * An empty callback, used as navIconPreview's navigation click handler.
 */
package com.elrilin.lips.presentation.compose.common

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$TopAppBarKt$16$1` {
    val onNavIconClick: () -> Unit = {
    }
}
