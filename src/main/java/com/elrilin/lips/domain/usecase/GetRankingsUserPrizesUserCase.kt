package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.model.post.UserRankingPrizes
import com.elrilin.lips.domain.usecase.user.GetRankingsUserPrizesUseCase
import javax.inject.Inject

/**
 * Reads a user's ranking prizes straight from the API, without going through a repository.
 */
class GetRankingsUserPrizesUserCase @Inject constructor(
    private val service: ElrilinService
) : GetRankingsUserPrizesUseCase {
    override suspend fun getRankingsUserPrizes(userId: Long): UserRankingPrizes =
        service.getRankingsUserPrizes(userId).toModel()
}
