/*
 * Toggles watching of a user. A permitted toggle computes the new relation locally, calls watch or
 * unwatch on the repository to match it, and returns that relation.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.model.user.UpdatedUserRelation
import com.elrilin.lips.domain.model.user.UserRelationState
import com.elrilin.lips.domain.model.user.toggleWatch as toggleWatchState
import com.elrilin.lips.domain.repository.UserRelationRepository
import javax.inject.Inject

internal class ToggleWatchUserUseCaseImpl @Inject constructor(
    private val repository: UserRelationRepository,
) : ToggleWatchUserUseCase {
    override suspend fun toggleWatch(targetUserRelation: UserRelationState): UpdatedUserRelation? {
        // Only followed, unblocked users can be watched.
        if (targetUserRelation.isInMyFollowing.not() || targetUserRelation.isInBlocking) {
            // A user with isInMyFollowing false, or one with isInBlocking true, lands here; null
            // reports that nothing changed and no repository call was made.
            return null
        }

        val toBeWatching = targetUserRelation.toggleWatchState()

        // The branch reads the toggled state, not the input, so the repository call matches the
        // returned relation.
        if (toBeWatching.isInMyWatching) {
            repository.watchUser(targetUserRelation.id)
        } else {
            repository.unwatchUser(targetUserRelation.id)
        }

        return toBeWatching
    }
}
