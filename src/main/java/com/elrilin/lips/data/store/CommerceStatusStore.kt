package com.elrilin.lips.data.store

import com.elrilin.lips.data.model.CommerceStatus
import com.elrilin.lips.domain.event.CommerceStatusEvent

/**
 * Keeps the last commerce status fetched from the API, and passes each new one on to the
 * CoroutineEventStore for the screens that follow it.
 */
class CommerceStatusStore private constructor() {

    @Volatile
    var commerceStatus: CommerceStatus? = null
        private set

    suspend fun emit(event: CommerceStatusEvent) {
        commerceStatus = event.status
        CoroutineEventStore.instance.publish(event)
    }

    companion object {
        @JvmStatic
        val instance: CommerceStatusStore = CommerceStatusStore()
    }
}
