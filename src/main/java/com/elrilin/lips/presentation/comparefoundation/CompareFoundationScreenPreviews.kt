/*
 * Renders compareFoundationScreen in the IDE preview once for each of the three UI states. Each
 * preview feeds the screen fixed sample data and no-op callbacks. The object also shares a 32dp
 * spacer item for lazy lists.
 */
package com.elrilin.lips.presentation.comparefoundation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * [compareFoundationScreen] の Preview パターン群.
 */
internal object CompareFoundationScreenPreviews {

    /**
     * Shows the Success state with no target pattern and with the analysis info shown, so only the
     * base product's colour maps and features appear.
     */
    @Preview
    @Composable
    private fun SuccessPreview() {
        val uiState = CompareFoundationUiState.Success(
            baseProduct = getSampleBaseProduct(),
            targetProductPattern = null,
            colorMaps = getSampleColorMaps(),
            productFeatures = getSampleFeatures(),
            showAnalysisInfo = true,
        )
        // Every callback is an empty lambda. Their arities must still match the screen's
        // parameters: onPhotoSelected takes three arguments and onAddFoundationClick takes two.
        compareFoundationScreen(
            uiState = uiState,
            onBackClick = {},
            onCtaTextClick = {},
            onSnsClick = {},
            onPhotoSelected = { _, _, _ -> },
            onResetZoomScale = {},
            onAddFoundationClick = { _, _ -> },
            onSwiped = {},
        )
    }

    @Preview
    @Composable
    private fun LoadingPreview() {
        // Loading carries only the base product, so this preview shows the screen before any
        // colour maps or features exist.
        val uiState = CompareFoundationUiState.Loading(
            baseProduct = getSampleBaseProduct(),
        )
        compareFoundationScreen(
            uiState = uiState,
            onBackClick = {},
            onCtaTextClick = {},
            onSnsClick = {},
            onPhotoSelected = { _, _, _ -> },
            onResetZoomScale = {},
            onAddFoundationClick = { _, _ -> },
            onSwiped = { },
        )
    }

    @Preview
    @Composable
    private fun ErrorPreview() {
        // Error wraps a plain Exception with a fixed message. Only the base product and this
        // exception reach the screen.
        val uiState = CompareFoundationUiState.Error(
            baseProduct = getSampleBaseProduct(),
            exception = Exception("Network Error"),
        )
        compareFoundationScreen(
            uiState = uiState,
            onBackClick = {},
            onCtaTextClick = {},
            onSnsClick = {},
            onPhotoSelected = { _, _, _ -> },
            onResetZoomScale = {},
            onAddFoundationClick = { _, _ -> },
            onSwiped = { },
        )
    }

    /** Lazy リストの item で使う 32dp の Spacer */
    internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(32.dp))
    }
}
