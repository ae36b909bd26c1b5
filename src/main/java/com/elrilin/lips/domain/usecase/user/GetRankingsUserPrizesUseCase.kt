/*
 * Declares fetching the ranking prizes of one user, given the user id.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.model.post.UserRankingPrizes

interface GetRankingsUserPrizesUseCase {
    suspend fun getRankingsUserPrizes(userId: Long): UserRankingPrizes
}
