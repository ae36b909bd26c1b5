/*
 * Builds a full top app bar with a fixed title, subtitle and menu label. Its navigation and menu
 * clicks go to the empty callbacks in the $14$1 and $14$2 objects, and its subtitle content is the
 * tinted expand icon from $13. The container colour is read from LipsTheme only when the lambda
 * runs, so it follows whichever theme wraps the caller.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.runtime.Composable
import com.elrilin.lips.core.ui.common.LipsTopAppBarFull
import com.elrilin.lips.presentation.compose.theme.LipsTheme

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$TopAppBarKt$14` {
    /**
     * Matches the subtitle preview except that the bar takes the primary button colour from
     * LipsTheme.
     */
    val coloredDoneBarPreview: @Composable () -> Unit = {
        LipsTopAppBarFull(
            title = "App Bar Title",
            menuText = "完了",
            onNavigationClick = `ComposableSingletons$TopAppBarKt$14$1`.onNavigationClick,
            onMenuClick = `ComposableSingletons$TopAppBarKt$14$2`.onDoneClick,
            containerColor = (LipsTheme.colors.buttonColors.primary),
            subtitle = "subtitle",
            subtitleContent = `ComposableSingletons$TopAppBarKt$13`.expandIcon
        )
    }
}
