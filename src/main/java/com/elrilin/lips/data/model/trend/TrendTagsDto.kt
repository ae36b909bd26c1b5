/*
 * Maps the trend tag response to TrendTag values. Each tag's posts become its results, in order.
 */
package com.elrilin.lips.data.model.trend

import com.elrilin.lips.domain.model.TrendTag

/**
 * Response of api/trend_tags: the trending tags with a few of their posts each.
 */
data class TrendTagsDto(
    val trendTags: List<TrendTagDto> = emptyList(),
) {
    data class TrendTagDto(
        val name: String = "",
        val supplementText: String? = null,
        val trendPosts: List<TrendPostDto> = emptyList(),
    ) {
        /**
         * supplementText stays null when absent.
         */
        fun toModel(): TrendTag = TrendTag(
            name = name,
            supplementText = supplementText,
            trendPosts = trendPosts.map { it.toModel() },
        )
    }

    data class TrendPostDto(
        val postId: Long = 0,
        val thumbUrl: String = "",
    ) {
        /**
         * A post keeps only its id and thumbnail.
         */
        fun toModel(): TrendTag.Result = TrendTag.Result(
            postId = postId,
            thumbUrl = thumbUrl,
        )
    }
}
