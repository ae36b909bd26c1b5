/*
 * Narrows the shared event store's stream to profile-folder update events for subscribers.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.data.di.CoroutineDispatcherDefault
import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.domain.event.UpdateProfileFolderEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

class ObserveProfileFolderEventUseCaseImpl @Inject constructor(
    private val coroutineEventStore: CoroutineEventStore,
    @CoroutineDispatcherDefault private val dispatcher: CoroutineDispatcher,
) : ObserveProfileFolderEventUseCase {
    override suspend fun observeProfileFolderEvents(): Flow<UpdateProfileFolderEvent> {
        // The safe cast quietly drops events of any other type. flowOn runs the store stream and
        // this filter on the injected dispatcher, while collection stays in the caller's context.
        return coroutineEventStore.eventFlow
            .mapNotNull { it as? UpdateProfileFolderEvent }
            .flowOn(dispatcher)
    }
}
