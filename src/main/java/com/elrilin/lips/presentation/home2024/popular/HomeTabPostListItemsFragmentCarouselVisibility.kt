package com.elrilin.lips.presentation.home2024.popular

import com.elrilin.lips.presentation.view.item.ItemBannerCarousel
import kotlin.jvm.internal.Lambda

internal class HomeTabPostListItemsFragmentCarouselVisibility(
    private val carousel: ItemBannerCarousel
)  : Lambda<Unit>(1), Function1<Boolean, Unit> {

    fun _show(
        hasBanners: Boolean
    ) {
        // Visibility is set on every call, so repeated values are harmless.
        if (hasBanners) {
            this.carousel.show()
        } else {
            this.carousel.hide()
        }
    }

    override fun invoke(
        p1: kotlin.Boolean
    ) {
        return _show(
            hasBanners = p1
        )
    }

}
