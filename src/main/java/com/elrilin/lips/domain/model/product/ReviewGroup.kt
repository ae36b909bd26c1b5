package com.elrilin.lips.domain.model.product

/**
 * A group of a product's reviews on one theme, with a few of its posts.
 */
data class ReviewGroup(
    val reviewGroupId: Long,
    val headline: String,
    val posts: List<ReviewGroupPost>,
)
