/*
 * Builds a LipsTopAppBar with a fixed title and the empty navigation callback from the $16$1
 * object, so pressing the navigation control does nothing.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.runtime.Composable
import com.elrilin.lips.core.ui.common.LipsTopAppBar

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$TopAppBarKt$16` {
    /**
     * Passing onNavigationClick is the only difference from the title-only preview.
     */
    val navIconPreview: @Composable () -> Unit = {
        LipsTopAppBar(
            title = "App Bar Title",
            onNavigationClick = `ComposableSingletons$TopAppBarKt$16$1`.onNavIconClick
        )
    }
}
