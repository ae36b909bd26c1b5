/*
 * Shows TargetProductImage in a preview with a fixed image URL and label.
 */
package com.elrilin.lips.presentation.comparefoundation.component

import androidx.compose.runtime.Composable

@Composable
private fun TargetProductImagePreviews_TargetProductImagePreviewContent() {
    TargetProductImage("https://example.com/image.png", "比較対象商品")
}
