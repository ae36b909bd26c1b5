/*
 * Holds one discovery page: its chain token, which may be null, and its grid rows.
 */
package com.elrilin.lips.domain.usecase.posts

import com.elrilin.lips.domain.model.post.PostListForGridRow

data class DiscoveryPostList(
    val chainToken: String?,
    val gridRowList: List<PostListForGridRow>
)
