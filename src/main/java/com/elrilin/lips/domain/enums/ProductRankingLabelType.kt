package com.elrilin.lips.domain.enums

/**
 * The label drawn on a product cell: its rank, a daily-ranking or brand mark, a promotion, or
 * nothing.
 */
sealed class ProductRankingLabelType {
    data class Rank(val rank: Int) : ProductRankingLabelType()

    data object DailyRanking : ProductRankingLabelType()

    data object BrandRecommended : ProductRankingLabelType()

    data object Promotion : ProductRankingLabelType()

    data object None : ProductRankingLabelType()
}
