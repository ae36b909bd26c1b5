/*
 * Declares toggling a watch on a user; the nullable result lets the toggle be refused.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.model.user.UpdatedUserRelation
import com.elrilin.lips.domain.model.user.UserRelationState

interface ToggleWatchUserUseCase {
    suspend fun toggleWatch(targetUserRelation: UserRelationState): UpdatedUserRelation?
}
