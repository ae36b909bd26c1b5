/*
 * Contract pairing a suspending publish call with a SharedFlow of CoroutineEvent that observers
 * collect.
 */
package com.elrilin.lips.domain.event

import com.elrilin.lips.core.domain.event.CoroutineEvent

import kotlinx.coroutines.flow.SharedFlow

interface EventPublisher {
    val eventFlow: SharedFlow<CoroutineEvent>
    suspend fun publish(event: CoroutineEvent)
}
