package com.elrilin.lips.domain.usecase

/**
 * Carousel entries use the EventBanner type, like hashtag campaigns.
 */
interface GetHomeCarouselItemsUseCase {
    suspend fun getHomeCarouselItems(): List<EventBanner>
}
