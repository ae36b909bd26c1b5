package com.elrilin.lips.domain.model

/**
 * A trending hashtag with a few of its posts.
 */
data class TrendTag(
    val name: String,
    val supplementText: String?,
    val trendPosts: List<Result>,
) {
    /**
     * A post of the trend, shown as a thumbnail.
     */
    data class Result(
        val postId: Long,
        val thumbUrl: String,
    )
}
