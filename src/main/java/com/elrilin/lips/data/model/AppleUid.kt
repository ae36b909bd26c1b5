package com.elrilin.lips.data.model

/**
 * The user id that Sign in with Apple returns.
 */
@JvmInline
value class AppleUid(val value: String)
