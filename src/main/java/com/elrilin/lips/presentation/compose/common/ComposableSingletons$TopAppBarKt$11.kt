package com.elrilin.lips.presentation.compose.common

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$TopAppBarKt$11` {
    /**
     * Keeps the default done button colour and shows the expand icon beside the subtitle.
     */
    val subtitleBarPreview: @Composable () -> Unit = {
        TopAppBarWithSubtitle(
            title = "App Bar Title",
            doneText = "テキスト",
            onNavigation = `ComposableSingletons$TopAppBarKt$11$1`.onNavigationClick,
            onDone = `ComposableSingletons$TopAppBarKt$11$2`.onDoneClick,
            subtitle = "subtitle",
            subtitleIcon = `ComposableSingletons$TopAppBarKt$10`.expandIcon
        )
    }
}
