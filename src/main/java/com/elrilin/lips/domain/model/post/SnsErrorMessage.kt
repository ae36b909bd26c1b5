/*
 * Carries one nullable error message, for Twitter, as plain data.
 */
package com.elrilin.lips.domain.model.post

data class SnsErrorMessage(
    val twitter: String?
)
