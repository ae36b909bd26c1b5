package com.elrilin.lips.domain.usecase.user

/**
 * Removes the auth link with the given id and returns nothing.
 */
interface UnlinkUserAuthUseCase {
    suspend fun unlinkUserAuth(authId: Long)
}
