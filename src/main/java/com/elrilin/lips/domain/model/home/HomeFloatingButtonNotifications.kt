package com.elrilin.lips.domain.model.home

/**
 * The notification is nullable, so there may be nothing to show.
 */
data class HomeFloatingButtonNotifications(
    /** Home Floating Button Notification */
    val homeFloatingButtonNotification: HomeFloatingButtonNotification?,
)
