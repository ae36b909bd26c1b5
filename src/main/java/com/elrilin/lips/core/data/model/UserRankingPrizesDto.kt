/*
 * Maps a user's ranking prize DTOs to the domain UserRankingPrizes model.
 */
package com.elrilin.lips.core.data.model

import com.elrilin.lips.domain.model.post.UserRankingPrizes
import kotlinx.collections.immutable.toImmutableList

data class UserRankingPrizesDto(
  val userId: Int = 0,
  val prizes: List<RankingPrizeDto> = emptyList(),
) {
  fun toModel(): UserRankingPrizes {
    // Prizes keep their order, and an empty list yields empty immutable prizes.
    return UserRankingPrizes(
      userId = userId,
      prizes = prizes.map { it.toModel() }.toImmutableList(),
    )
  }
}
