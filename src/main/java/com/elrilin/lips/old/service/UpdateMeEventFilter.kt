/*
 * Forwards only UpdateMeEvent values from a CoroutineEvent stream to the wrapped collector,
 * dropping every other event type.
 */
package com.elrilin.lips.old.service

import com.elrilin.lips.core.domain.event.CoroutineEvent
import com.elrilin.lips.domain.model.user.UpdateMeEvent
import kotlinx.coroutines.flow.FlowCollector

class UpdateMeEventFilter(
    private val downstream: FlowCollector<UpdateMeEvent>,
) : FlowCollector<CoroutineEvent> {
    override suspend fun emit(value: CoroutineEvent) {
        if (value is UpdateMeEvent) {
            downstream.emit(value)
        }
    }
}
