package com.elrilin.lips.domain.model.user

/**
 * A reason a user can give for deactivating their account; value is the API id.
 */
data class DeactivationReason(
    val value: Int,
    val reason: String,
)
