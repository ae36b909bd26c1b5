package com.elrilin.lips.data.model

/**
 * Unread notifications and announcements, from api/notifications/count. The notification list
 * reads the unread notifications and announcements apart; a count the server leaves out is null.
 */
data class NotificationCount(
    val totalUnreadCount: Long = 0,
    val unreadCount: Long? = null,
    val unreadAnnounceCount: Long? = null,
)
