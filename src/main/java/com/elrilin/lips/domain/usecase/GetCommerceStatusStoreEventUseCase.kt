/*
 * Turns the shared coroutine event store into a flow of commerce status events only, running the
 * upstream collection on the injected default dispatcher.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.di.CoroutineDispatcherDefault
import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.domain.event.CommerceStatusEvent
import com.elrilin.lips.domain.usecase.base.CoroutineFlowUseCaseInterface

import dagger.Reusable
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

@Reusable
class GetCommerceStatusStoreEventUseCase @Inject constructor(
    private val coroutineEventStore: CoroutineEventStore,
    @CoroutineDispatcherDefault dispatcher: CoroutineDispatcher
) : CoroutineFlowUseCaseInterface<CommerceStatusEvent>(dispatcher) {
    override fun execute(): Flow<CommerceStatusEvent> {
        // mapNotNull with a safe cast drops every other event type, and flowOn moves only the
        // upstream work, not the collector.
        return coroutineEventStore.eventFlow
            .mapNotNull { it as? CommerceStatusEvent }
            .flowOn(dispatcher)
    }
}
