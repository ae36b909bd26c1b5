/*
 * Supplies three preview cases for the scroll indicator with identical widths (300dp viewport,
 * 500dp content), so the thumb keeps a 0.6 share and only its position changes across fractions 0,
 * 0.5 and 1.
 */
package com.elrilin.lips.feature.trend.presentation.smallbanner

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.sequences.Sequence

/**
 * [SmallBannerScrollIndicator] のプレビュー用 [PreviewParameterProvider]。
 *
 * スクロール位置（左端 / 中央 / 右端）ごとのサムバー状態を確認するために用いる。
 */
internal class SmallBannerScrollIndicatorProvider : PreviewParameterProvider<SmallBannerScrollIndicatorProvider.Param> {

    /**
     * scrollFraction is a plain value here, while the indicator takes a lambda, so it must be
     * wrapped when passed.
     */
    data class Param(
        val scrollFraction: Float,
        val viewportWidth: Dp,
        val contentWidth: Dp,
    )

    /**
     * The getter builds a new sequence on every read.
     */
    override val values: Sequence<Param>
        get() = sequenceOf(
            Param(scrollFraction = 0f, viewportWidth = 300.dp, contentWidth = 500.dp),
            Param(scrollFraction = 0.5f, viewportWidth = 300.dp, contentWidth = 500.dp),
            Param(scrollFraction = 1f, viewportWidth = 300.dp, contentWidth = 500.dp),
        )
}
