package com.elrilin.lips.domain.usecase.product

import com.elrilin.lips.domain.event.EventPublisher
import com.elrilin.lips.domain.event.ProductUpdateEvent
import com.elrilin.lips.domain.usecase.base.CoroutineFlowUseCaseInterface
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

/**
 * Dagger may reuse this instance or create a new one. Each call of execute builds a new Flow
 * whose upstream runs on dispatcher.
 */
@Reusable
class GetProductUpdateEventUseCase @Inject constructor(
    private val eventPublisher: EventPublisher
) : CoroutineFlowUseCaseInterface<ProductUpdateEvent>(Dispatchers.Default) {

    // ProductUpdateEvent 以外のイベントは流さない
    override fun execute(): Flow<ProductUpdateEvent> = eventPublisher
        .eventFlow
        .mapNotNull { it as? ProductUpdateEvent }
        .flowOn(
            dispatcher
        )
}
