package com.elrilin.lips.data.model

/**
 * The id token (a JWT) that Sign in with Apple returns.
 */
@JvmInline
value class AppleJwtToken(val value: String)
