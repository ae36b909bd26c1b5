package com.elrilin.lips.data.model

/**
 * Immutable value; every field must be supplied, as none has a default.
 */
data class LipsPointInfo(
    val isActivated: Boolean,
    val points: Int,
    val hasUnread: Boolean
)
