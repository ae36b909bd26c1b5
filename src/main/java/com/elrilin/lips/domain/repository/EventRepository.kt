/*
 * Declares two suspending fetches: carousel banner items and hashtag campaign banners.
 */
package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.HashtagCampaign
import com.elrilin.lips.domain.model.banner.BannerItem

interface EventRepository {
    suspend fun fetchEventCarouselItems(): List<BannerItem>
    suspend fun getEventBanners(): List<HashtagCampaign>
}
