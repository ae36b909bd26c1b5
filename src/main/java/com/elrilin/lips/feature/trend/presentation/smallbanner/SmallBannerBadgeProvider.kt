package com.elrilin.lips.feature.trend.presentation.smallbanner

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * [SmallBannerBadge] 미리보기 파라미터 — null / blank(빈 문자열) / 한 자리 / 두 자리.
 *
 * - `null`         → badge 가 그려지지 **않음**
 * - `""`           → 점(8dp 원)
 * - `"1"`, `"9"`   → 16dp 원 + 숫자
 * - `"99"`         → 16dp 원 + 두 자리 숫자
 */
private class SmallBannerBadgeProvider : PreviewParameterProvider<String?> {
    /**
     * Covers every branch of SmallBannerBadge: null, blank, and non-blank with one or two
     * characters.
     */
    override val values: Sequence<String?> = sequenceOf(null, "", "1", "9", "99")
}
