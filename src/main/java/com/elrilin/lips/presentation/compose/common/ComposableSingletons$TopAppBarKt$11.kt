/*
 * Builds a LipsTopAppBarFull with a fixed title, menu text and subtitle. Both click handlers are
 * empty callbacks from neighbouring objects, so tapping the bar changes nothing. The subtitle
 * content is the tinted expand icon defined in the $10 object.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.runtime.Composable
import com.elrilin.lips.core.ui.common.LipsTopAppBarFull

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$TopAppBarKt$11` {
    val subtitleBarPreview: @Composable () -> Unit = {
        LipsTopAppBarFull(
            title = "App Bar Title",
            menuText = "テキスト",
            onNavigationClick = `ComposableSingletons$TopAppBarKt$11$1`.onNavigationClick,
            onMenuClick = `ComposableSingletons$TopAppBarKt$11$2`.onDoneClick,
            subtitle = "subtitle",
            subtitleContent = `ComposableSingletons$TopAppBarKt$10`.expandIcon
        )
    }
}
