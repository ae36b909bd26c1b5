/*
 * Supplies hashtag campaigns by returning the event repository's event banners unchanged, with no
 * filtering or mapping.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.model.HashtagCampaign
import com.elrilin.lips.domain.repository.EventRepository
import javax.inject.Inject

class GetHashtagCampaignsUseCaseImpl @Inject constructor(
    private val eventRepository: EventRepository
) : GetHashtagCampaignsUseCase {
    override suspend fun getHashtagCampaigns(): List<HashtagCampaign> {
        return eventRepository.getEventBanners()
    }
}
