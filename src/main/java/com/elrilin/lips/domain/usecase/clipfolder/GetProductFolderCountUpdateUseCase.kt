/*
 * Supplies a flow of folder-count update events about products or product patterns, read from the
 * CoroutineEventStore event stream. Events published there by PostFolderCountUpdateUseCase reach
 * collectors of this flow.
 */
package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.data.model.clipfolder.FolderCountUpdateEventEntity
import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.domain.enums.ClippableType
import com.elrilin.lips.domain.usecase.base.CoroutineFlowUseCaseInterface
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

@Reusable
class GetProductFolderCountUpdateUseCase @Inject constructor() :
    CoroutineFlowUseCaseInterface<FolderCountUpdateEventEntity>(Dispatchers.Default) {

    override fun execute(): Flow<FolderCountUpdateEventEntity> {
        // The safe cast drops events of any other type. The filter then keeps only PRODUCT and
        // PRODUCT_PATTERN clippables, and flowOn runs these steps on Dispatchers.Default, which is
        // passed to the base class.
        return CoroutineEventStore.instance
            .eventFlow
            .mapNotNull { it as? FolderCountUpdateEventEntity }
            .filter {
                it.clippableObject.clippableType == ClippableType.PRODUCT ||
                it.clippableObject.clippableType == ClippableType.PRODUCT_PATTERN
            }
            .flowOn(dispatcher)
    }
}
