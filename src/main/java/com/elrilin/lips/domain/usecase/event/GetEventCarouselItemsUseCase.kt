package com.elrilin.lips.domain.usecase.event

import com.elrilin.lips.domain.model.banner.BannerItem

/**
 * The event carousel entries, as the repository returns them.
 */
interface GetEventCarouselItemsUseCase {
    suspend fun getEventCarouselItems(): List<BannerItem>
}
