/*
 * Declares suspending fetches for the home screen: messages, carousel items, sections in two model
 * types, point missions and floating button notifications, plus closing one by button id.
 */
package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.model.Message
import com.elrilin.lips.domain.model.banner.BannerItem
import com.elrilin.lips.domain.model.home.HomeFloatingButtonNotifications
import com.elrilin.lips.domain.model.home.HomeSection
import com.elrilin.lips.domain.model.pointmission.PointMissions

interface HomeRepository {
    suspend fun fetchMessages(): List<Message>
    suspend fun fetchHomeCarouselItems(): List<BannerItem>
    /**
     * Returns the home2024 HomeSection type, which is fully qualified because the imported
     * HomeSection is a different class.
     */
    suspend fun fetchHomeSections2024(): List<com.elrilin.lips.domain.model.home2024.HomeSection>
    suspend fun getHomeSections(): List<HomeSection>
    suspend fun getPointMissions(): PointMissions
    suspend fun getHomeFloatingButtonNotification(): HomeFloatingButtonNotifications
    suspend fun closeHomeFloatingButtonNotification(buttonId: Long)
}
