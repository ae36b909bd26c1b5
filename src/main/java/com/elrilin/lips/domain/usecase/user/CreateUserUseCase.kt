/*
 * Declares creating a user, returning UserWithToken; a Boolean flag controls deep-link work.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.model.user.UserWithToken

interface CreateUserUseCase {
    suspend fun createUser(shouldCreateDeepLink: Boolean): UserWithToken
}
