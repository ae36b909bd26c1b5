package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.model.post.RankingPrize

interface GetPostRankingPrizesUseCase {
    /**
     * The ranking prizes the post won.
     */
    suspend fun execute(postId: Long): List<RankingPrize>
}
