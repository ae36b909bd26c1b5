/*
 * Supplies the loading and error slots for a Coil SubcomposeAsyncImage and previews
 * WideProductCard with and without its price text. Both slots ignore the painter state and show
 * the same product placeholder, so a pending load and a failed load look alike.
 */
package com.elrilin.lips.presentation.comparefoundation.section

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * 画像読み込み中に表示するプレースホルダー
 */
@Composable
internal fun SubcomposeAsyncImageScope.drawLoadingPlaceholder(state: AsyncImagePainter.State.Loading) {
    // Because this is an extension on SubcomposeAsyncImageScope, it can only be called from inside
    // a SubcomposeAsyncImage slot.
    showProductPlaceholder()
}

/**
 * 画像読み込み失敗時に表示するプレースホルダー
 */
@Composable
internal fun SubcomposeAsyncImageScope.drawErrorPlaceholder(state: AsyncImagePainter.State.Error) {
    showProductPlaceholder()
}

@Composable
@Preview
private fun drawWideCardWithPricePreview() {
    WideProductCard(
        productImageUrl = "https://example.com/image.png",
        brandName = "SUQQU",
        displayName = "ザ リクイド ファンデーション",
        price = "110 明るいピンクオークル系",
        modifier = Modifier.padding(16.dp)
    )
}

/**
 * 基本カード (下部情報なし)
 */
@Composable
@Preview
private fun drawWideCardPreview() {
    WideProductCard(
        productImageUrl = "https://example.com/image.png",
        brandName = "SUQQU",
        displayName = "ザ リクイド ファンデーション",
        modifier = Modifier.padding(16.dp)
    )
}

/**
 * プレースホルダーのプレビュー
 */
@Composable
@Preview
private fun drawCompactCardPreview() {
    // This call sits outside any image scope, which shows that showProductPlaceholder needs no
    // SubcomposeAsyncImageScope.
    showProductPlaceholder()
}
