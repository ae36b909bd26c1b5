package com.elrilin.lips.domain.model.post

/**
 * A page of a post list and the chain token of the next page (null at the end).
 */
data class PostListItems(
    val chainToken: String?,
    val items: List<PostListItem>,
)
