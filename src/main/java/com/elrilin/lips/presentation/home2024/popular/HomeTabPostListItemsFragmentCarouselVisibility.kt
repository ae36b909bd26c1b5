package com.elrilin.lips.presentation.home2024.popular

import com.elrilin.lips.presentation.view.item.ItemBannerCarousel
import kotlin.jvm.internal.Lambda

internal class HomeTabPostListItemsFragmentCarouselVisibility(
    private val carousel: ItemBannerCarousel
)  : Lambda<Unit>(1), Function1<Boolean, Unit> {

    fun _show(
        isPageSelected: Boolean
    ) {
        // The carousel scrolls by itself only while its page is selected; repeated values are
        // harmless.
        if (isPageSelected) {
            this.carousel.startAutoScroll()
        } else {
            this.carousel.stopAutoScroll()
        }
    }

    override fun invoke(
        p1: kotlin.Boolean
    ) {
        return _show(
            isPageSelected = p1
        )
    }

}
