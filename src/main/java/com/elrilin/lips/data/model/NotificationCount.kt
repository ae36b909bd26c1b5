package com.elrilin.lips.data.model

/**
 * Unread notifications and announcements, from api/notifications/count.
 */
data class NotificationCount(
    val totalUnreadCount: Long = 0,
)
