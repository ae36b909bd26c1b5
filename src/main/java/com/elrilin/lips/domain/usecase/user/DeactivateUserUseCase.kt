/*
 * Declares deactivating the user with a reason id and reason text.
 */
package com.elrilin.lips.domain.usecase.user

interface DeactivateUserUseCase {
    suspend fun deactivateUser(reasonId: Int, reason: String)
}
