/*
 * Contract for fetching one page of announcements, with the page number chosen by the caller.
 */
package com.elrilin.lips.domain.usecase.announcement

import com.elrilin.lips.domain.model.announcement.Announcement

fun interface GetAnnouncementsUseCase {
    suspend fun getAnnouncements(page: Int): List<Announcement>
}
