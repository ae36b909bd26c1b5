package com.elrilin.lips.domain.usecase.announcement

/**
 * A single abstract method, so a lambda can serve as the implementation.
 */
fun interface GetAnnouncementUseCase {
    suspend fun getAnnouncement(id: Long): AnnouncementChildModel
}
