package com.elrilin.lips.domain.enums.ranking

/**
 * The age group a product ranking is filtered by; id is the API value.
 */
sealed class RankingAgeGroupType(val id: Int) {
    data object All : RankingAgeGroupType(0)

    data object Teens : RankingAgeGroupType(1)

    data object Twenties : RankingAgeGroupType(2)

    data object Thirties : RankingAgeGroupType(3)

    data object Forties : RankingAgeGroupType(4)

    data object OverFifties : RankingAgeGroupType(5)
}
