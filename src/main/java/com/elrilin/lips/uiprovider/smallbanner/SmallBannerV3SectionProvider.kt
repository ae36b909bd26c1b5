package com.elrilin.lips.uiprovider.smallbanner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 작은 배너 영역 V3 를 렌더링하는 Provider.
 * */
interface SmallBannerV3SectionProvider {
    /**
     * Click payloads arrive as Any?, so callers must check the type themselves.
     */
    @Composable
    fun render(
        sectionData: SmallBannerV3SectionData,
        modifier: Modifier,
        onClick: (message: Any?) -> Unit,
    )
}
