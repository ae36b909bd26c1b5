/*
 * Forwards each folder-tab update event unchanged to the injected event store, whose stream
 * observers filter by event type.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.domain.event.UpdateFolderTabEvent
import javax.inject.Inject

class PostFolderTabEventUseCaseImpl @Inject constructor(
    private val coroutineEventStore: CoroutineEventStore,
) : PostFolderTabEventUseCase {
    override suspend fun postFolderTabEvent(event: UpdateFolderTabEvent) {
        coroutineEventStore.publish(event)
    }
}
