package com.elrilin.lips.domain.usecase.user

/**
 * Removes the auth link of the user with the given id and returns nothing.
 */
interface UnlinkUserAuthUseCase {
    suspend fun unlinkUserAuth(userId: Long)
}
