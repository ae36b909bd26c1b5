/*
 * Toggles blocking of a user: it computes the new relation locally, tells the relation repository
 * to block or unblock to match it, and then returns that computed relation.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.model.user.UpdatedUserRelation
import com.elrilin.lips.domain.model.user.UserRelationState
import com.elrilin.lips.domain.model.user.toggleBlock as toggleBlockState
import com.elrilin.lips.domain.repository.UserRelationRepository
import javax.inject.Inject

internal class ToggleBlockUserUseCaseImpl @Inject constructor(
    private val repository: UserRelationRepository,
) : ToggleBlockUserUseCase {
    override suspend fun toggleBlock(targetUserRelation: UserRelationState): UpdatedUserRelation {
        val toBeBlocked = targetUserRelation.toggleBlockState()

        if (toBeBlocked.isInBlocking) {
            repository.blockUser(targetUserRelation.id)
        } else {
            repository.unblockUser(targetUserRelation.id)
        }

        // If the repository call throws, the exception propagates and no updated relation is
        // returned.
        return toBeBlocked
    }
}
