package com.elrilin.lips.domain.usecase.me

import com.elrilin.lips.domain.model.user.User

interface GetMeUseCase {
    /**
     * The signed-in user; init is handed to the repository unchanged.
     */
    suspend fun getMe(init: Boolean = false): User
}
