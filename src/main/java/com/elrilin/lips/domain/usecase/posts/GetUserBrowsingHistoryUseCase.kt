package com.elrilin.lips.domain.usecase.posts

import com.elrilin.lips.domain.model.post.Post

interface GetUserBrowsingHistoryUseCase {
    /**
     * The posts the user browsed, one page at a time.
     */
    suspend fun getUserBrowsingHistory(userId: Long, page: Int): List<Post>
}
