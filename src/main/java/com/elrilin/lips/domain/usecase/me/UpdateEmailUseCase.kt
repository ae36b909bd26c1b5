package com.elrilin.lips.domain.usecase.me

interface UpdateEmailUseCase {
    /**
     * Both arguments go straight to the repository, and the result is untyped.
     */
    suspend fun updateEmail(id: Long, email: String): Any?
}
