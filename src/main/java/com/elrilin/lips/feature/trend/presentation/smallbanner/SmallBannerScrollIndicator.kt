/*
 * Draws a fixed-length horizontal track with a thumb whose length reflects how much of the content
 * fits in the viewport, and whose position follows a scroll fraction. The thumb length and travel
 * distance are computed during composition from the two widths. The fraction lambda is only called
 * inside the thumb's graphics layer block, so a scroll change moves the thumb without recomposing
 * this function or its caller.
 */
package com.elrilin.lips.feature.trend.presentation.smallbanner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import kotlin.ranges.coerceIn

/**
 * Track geometry shared by the track and the thumb; the corner radius is applied to both.
 */
private val TrackLength = 32.dp
private val TrackThickness = 3.dp
private val TrackCornerRadius = 2.dp

/**
 * スクロールバーの表示コンポーネント
 *
 * ビューポート幅（[viewportWidth]）とコンテンツ幅（[contentWidth]）の比率から
 * サムの長さを算出し、[scrollFraction] に基づいてサムを移動する。
 *
 * [scrollFraction] はレイヤーフェーズで評価されるスロットで、
 * スクロール値 State の初回読み取りを遅延し、
 * 親スコープの再コンポーズを回避する。
 */
@Composable
internal fun SmallBannerScrollIndicator(
    scrollFraction: () -> Float,
    viewportWidth: Dp,
    contentWidth: Dp,
    modifier: Modifier = Modifier,
) {
    // レイアウト時点で確定計算（コンテンツが少ない場合は描画しない）
    if (contentWidth <= viewportWidth) return
    // The thumb's share of the track is clamped to at least 0.1 so very wide content still gets a
    // visible thumb. For example, 300dp/500dp gives 0.6, while 300dp/6000dp gives 0.05, which is
    // raised to 0.1.
    val thumbProgress = (viewportWidth / contentWidth).coerceIn(minimumValue = 0.1f, maximumValue = 1f)
    val trackLength = TrackLength
    val thumbLength = trackLength * thumbProgress
    // translationX is in pixels, so the free track length is converted with the current density.
    // For 300/500, the thumb is 19.2dp and travel is 12.8dp, which is 25.6px at density 2.
    val travelPx = with(LocalDensity.current) {
        (trackLength - thumbLength).toPx()
    }

    Box(
        modifier = modifier
            .width(trackLength)
            .height(TrackThickness)
            .clip(shape = RoundedCornerShape(size = TrackCornerRadius))
            .background(color = LipsTheme.colors.background.elevationLow),
        contentAlignment = Alignment.CenterStart,
    ) {
        Box(
            modifier = Modifier
                // translationX はレイヤーフェーズで評価される。
                // scroll 値を Layer フェーズで読むことで Composition フェーズへの
                // State 購読伝播を防ぐ。
                .graphicsLayer {
                    // The fraction is clamped to 0..1 so out-of-range values cannot push the thumb
                    // past either end. At 0.5 with the numbers above, the thumb shifts 12.8px.
                    translationX = travelPx * scrollFraction().coerceIn(0f, 1f)
                }
                .width(thumbLength)
                .fillMaxHeight()
                .clip(shape = RoundedCornerShape(size = TrackCornerRadius))
                .background(color = LipsTheme.colors.objectColors.main),
        )
    }
}
