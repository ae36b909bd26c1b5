package com.elrilin.lips.data.store

import com.elrilin.lips.core.domain.event.CoroutineEvent
import com.elrilin.lips.domain.event.EventPublisher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * One app-wide stream of CoroutineEvents. Publishers and collectors share [instance]; collectors
 * pick the event types they want. Nothing is replayed, so a collector sees only events published
 * after it starts.
 */
class CoroutineEventStore private constructor() : EventPublisher {

    // The buffer lets publish return without waiting for slow collectors.
    private val mutableEventFlow = MutableSharedFlow<CoroutineEvent>(extraBufferCapacity = 64)

    override val eventFlow: SharedFlow<CoroutineEvent> = mutableEventFlow.asSharedFlow()

    override suspend fun publish(event: CoroutineEvent) {
        mutableEventFlow.emit(event)
    }

    companion object {
        @JvmStatic
        val instance: CoroutineEventStore = CoroutineEventStore()
    }
}
