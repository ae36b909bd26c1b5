package com.elrilin.lips.data.model

import com.elrilin.lips.domain.model.user.AuthToken
import com.elrilin.lips.domain.model.user.UserWithToken

/**
 * The user endpoints' answer: the user, the auth token when one is issued (empty otherwise) and a
 * message to show, if any.
 */
data class UserResponseBody(
    val user: User? = null,
    val authToken: String = "",
    val message: String? = null,
) {
    fun toModel(): UserWithToken = UserWithToken(user, AuthToken(authToken))
}
