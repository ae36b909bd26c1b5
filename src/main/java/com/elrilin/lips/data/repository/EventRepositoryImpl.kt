/*
 * Reads event data from the remote service. Carousel items are mapped to models one by one, and
 * hashtag campaigns are returned unchanged as event banners.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.repository.EventRepository
import javax.inject.Inject

class EventRepositoryImpl @Inject constructor(
    private val apiClient: ElrilinService
) : EventRepository {

    override suspend fun fetchEventCarouselItems() =
        apiClient.getEventCarouselItems().eventCarouselItems.map { it.toModel() }

    override suspend fun getEventBanners() = apiClient.getHashtagCampaigns()
}
