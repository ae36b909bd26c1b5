/*
 * Contract for loading one Announcement by its Long id. As a fun interface, it can be supplied as
 * a lambda.
 */
package com.elrilin.lips.domain.usecase.announcement

import com.elrilin.lips.domain.model.announcement.Announcement

fun interface GetAnnouncementUseCase {
    suspend fun getAnnouncement(id: Long): Announcement
}
