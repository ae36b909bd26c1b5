package com.elrilin.lips.presentation.compose.common

import androidx.compose.runtime.Composable
import com.elrilin.lips.presentation.compose.theme.LipsTheme

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$TopAppBarKt$14` {
    /**
     * Matches the subtitle preview except that the done button takes the primary button colour
     * from LipsTheme.
     */
    val coloredDoneBarPreview: @Composable () -> Unit = {
        TopAppBarWithSubtitle(
            title = "App Bar Title",
            doneText = "完了",
            onNavigation = `ComposableSingletons$TopAppBarKt$14$1`.onNavigationClick,
            onDone = `ComposableSingletons$TopAppBarKt$14$2`.onDoneClick,
            doneButtonColor = (LipsTheme.colors.buttonColors.primary),
            subtitle = "subtitle",
            subtitleIcon = `ComposableSingletons$TopAppBarKt$13`.expandIcon
        )
    }
}
