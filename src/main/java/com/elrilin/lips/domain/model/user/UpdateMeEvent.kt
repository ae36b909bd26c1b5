package com.elrilin.lips.domain.model.user

import com.elrilin.lips.core.domain.event.CoroutineEvent

/**
 * Published when the signed-in user's profile changed.
 */
data class UpdateMeEvent(
    val me: User,
) : CoroutineEvent
