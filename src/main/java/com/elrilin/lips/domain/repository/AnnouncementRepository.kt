package com.elrilin.lips.domain.repository

/**
 * Read state can be set one announcement at a time by ID, or for all at once.
 */
interface AnnouncementRepository {
    suspend fun getUnreadAnnouncementCount(): Result<Int>
    suspend fun getAnnouncement(id: Long): Result<Any>
    suspend fun getAnnouncements(page: Int): Result<List<Any>>
    suspend fun markReadAllAnnouncements(): Result<Unit>
    suspend fun readAnnouncement(id: Long): Result<Unit>
}
