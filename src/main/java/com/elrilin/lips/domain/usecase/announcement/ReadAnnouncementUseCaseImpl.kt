/*
 * Implements ReadAnnouncementUseCase by passing the id on to
 * AnnouncementRepository.readAnnouncement.
 */
package com.elrilin.lips.domain.usecase.announcement

import com.elrilin.lips.domain.repository.AnnouncementRepository
import javax.inject.Inject

class ReadAnnouncementUseCaseImpl @Inject constructor(
    private val announcementRepository: AnnouncementRepository
) : ReadAnnouncementUseCase {
    override suspend fun readAnnouncement(id: Long) {
        // Returns only after the suspending repository call finishes, and any exception from it
        // propagates to the caller.
        announcementRepository.readAnnouncement(id = id)
    }
}
