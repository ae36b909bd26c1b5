/*
 * An empty callback, passed as coloredDoneBarPreview's menu click handler.
 */
package com.elrilin.lips.presentation.compose.common

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$TopAppBarKt$14$2` {
    val onDoneClick: () -> Unit = {
    }
}
