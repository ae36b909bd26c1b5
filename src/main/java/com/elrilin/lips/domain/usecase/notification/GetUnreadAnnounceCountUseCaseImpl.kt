/*
 * Reads the unread counts from AnnouncementRepository.getUnreadAnnouncementCount and returns the
 * NotificationCount unchanged; repository failures reach the caller, since nothing here catches
 * them.
 */
package com.elrilin.lips.domain.usecase.notification

import com.elrilin.lips.data.model.NotificationCount
import com.elrilin.lips.domain.repository.AnnouncementRepository
import javax.inject.Inject

class GetUnreadAnnounceCountUseCaseImpl @Inject constructor(
    private val announcementRepository: AnnouncementRepository,
) : GetUnreadAnnounceCountUseCase {
    override suspend fun getUnreadAnnounceCount(): NotificationCount =
        announcementRepository.getUnreadAnnouncementCount()
}
