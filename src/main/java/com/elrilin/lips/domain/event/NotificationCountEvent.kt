package com.elrilin.lips.domain.event

import com.elrilin.lips.data.model.NotificationCount

/**
 * Carries the latest unread notification and announcement counts to the badges.
 */
class NotificationCountEvent(val result: NotificationCount)
