package com.elrilin.lips.domain.usecase.mute

import com.elrilin.lips.domain.model.user.User

/**
 * Lists the users the signed-in user has muted.
 */
interface GetMutingUsersUseCase {
    suspend fun execute(): List<User>
}
