/*
 * Fulfils GetAnnouncementUseCase by passing the id straight to AnnouncementRepository and
 * returning its Announcement unchanged.
 */
package com.elrilin.lips.domain.usecase.announcement

import com.elrilin.lips.domain.model.announcement.Announcement
import com.elrilin.lips.domain.repository.AnnouncementRepository
import javax.inject.Inject

class GetAnnouncementUseCaseImpl @Inject constructor(
    private val announcementRepository: AnnouncementRepository
) : GetAnnouncementUseCase {
    override suspend fun getAnnouncement(id: Long): Announcement {
        // No mapping, caching or error handling happens here, so anything the repository throws
        // reaches the caller as is.
        return announcementRepository.getAnnouncement(id)
    }
}
