/*
 * Forwards each profile-folder update event unchanged to the injected event store; the
 * profile-folder observer in this package picks events of this type out of the store's stream.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.domain.event.UpdateProfileFolderEvent
import javax.inject.Inject

class PostProfileFolderEventUseCaseImpl @Inject constructor(
    private val coroutineEventStore: CoroutineEventStore,
) : PostProfileFolderEventUseCase {
    override suspend fun postProfileFolderEvent(event: UpdateProfileFolderEvent) {
        coroutineEventStore.publish(event)
    }
}
