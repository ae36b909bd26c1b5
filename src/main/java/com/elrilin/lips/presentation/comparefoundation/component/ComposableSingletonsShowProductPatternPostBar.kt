/*
 * Previews ShowProductPatternPostBar with one sample color map and a callback that ignores the two
 * Long values it receives.
 */
package com.elrilin.lips.presentation.comparefoundation.component

import androidx.compose.runtime.Composable

import com.elrilin.lips.domain.model.product.FoundationAnalysisColorMap

@Composable
private fun ProductPatternPostBarPreviews_ShowProductPatternPostBarPreviewContent() {
    val colorMap = FoundationAnalysisColorMap(0.0, 0.0, -1784577, "01 ライト", "01", 100L, 1L)
    ShowProductPatternPostBar(colorMap, { _: Long, _: Long -> })
}
