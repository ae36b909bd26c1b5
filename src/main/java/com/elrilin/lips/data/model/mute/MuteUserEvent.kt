package com.elrilin.lips.data.model.mute

import com.elrilin.lips.core.domain.event.CoroutineEvent

/**
 * Sent through the event store when the user mutes or unmutes another user, so lists can update.
 */
data class MuteUserEvent(
    val userId: Long,
    val isInMuting: Boolean,
) : CoroutineEvent
