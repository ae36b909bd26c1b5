package com.elrilin.lips.data.model

/**
 * An image of a post being sent: a Base64 image or the url of an image already uploaded, and its
 * place among the post's media.
 */
data class PostImageAttribute(
    val image: String,
    val order: Int,
)
