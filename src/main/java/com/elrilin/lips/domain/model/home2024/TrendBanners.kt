package com.elrilin.lips.domain.model.home2024

import com.elrilin.lips.domain.model.banner.Banner
import com.elrilin.lips.domain.model.banner.BannerItem

/**
 * The banners on top of the trend tab: the tab's image banner, the carousel, both, or none.
 */
sealed class TrendBanners {
    data class TabBanner(val banner: Banner) : TrendBanners()

    data class CarouselBanners(val banners: List<BannerItem>) : TrendBanners()

    data class TabAndCarouselBanners(
        val tabBanner: TabBanner,
        val carouselBanners: CarouselBanners,
    ) : TrendBanners()

    data object None : TrendBanners()
}
