/*
 * Contract for marking a single announcement read by its Long id, returning nothing.
 */
package com.elrilin.lips.domain.usecase.announcement

fun interface ReadAnnouncementUseCase {
    suspend fun readAnnouncement(id: Long)
}
