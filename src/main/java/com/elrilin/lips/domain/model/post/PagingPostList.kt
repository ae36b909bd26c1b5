package com.elrilin.lips.domain.model.post

/**
 * One page of the discovery list: its posts, its movie posts, and the chain token of the next
 * page (null at the end).
 */
data class PagingPostList(
    val postList: List<PostForList>,
    val movieList: List<PostForList>,
    val chainToken: String?,
)
