package com.elrilin.lips.domain.model.user

/**
 * How many posts, rated products and clip folders a user has.
 */
data class ReviewSummary(
    val postCount: Int = 0,
    val productCount: Int = 0,
    val clipFolderCount: Int = 0,
)
