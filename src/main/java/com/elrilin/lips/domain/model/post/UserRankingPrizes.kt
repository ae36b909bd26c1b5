/*
 * Holds a user's ranking prizes; the defaults are user id 0 and no prizes.
 */
package com.elrilin.lips.domain.model.post

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class UserRankingPrizes(
    val userId: Int = 0,
    val prizes: ImmutableList<RankingPrize> = persistentListOf()
)
