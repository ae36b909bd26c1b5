/*
 * Declares suspending calls for announcements: an unread count, one announcement by id, a page of
 * them, and marking them read.
 */
package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.NotificationCount
import com.elrilin.lips.domain.model.announcement.Announcement

interface AnnouncementRepository {
    suspend fun getUnreadAnnouncementCount(): NotificationCount
    suspend fun getAnnouncement(id: Long): Announcement
    suspend fun getAnnouncements(page: Int): List<Announcement>
    suspend fun markReadAllAnnouncements()
    suspend fun readAnnouncement(id: Long)
}
