package com.elrilin.lips.data.model.trend

import com.elrilin.lips.domain.model.trend.TrendTag

/**
 * Response of api/trend_tags: the trending tags with a few of their posts each.
 */
data class TrendTagsDto(
    val trendTags: List<TrendTagDto> = emptyList(),
) {
    data class TrendTagDto(
        val id: Long = 0,
        val name: String = "",
        val supplementText: String? = null,
        val trendPosts: List<TrendPostDto> = emptyList(),
    ) {
        fun toModel(): TrendTag = TrendTag(
            id = id,
            name = name,
            supplementText = supplementText,
            trendPosts = trendPosts.map { it.toModel() },
        )
    }

    data class TrendPostDto(
        val id: Long = 0,
        val thumbImageUrl: String = "",
    ) {
        fun toModel(): TrendTag.Result = TrendTag.Result(
            id = id,
            thumbImageUrl = thumbImageUrl,
        )
    }
}
