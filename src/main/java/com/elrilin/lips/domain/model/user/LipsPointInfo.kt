/*
 * Holds a user's point balance, activation state and unread flag.
 */
package com.elrilin.lips.domain.model.user

data class LipsPointInfo(
    val isActivated: Boolean,
    val points: Int,
    val hasUnread: Boolean
)
