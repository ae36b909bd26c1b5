/*
 * Supplies preview inputs for the small banners section. It gives the first three, all, and the
 * last two of the shared preview banners, so the layout can be checked with different banner
 * counts.
 */
package com.elrilin.lips.presentation.home2024.trend.section.smallbanners

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elrilin.lips.domain.model.home2024.HomeSection
import com.elrilin.lips.domain.model.home2024.smallbanner.SmallBanner

private class SmallBannersV2Provider : PreviewParameterProvider<SmallBannersV2Provider.Param> {

    /**
     * Wraps the list so each preview case is a single parameter value.
     */
    data class Param(
        val smallBanners: List<SmallBanner>
    )

    /**
     * take(3) and takeLast(2) simply return fewer items if the source list is shorter.
     */
    override val values: Sequence<Param>
        get() = sequenceOf(
            Param(smallBanners = HomeSection.SmallBanners.bannersV2ForPreview.take(3)),
            Param(smallBanners = HomeSection.SmallBanners.bannersV2ForPreview),
            Param(smallBanners = HomeSection.SmallBanners.bannersV2ForPreview.takeLast(2))
        )
}
