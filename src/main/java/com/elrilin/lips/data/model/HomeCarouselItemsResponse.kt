package com.elrilin.lips.data.model

/**
 * Response of api/home_carousel_items.
 */
data class HomeCarouselItemsResponse(
    val homeCarouselItems: List<BannerItemDto> = emptyList(),
)
