/*
 * Serves GetAnnouncementsUseCase by handing the page number to AnnouncementRepository and
 * returning its list unchanged.
 */
package com.elrilin.lips.domain.usecase.announcement

import com.elrilin.lips.domain.model.announcement.Announcement
import com.elrilin.lips.domain.repository.AnnouncementRepository
import javax.inject.Inject

class GetAnnouncementsUseCaseImpl @Inject constructor(
    private val announcementRepository: AnnouncementRepository
) : GetAnnouncementsUseCase {
    override suspend fun getAnnouncements(page: Int): List<Announcement> {
       // The page value is not checked here, so its valid range and numbering base are whatever
       // the repository accepts.
       return announcementRepository.getAnnouncements(page)
    }
}
