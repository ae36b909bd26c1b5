/*
 * Declares toggling a follow on a user, returning the updated relation computed from the current
 * state.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.model.user.UpdatedUserRelation
import com.elrilin.lips.domain.model.user.UserRelationState

interface ToggleFollowUserUseCase {
    suspend fun toggleFollow(targetUserRelation: UserRelationState): UpdatedUserRelation
}
