package com.elrilin.lips.data.model.request

/**
 * Body of the login endpoints: the account at an outside provider (type) and its credentials.
 */
data class LoginRequestParam(
    val id: String,
    val token: String,
    val secret: String,
    val type: String,
)
