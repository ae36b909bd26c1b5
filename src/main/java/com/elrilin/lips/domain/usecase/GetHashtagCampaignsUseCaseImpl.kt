package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.repository.EventRepository

class GetHashtagCampaignsUseCaseImpl(
    private val eventRepository: EventRepository
) : GetHashtagCampaignsUseCase {
    override suspend fun getHashtagCampaigns(): List<EventBanner> {
        // Returns the repository's banners as they are, with no filtering or reordering.
        return eventRepository.getEventBanners()
    }
}
