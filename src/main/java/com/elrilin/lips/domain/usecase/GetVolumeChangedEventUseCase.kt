/*
 * Exposes volume change events as a flow drawn from the shared CoroutineEventStore singleton's
 * eventFlow: the safe cast turns other event types into null, and mapNotNull drops them.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.model.VolumeChangedEventEntity
import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.domain.usecase.base.CoroutineFlowUseCaseInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

/**
 * flowOn runs the upstream filtering on the Default dispatcher given to the base class, while
 * collection stays in the caller's context.
 */
class GetVolumeChangedEventUseCase :
    CoroutineFlowUseCaseInterface<VolumeChangedEventEntity>(
        dispatcher = Dispatchers.Default) {
    // Keeps only volume change events from the shared event stream
    override fun execute(): Flow<VolumeChangedEventEntity> =
        CoroutineEventStore.instance
            .eventFlow.mapNotNull { event -> event as? VolumeChangedEventEntity }
            .flowOn(this@GetVolumeChangedEventUseCase.dispatcher)
}
