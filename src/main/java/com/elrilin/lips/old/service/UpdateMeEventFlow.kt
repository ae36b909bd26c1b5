/*
 * Presents a CoroutineEvent flow as a flow of UpdateMeEvent: collecting it collects the source
 * through UpdateMeEventFilter, skipping other events.
 */
package com.elrilin.lips.old.service

import com.elrilin.lips.core.domain.event.CoroutineEvent
import com.elrilin.lips.domain.model.user.UpdateMeEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateMeEventFlow(
    private val source: Flow<CoroutineEvent>,
) : Flow<UpdateMeEvent> {
    override suspend fun collect(collector: FlowCollector<UpdateMeEvent>) {
        source.collect(UpdateMeEventFilter(collector))
    }
}
