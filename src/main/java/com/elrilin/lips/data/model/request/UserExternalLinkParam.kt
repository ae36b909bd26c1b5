package com.elrilin.lips.data.model.request

/**
 * An account at another service linked to the user's profile; type is needed only to add one.
 */
data class UserExternalLinkParam(
    val accountId: String,
    val type: String? = null,
)
