package com.elrilin.lips.data.model

/**
 * Response of api/event_carousel_items.
 */
data class EventCarouselItemsDto(
    val eventCarouselItems: List<BannerItemDto> = emptyList(),
)
