package com.elrilin.lips.domain.model.bookmarkfolder

/**
 * How many posts and how many products and patterns the user has bookmarked.
 */
data class TotalBookmarkCount(
    val postCount: Int,
    val productAndPatternCount: Int,
)
