package com.elrilin.lips.domain.usecase.notification

import com.elrilin.lips.data.model.NotificationCount

/**
 * Reads the unread notification and announcement counts for the badges.
 */
interface GetUnreadAnnounceCountUseCase {
    suspend fun getUnreadAnnounceCount(): NotificationCount
}
