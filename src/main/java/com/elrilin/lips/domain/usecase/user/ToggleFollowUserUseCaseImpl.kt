/*
 * Toggles following of a user: it computes the new relation locally, tells the relation repository
 * to follow or unfollow to match it, and then returns that computed relation.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.model.user.UpdatedUserRelation
import com.elrilin.lips.domain.model.user.UserRelationState
import com.elrilin.lips.domain.model.user.toggleFollow as toggleFollowState
import com.elrilin.lips.domain.repository.UserRelationRepository
import javax.inject.Inject

internal class ToggleFollowUserUseCaseImpl @Inject constructor(
    private val repository: UserRelationRepository,
) : ToggleFollowUserUseCase {
    override suspend fun toggleFollow(targetUserRelation: UserRelationState): UpdatedUserRelation {
        val toBeFollowed = targetUserRelation.toggleFollowState()

        // The branch reads the toggled state rather than the input, so the repository call always
        // matches the relation that is returned.
        if (toBeFollowed.isInMyFollowing) {
            repository.followUser(targetUserRelation.id)
        } else {
            repository.unfollowUser(targetUserRelation.id)
        }

        return toBeFollowed
    }
}
