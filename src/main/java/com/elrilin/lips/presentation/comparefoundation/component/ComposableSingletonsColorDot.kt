/*
 * Shows ColorDot twice for previews, once selected at index 0 and once unselected at index 1, each
 * with a sample color map and a click handler that ignores taps.
 */
package com.elrilin.lips.presentation.comparefoundation.component

import androidx.compose.runtime.Composable

import com.elrilin.lips.domain.model.product.FoundationAnalysisColorMap

@Composable
private fun ColorDotPreviews_Preview01Content() {
    val colorMap = FoundationAnalysisColorMap(0.0, 0.0, -1784577, "01 ライト", "01", 100L, 1L)
    ColorDot(colorMap, 0, true, onClick = { _, _ -> })
}

@Composable
private fun ColorDotPreviews_Preview02Content() {
    val colorMap = FoundationAnalysisColorMap(0.0, 0.0, -2968436, "02 ナチュラル", "02", 101L, 1L)
    ColorDot(colorMap, 1, false, onClick = { _, _ -> })
}
