package com.elrilin.lips.domain.model

/**
 * A product tagged on a post, with its rate and the pattern chosen.
 */
data class PostHiddenTag(
    val productId: Long,
    val rate: Int,
    val patternId: Long? = null,
)
