/*
 * An empty callback, passed as subtitleBarPreview's navigation click handler.
 */
package com.elrilin.lips.presentation.compose.common

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$TopAppBarKt$11$1` {
    val onNavigationClick: () -> Unit = {
    }
}
