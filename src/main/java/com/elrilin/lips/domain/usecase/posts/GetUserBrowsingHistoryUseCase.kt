package com.elrilin.lips.domain.usecase.posts

interface GetUserBrowsingHistoryUseCase {
    /**
     * The result type is Any?, so callers must cast it and handle null.
     */
    suspend fun getUserBrowsingHistory(userId: Long, page: Int): Any?
}
