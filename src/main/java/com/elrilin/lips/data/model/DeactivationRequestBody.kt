/*
 * Carries a numeric deactivation reason and an optional free-text comment.
 */
package com.elrilin.lips.data.model

data class DeactivationRequestBody(
    val reason: Int,
    val comment: String?
)
