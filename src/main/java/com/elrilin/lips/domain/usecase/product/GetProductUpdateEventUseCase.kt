package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.event.EventPublisher
import com.elrilin.lips.domain.event.ProductUpdateEvent
import com.elrilin.lips.domain.usecase.base.CoroutineFlowUseCaseInterface
import dagger.Reusable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

/**
 * Dagger may reuse this instance or create a new one. Each read of updateEvents builds a new Flow
 * whose upstream runs on coroutineDispatcher.
 */
@Reusable
class GetProductUpdateEventUseCase(
    private val eventPublisher: EventPublisher
) : CoroutineFlowUseCaseInterface<ProductUpdateEvent>(Dispatchers.a()) {

    // ProductUpdateEvent 以外のイベントは流さない
    val updateEvents: Flow<ProductUpdateEvent> get() = eventPublisher
        .getEventFlow()
        .mapNotNull { it as? ProductUpdateEvent }
        .flowOn(
            coroutineDispatcher
        )
}
