package com.elrilin.lips.uiprovider.smallbanner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 작은 배너 영역 V3 를 렌더링하는 Provider.
 * */
interface SmallBannerV3SectionProvider {
    /**
     * A tapped banner comes back through onBannerClicked as its own ui model.
     */
    @Composable
    fun SmallBannerV3Section(
        sectionData: SmallBannerV3SectionData,
        modifier: Modifier,
        onBannerClicked: (SmallBannerV3UiModel) -> Unit,
    )
}
