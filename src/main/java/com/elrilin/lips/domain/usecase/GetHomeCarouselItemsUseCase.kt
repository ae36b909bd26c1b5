package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.model.banner.BannerItem

/**
 * Carousel entries use the BannerItem type, like event carousel items.
 */
interface GetHomeCarouselItemsUseCase {
    suspend fun getHomeCarouselItems(): List<BannerItem>
}
