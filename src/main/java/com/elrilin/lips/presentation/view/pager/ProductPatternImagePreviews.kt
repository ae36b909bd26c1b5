package com.elrilin.lips.presentation.view.pager

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elrilin.lips.domain.enums.LabelStyleType
import com.elrilin.lips.domain.model.product.FeatureLabel
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product

/**
 * Design-time preview only, internal so that the themed preview beside the carousel can show it;
 * app code never calls it. A 600dp width fits three 200dp images side by side.
 */
@Composable
@Preview(widthDp = 600, showBackground = true)
internal fun previewPatternImage() {
    // Each page is 200dp with 200dp of padding on either side, so its neighbours show beside it.
    // No pattern is current, so the pager stays on its first page. The callbacks are no-ops, so
    // taps do nothing in the preview.
    ProductPatternImageCarousel(
        sizePx = LocalDensity.current.run { 200.dp.roundToPx() },
        paddingPx = LocalDensity.current.run { 200.dp.roundToPx() },
        product = Product(
            brand = "SUQQU",
            category = "シグニチャー カラー アイズ",
            price = "￥7,700",
            averageReviewRating = 4.48f,
            reviewsCount = 6777,
            hasCoupon = true,
            patterns = listOf(
                Pattern(
                    id = 123,
                    name = "04 純撫子 - SUMINADESHIKO",
                    imageUrl = "https://images.example/image/f1dee049f943dc5a0876ce5a-1616927800.png?auto=avif%2Cwebp&fio=1&orient=1&width=1200",
                    isSelected = true,
                    labels = listOf(
                        FeatureLabel(
                            id = 0,
                            name = "popular",
                            description = "Popular label",
                            color = "#4881FF",
                            styleType = LabelStyleType.FILL,
                            sortOrder = 0
                        ),
                        FeatureLabel(
                            id = 0,
                            name = "Summer",
                            description = "Summer label",
                            color = "#F8436A",
                            styleType = LabelStyleType.FILL,
                            sortOrder = 0
                        ),
                    ),
                    reviewCount = 5
                )
            )
        ),
        onClickImage = {},
        onReviewButtonClicked = {},
        currentPattern = null,
    )
}

@Composable
@Preview(showBackground = true)
internal fun previewViewReviewsButton() {
    // The trailing lambda is the click handler, left empty for the preview.
    ProductReviewButton("1317件のクチコミを見る") {

    }
}
