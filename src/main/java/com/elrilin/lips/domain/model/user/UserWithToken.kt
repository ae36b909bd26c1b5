package com.elrilin.lips.domain.model.user

import com.elrilin.lips.data.model.User as UserDto

/**
 * A signed-in user with their token.
 */
data class UserWithToken(
    val user: UserDto?,
    val authToken: AuthToken,
)
