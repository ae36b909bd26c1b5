/*
 * Holds composable lambdas that draw SmallBannersV3Layout from sampleData, one bare and one
 * wrapped in a Material3 Surface.
 */
package com.elrilin.lips.feature.trend.presentation.smallbanner

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * 샘플 데이터로 small banner 레이아웃을 그리는 컴포저블 콘텐츠.
 */
@Suppress("unused")
internal object ComposableSingletonsSmallBannersV3LayoutKt {
    /**
     * onBannerClicked is empty, so tapping a banner here does nothing.
     */
    val bannersContent: @Composable () -> Unit = {
        SmallBannersV3Layout(
            sectionData = sampleData,
            onBannerClicked = {},
        )
    }

    /**
     * Reuses bannersContent as the Surface body, so both lambdas draw the same layout.
     */
    val surfaceContent: @Composable () -> Unit = {
        Surface(content = bannersContent)
    }
}
