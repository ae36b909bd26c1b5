/*
 * Builds the simplest LipsTopAppBar, passing only a fixed title and leaving every other parameter
 * at its default.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.runtime.Composable
import com.elrilin.lips.core.ui.common.LipsTopAppBar

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$TopAppBarKt$15` {
    val titleOnlyPreview: @Composable () -> Unit = {
        LipsTopAppBar(
            title = "App Bar Title"
        )
    }
}
