package com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal.banner.common

import androidx.compose.runtime.Composable

/**
 * singleton wrapper around the composable lambda.
 */
internal object ComposableSingletonsPrKt {
    /** Shows the PR label. */
    private val lambda: @Composable () -> Unit = {
        prLabel()
    }
}
