package com.elrilin.lips.data.model.postcreate

/**
 * Response of api/posts/imports/twitter: the text and media of a post on X, to start a new post
 * from.
 */
data class ContentFromXDto(
    val text: String = "",
    val mediaUrls: List<String> = emptyList(),
)
