package com.elrilin.lips.domain.event

import com.elrilin.lips.core.domain.event.CoroutineEvent
import com.elrilin.lips.data.model.CommerceStatus

/**
 * Carries the commerce status just fetched from the API to the event store's subscribers.
 */
class CommerceStatusEvent(val status: CommerceStatus) : CoroutineEvent
