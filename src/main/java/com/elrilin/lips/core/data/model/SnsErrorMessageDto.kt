/*
 * Holds an optional twitter error text and converts it into the domain SnsErrorMessage.
 */
package com.elrilin.lips.core.data.model

import com.elrilin.lips.domain.model.post.SnsErrorMessage

data class SnsErrorMessageDto(
    val twitter: String? = null
) {
    fun toModel() = SnsErrorMessage(twitter)
}
