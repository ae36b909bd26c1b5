/*
 * Gives a flow of folder count update events that concern posts only. It reads the shared event
 * store's flow, keeps the matching events, and runs that upstream work on the dispatcher given to
 * the base class, here Dispatchers.Default.
 */
package com.elrilin.lips.domain.usecase.clipfolder

import com.elrilin.lips.data.model.clipfolder.FolderCountUpdateEventEntity
import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.domain.enums.ClippableType
import com.elrilin.lips.domain.usecase.base.CoroutineFlowUseCaseInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

class GetPostFolderCountUpdateUseCase :
    CoroutineFlowUseCaseInterface<FolderCountUpdateEventEntity>(Dispatchers.Default) {
    override fun execute(): Flow<FolderCountUpdateEventEntity> =
        CoroutineEventStore.instance.eventFlow
            .mapNotNull {
                (it as? FolderCountUpdateEventEntity)
            }
            .filter {
                // The safe cast turns any other event type into null, which mapNotNull drops, so
                // this check only sees FolderCountUpdateEventEntity values.
                it.clippableObject.clippableType == ClippableType.POST
            }.flowOn(dispatcher)
}
