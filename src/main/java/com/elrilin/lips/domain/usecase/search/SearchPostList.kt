/*
 * Search result state: all grid rows so far, the next-page token, and a load-more flag.
 */
package com.elrilin.lips.domain.usecase.search

import com.elrilin.lips.domain.model.post.PostListForGridRow

data class SearchPostList(
    val chainToken: String?,
    val gridRowList: List<PostListForGridRow>,
    val canLoadMore: Boolean,
)
