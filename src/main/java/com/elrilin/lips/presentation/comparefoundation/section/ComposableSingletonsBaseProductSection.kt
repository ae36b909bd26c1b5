/*
 * Renders BaseProductSection in the IDE preview with one fixed CompareFoundationBaseProduct, so
 * the section can be inspected without loading real data.
 */
package com.elrilin.lips.presentation.comparefoundation.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elrilin.lips.presentation.comparefoundation.CompareFoundationBaseProduct

@Composable
@Preview
private fun drawPreview() {
    // The IDs are fixed literals, and nothing here looks them up.
    BaseProductSection(
        baseProduct =
            CompareFoundationBaseProduct(
                skinProductId = 1L,
                displayName = "ザ リクイド ファンデーション",
                brandName = "SUQQU",
                productImageUrl = "https://example.com/image.png",
                baseCardItemId = 100L
            )
    )
}
