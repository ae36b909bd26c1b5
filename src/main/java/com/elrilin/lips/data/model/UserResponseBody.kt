package com.elrilin.lips.data.model

/**
 * The user endpoints' answer: the user, the auth token when one is issued (empty otherwise) and a
 * message to show, if any.
 */
data class UserResponseBody(
    val user: User? = null,
    val authToken: String = "",
    val message: String? = null,
)
