package com.elrilin.lips.domain.usecase

/**
 * Hashtag campaigns use the same EventBanner type as home carousel items.
 */
interface GetHashtagCampaignsUseCase {
    suspend fun getHashtagCampaigns(): List<EventBanner>
}
