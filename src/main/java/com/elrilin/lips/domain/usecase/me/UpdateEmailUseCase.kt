package com.elrilin.lips.domain.usecase.me

import com.elrilin.lips.domain.model.user.User

interface UpdateEmailUseCase {
    /**
     * Both arguments go straight to the repository; the result is the updated user.
     */
    suspend fun updateEmail(id: Long, email: String): User
}
