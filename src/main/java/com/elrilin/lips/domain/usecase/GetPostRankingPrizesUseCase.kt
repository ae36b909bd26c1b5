package com.elrilin.lips.domain.usecase

interface GetPostRankingPrizesUseCase {
    /**
     * Returns Any?, so callers must cast the result themselves.
     */
    suspend fun execute(postId: Long): Any?
}
