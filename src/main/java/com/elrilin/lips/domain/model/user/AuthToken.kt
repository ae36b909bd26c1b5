package com.elrilin.lips.domain.model.user

/**
 * The token that authenticates the signed-in user to the API.
 */
data class AuthToken(
    val value: String,
)
