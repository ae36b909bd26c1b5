/*
 * Groups whether banners actually scroll with their side margin and banner width.
 */
package com.elrilin.lips.feature.trend.presentation.smallbanner

import androidx.compose.ui.unit.Dp

data class ScrollConfig(
    val actuallyScrollable: Boolean,
    val sideMargin: Dp,
    val bannerWidth: Dp,
)
