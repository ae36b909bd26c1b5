/*
 * Wraps the API's mute endpoints and a mute event channel on the shared CoroutineEventStore.
 * muteUser and unmuteUser only call the service and publish nothing, so callers use
 * sendMuteUserEvent to reach collectors of getMuteEvent.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.mute.MuteUserEvent
import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.repository.MuteUserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import javax.inject.Inject

class MuteUserRepositoryImpl @Inject constructor(
    private val apiService: ElrilinService,
    private val eventStore: CoroutineEventStore
) : MuteUserRepository {

    override suspend fun muteUser(userId: Long) {
        apiService.addMuteUser(userId)
    }

    override fun getMuteEvent(): Flow<MuteUserEvent> {
        // Only MuteUserEvent items pass; other event types on the shared flow are dropped.
        return eventStore.eventFlow
            .mapNotNull { it as? MuteUserEvent }
    }

    override suspend fun unmuteUser(userId: Long) {
        apiService.deleteMuteUser(userId)
    }

    override suspend fun sendMuteUserEvent(event: MuteUserEvent) {
        eventStore.publish(event)
    }

    override suspend fun getMuting(): List<User> {
        return apiService.getMutingUsers().users.map { it.toModel() }
    }
}
