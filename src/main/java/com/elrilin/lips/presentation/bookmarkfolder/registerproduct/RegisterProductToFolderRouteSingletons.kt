/*
 * Keeps two lazy-list item lambdas as object fields, so the same instances are reused each time
 * list items are composed. One lambda shows a progress indicator and the other a fixed 256 dp
 * blank spacer.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registerproduct

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.common.LipsProgress

internal object RegisterProductToFolderRouteSingletons {

    val progressLambda: @Composable LazyItemScope.() -> Unit = { progressItem() }

    val spacerLambda: @Composable LazyItemScope.() -> Unit = { spacerItem() }

    @Composable
    private fun LazyItemScope.spacerItem() {
        // Adds fixed blank space of 256 dp with no content.
        Spacer(
            modifier = Modifier
                .height(256.dp)
        )
    }

    @Composable
    private fun LazyItemScope.progressItem() {
        LipsProgress()
    }
}
