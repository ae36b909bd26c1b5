/*
 * Declares fetching one page of a user's posts, filtered by query strings.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.model.post.Post

interface GetUserPostListUseCase {
    suspend fun execute(userId: Long, page: Int, queries: Map<String,String>): List<Post>
}
