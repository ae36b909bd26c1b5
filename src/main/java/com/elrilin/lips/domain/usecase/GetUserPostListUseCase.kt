package com.elrilin.lips.domain.usecase

interface GetUserPostListUseCase {
    /**
     * queries has no default, so pass emptyMap() when no extra filters apply.
     */
    suspend fun execute(userId: Long, page: Int, queries: Map<String,String>): Any?
}
