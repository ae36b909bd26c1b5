package com.elrilin.lips.presentation.compose.common

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$TopAppBarKt$16` {
    /**
     * Passing onNavIcon is the only difference from the title-only preview.
     */
    val navIconPreview: @Composable () -> Unit = {
        TopAppBar(
            title = "App Bar Title",
            onNavIcon = `ComposableSingletons$TopAppBarKt$16$1`.onNavIconClick
        )
    }
}
