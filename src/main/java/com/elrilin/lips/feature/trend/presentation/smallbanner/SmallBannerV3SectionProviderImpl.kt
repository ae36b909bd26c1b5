/*
 * Implements the small-banner section provider by forwarding the section data, modifier and click
 * callback unchanged to SmallBannersV3Layout. The constructor takes no arguments and is marked for
 * injection, so the implementation can be supplied through dependency injection.
 */
package com.elrilin.lips.feature.trend.presentation.smallbanner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elrilin.lips.uiprovider.smallbanner.SmallBannerV3SectionData
import com.elrilin.lips.uiprovider.smallbanner.SmallBannerV3SectionProvider
import com.elrilin.lips.uiprovider.smallbanner.SmallBannerV3UiModel
import javax.inject.Inject

class SmallBannerV3SectionProviderImpl @Inject constructor() : SmallBannerV3SectionProvider {
    @Composable
    override fun SmallBannerV3Section(
        sectionData: SmallBannerV3SectionData,
        modifier: Modifier,
        onBannerClicked: (SmallBannerV3UiModel) -> Unit,
    ) {
        SmallBannersV3Layout(
            sectionData = sectionData,
            modifier = modifier,
            onBannerClicked = onBannerClicked,
        )
    }
}
