package com.elrilin.lips.presentation.home2024.popular

import com.elrilin.lips.domain.model.banner.BannerItem
import kotlin.jvm.internal.Lambda

internal class HomeTabPostListItemsFragmentItemBannerCarousel(
    private val fragment: HomeTabPostListItemsFragment
)  : Lambda<Unit>(1), Function1<BannerItem, Unit> {

    fun onBannerTap(
        banner: BannerItem
    ) {
        // Passes the tapped banner to the fragment's onBannerCarouselTap handler, which handles it.
        this.fragment.onBannerCarouselTap(banner)
    }

    override fun invoke(
        p1: BannerItem
    ) {
        return onBannerTap(
            banner = p1
        )
    }

}
