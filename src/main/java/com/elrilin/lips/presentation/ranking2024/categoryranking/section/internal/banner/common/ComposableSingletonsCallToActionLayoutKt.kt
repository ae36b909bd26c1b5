package com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal.banner.common

import androidx.compose.runtime.Composable

/**
 * singleton wrapper around the composable lambdas.
 */
internal object ComposableSingletonsCallToActionLayoutKt {
    /** Call-to-action layout with its default text. */
    private val lambda: @Composable () -> Unit = {
        callToActionLayout()
    }

    /** Call-to-action layout with a custom text. */
    private val lambda_2: @Composable () -> Unit = {
        callToActionLayout(text = "Amazonで詳細を見る")
    }
}
