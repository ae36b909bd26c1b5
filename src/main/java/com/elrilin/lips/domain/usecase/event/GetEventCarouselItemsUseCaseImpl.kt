/*
 * Passes the event carousel request straight to EventRepository and returns its BannerItem list
 * unchanged, with no filtering, sorting or caching here.
 */
package com.elrilin.lips.domain.usecase.event

import com.elrilin.lips.domain.model.banner.BannerItem
import com.elrilin.lips.domain.repository.EventRepository
import javax.inject.Inject

class GetEventCarouselItemsUseCaseImpl @Inject constructor(
    private val eventRepository: EventRepository
) : GetEventCarouselItemsUseCase {

    override suspend fun getEventCarouselItems(): List<BannerItem> {
        return eventRepository.fetchEventCarouselItems()
    }
}
