/*
 * Forwards a bulk mark-as-read request to AnnouncementRepository and takes no arguments.
 */
package com.elrilin.lips.domain.usecase.announcement

import com.elrilin.lips.domain.repository.AnnouncementRepository
import javax.inject.Inject

class MarkReadAllAnnouncementsUseCaseImpl @Inject constructor(
    private val announcementRepository: AnnouncementRepository
) : MarkReadAllAnnouncementsUseCase {
    /**
     * Declared on this class alone, since the interface it implements has no members.
     */
    suspend fun markReadAllAnnouncements() {
        announcementRepository.markReadAllAnnouncements()
    }
}
