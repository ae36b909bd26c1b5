package com.elrilin.lips.presentation.ranking2024.categoryranking

// Default per-item value for the ranking list: none.
object RankingListItemDefaultLambda : (Any?) -> Nothing? {
    /**
     * Returns null for every item, including null.
     */
    override fun invoke(item: Any?): Nothing? = null
}
