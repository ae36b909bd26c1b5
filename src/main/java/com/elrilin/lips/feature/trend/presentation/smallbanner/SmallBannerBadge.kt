package com.elrilin.lips.feature.trend.presentation.smallbanner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.common.text.FixedFontText
import com.elrilin.lips.core.ui.theme.LipsTheme

/**
 * Text badges and dots share the same fill color and differ only in diameter: 16dp with text, 8dp
 * without.
 */
private val badgeSize: Dp = 16.dp
private val dotSize: Dp = 8.dp

/**
 * Small banner 우상단 badge.
 *
 * - **null** → 아무것도 그리지 않는다.
 * - **blank(`""`)** → **점**(8dp 원).
 * - **non-blank([text])** → **16dp 원형 배지** + 그 안에 가운데 정렬한 텍스트 (예: "9").
 */
@Composable
internal fun SmallBannerBadge(
    text: String?,
    modifier: Modifier = Modifier,
) {
    // null 이면 badge 를 렌더하지 않는다.
    if (text == null) return
    // isBlank also routes whitespace-only text such as " " to the dot, not just the empty string.
    if (text.isBlank()) {
        // blank = 점. 텍스트가 없는 8dp 원.
        Box(
            modifier = modifier
                .size(dotSize)
                .clip(CircleShape)
                .background(LipsTheme.colors.expressive.red),
        )
    } else {
        // 16dp 원 안에 텍스트를 가운데 정렬한다.
        Box(
            modifier = modifier
                .size(badgeSize)
                .clip(CircleShape)
                .background(LipsTheme.colors.expressive.red),
            contentAlignment = Alignment.Center,
        ) {
            // The circle stays 16dp whatever the text length, so a longer label does not widen it.
            FixedFontText(
                text = text,
                color = LipsTheme.colors.objectColors.white,
                textAlign = TextAlign.Center,
                style = LipsTheme.typography.body7,
            )
        }
    }
}
