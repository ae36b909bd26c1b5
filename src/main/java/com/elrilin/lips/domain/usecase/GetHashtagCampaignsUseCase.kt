package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.model.HashtagCampaign

/**
 * Hashtag campaigns come as the API returns them.
 */
interface GetHashtagCampaignsUseCase {
    suspend fun getHashtagCampaigns(): List<HashtagCampaign>
}
