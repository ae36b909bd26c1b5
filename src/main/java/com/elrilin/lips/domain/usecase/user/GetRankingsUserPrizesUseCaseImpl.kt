/*
 * Gets a user's ranking prizes from UserPostRepository, not UserRepository, passing the user id
 * unchanged.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.model.post.UserRankingPrizes
import com.elrilin.lips.domain.repository.UserPostRepository
import javax.inject.Inject

class GetRankingsUserPrizesUseCaseImpl @Inject constructor(
    private val userPostRepository: UserPostRepository,
) : GetRankingsUserPrizesUseCase {
    override suspend fun getRankingsUserPrizes(userId: Long): UserRankingPrizes {
        // UserRankingPrizes comes from the post model package and is returned as received.
        return userPostRepository.getRankingsUserPrizes(userId)
    }
}
