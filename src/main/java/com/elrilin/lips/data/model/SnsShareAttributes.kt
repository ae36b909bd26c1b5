package com.elrilin.lips.data.model

/**
 * Where a new post is shared as well.
 */
data class SnsShareAttributes(
    val shareTwitter: Boolean,
)
