/*
 * Narrows the event store's shared flow to folder tab update events and runs upstream work on the
 * injected default dispatcher.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.data.di.CoroutineDispatcherDefault
import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.domain.event.UpdateFolderTabEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

class ObserveFolderTabEventUseCaseImpl @Inject constructor(
    private val coroutineEventStore: CoroutineEventStore,
    @CoroutineDispatcherDefault private val dispatcher: CoroutineDispatcher
) : ObserveFolderTabEventUseCase {

    /**
     * Other event types cast to null and are dropped; flowOn affects only upstream work, so
     * collection stays in the caller's context.
     */
    override suspend fun observeFolderTabEvents(): Flow<UpdateFolderTabEvent> {
        return coroutineEventStore
            .eventFlow
            .mapNotNull { it as? UpdateFolderTabEvent }
            .flowOn(dispatcher)
    }
}
