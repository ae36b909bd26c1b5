package com.elrilin.lips.presentation.product.component.header

import androidx.annotation.StringRes
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elrilin.lips.resource.R

/**
 * The two arrows over the product images: where each sits, what it reads as, and how the shared
 * "next" icon is turned and nudged to point its way.
 */
internal enum class PagerArrowType(
    val alignment: Alignment,
    @StringRes val description: Int,
    val startPadding: Dp,
    val endPadding: Dp,
    val rotation: Float,
) {
    LEFT(Alignment.CenterStart, R.string.product_image_previous, 0.dp, 2.dp, 180f),
    RIGHT(Alignment.CenterEnd, R.string.product_image_next, 2.dp, 0.dp, 0f),
}
