package com.elrilin.lips.domain.model.product

/**
 * A post of a review group, shown as a thumbnail.
 */
data class ReviewGroupPost(
    val postId: Long,
    val thumbUrl: String,
)
