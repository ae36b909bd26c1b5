package com.elrilin.lips.domain.model

/**
 * An image a post already has, kept when the post is edited.
 */
data class PostImageItem(
    val id: Long,
    val url: String,
    val order: Int,
)
