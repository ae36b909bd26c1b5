/*
 * Implements UserRelationEventPublisher by narrowing each UserRelationState to User and posting
 * UserUpdateEvent or UserBlockEvent on the shared main-thread bus.
 */
package com.elrilin.lips.domain.event

import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.model.user.UserRelationState
import javax.inject.Inject

/**
 * [UserRelationEventPublisher]의 구현.
 * [UserRelationState]로는 [User]만 허용한다.
 */
class UserRelationEventPublisherImpl @Inject constructor() : UserRelationEventPublisher {

    /**
     * Throws IllegalStateException naming the actual class when state is not a User, so nothing is
     * posted.
     */
    private fun asUser(state: UserRelationState): User =
        (state as? User)
            ?: error("UserRelationEventPublisherImpl requires domain User, got ${state::class}")

    override fun publishUpdate(user: UserRelationState) {
        BusProvider.bus.post(UserUpdateEvent(asUser(user)))
    }

    override fun publishBlock(user: UserRelationState) {
        BusProvider.bus.post(UserBlockEvent(asUser(user)))
    }
}
