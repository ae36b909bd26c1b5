/*
 * Loads home screen data from the remote service and maps each response to a model. The data
 * covers messages, carousel items, sections, point missions and the floating button notification.
 * It also tells the service when that notification is closed.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.repository.HomeRepository
import javax.inject.Inject

class HomeRepositoryImpl @Inject constructor(
    private val elrilinService: ElrilinService
) : HomeRepository {

    override suspend fun fetchMessages() =
        elrilinService.getMessages().map { it.toModel() }

    override suspend fun fetchHomeCarouselItems() =
        elrilinService.getHomeCarouselItems().homeCarouselItems.map { it.toModel() }

    /**
     * The 2024 sections response is mapped as a whole with one toModel call, while getHomeSections
     * maps each entry of its homeSections list.
     */
    override suspend fun fetchHomeSections2024() =
        elrilinService.getHomeSections2024().toModel()

    override suspend fun getHomeSections() =
        elrilinService.getHomeSections().homeSections.map { it.toModel() }

    override suspend fun getPointMissions() =
        elrilinService.getPointMissions().toModel()

    override suspend fun getHomeFloatingButtonNotification() =
        elrilinService.getHomeFloatingButtonNotification().toModel()

    /**
     * Returns Unit whatever the service call produces, so any response body is dropped.
     */
    override suspend fun closeHomeFloatingButtonNotification(buttonId: Long) {
        elrilinService.closeHomeFloatingButtonNotification(buttonId)
    }
}
