package com.elrilin.lips.domain.model.post

/**
 * A page of a post list and the cursor of the next page (null at the end).
 */
data class PostListItems(
    val cursor: String?,
    val posts: List<PostListItem>,
)
