package com.elrilin.lips.data.model.clipfolder

/**
 * The posts, products and product patterns added to or removed from a folder.
 */
data class ClipsRequestBody(
    val postsIds: List<Long> = emptyList(),
    val productIds: List<Long> = emptyList(),
    val productPatternIds: List<Long> = emptyList(),
)
