/*
 * Keeps one composable lambda in an object, so every caller shares the same instance.
 */
package com.elrilin.lips.presentation.post.create.rate.compose.internal

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

internal object ComposableSingletonsRatingBarItemKt {
    val ratingBarItemLambda: @Composable () -> Unit =
        @Composable {
            renderRatingBarItem()
        }

    @Composable
    private fun renderRatingBarItem() {
        // Running it renders a single string resource as body5 text, read from the shared resource
        // module's R.
        Text(
            stringResource(R.string.ya),
            style = LipsTheme.typography.body5,
        )
    }
}
