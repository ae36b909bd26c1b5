/*
 * Forwards announcement operations to ElrilinService: fetched announcements are converted to
 * domain models with toModel, while the unread count and read-marking calls pass straight through.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.repository.AnnouncementRepository
import javax.inject.Inject

class AnnouncementRepositoryImpl @Inject constructor(
    private val elrilinService: ElrilinService
) : AnnouncementRepository {

    /**
     * The service's count is returned as is, with no conversion.
     */
    override suspend fun getUnreadAnnouncementCount() =
        elrilinService.unreadNotificationCount()

    override suspend fun getAnnouncement(id: Long) =
        elrilinService.getAnnouncement(id).toModel()

    /**
     * Each item on the requested page is converted separately, so the result keeps the service's
     * order.
     */
    override suspend fun getAnnouncements(page: Int) =
        elrilinService.getAnnouncements(page).map { it.toModel() }

    override suspend fun markReadAllAnnouncements() {
        elrilinService.markReadAllAnnouncements()
    }

    override suspend fun readAnnouncement(id: Long) {
        elrilinService.readAnnouncement(id)
    }
}
