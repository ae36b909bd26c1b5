/*
 * Holds one stored composable lambda that, when run, draws ProductChannelText through a private
 * helper.
 */
package com.elrilin.lips.presentation.post.create.rate.compose.internal

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProductChannelItemKt {
    val productChannelItemLambda: @Composable () -> Unit =
        @Composable {
            renderProductChannelItem()
        }

    @Composable
    private fun renderProductChannelItem() {
        ProductChannelText()
    }
}
