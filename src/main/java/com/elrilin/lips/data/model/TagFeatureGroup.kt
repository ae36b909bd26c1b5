package com.elrilin.lips.data.model

/**
 * A titled group of hashtags suggested while writing a post.
 */
data class TagFeatureGroup(
    val name: String = "",
    val tags: List<TagDto> = emptyList(),
)
