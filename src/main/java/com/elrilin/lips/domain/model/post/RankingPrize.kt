/*
 * Holds one ranking prize as a title and a rank.
 */
package com.elrilin.lips.domain.model.post

data class RankingPrize(
    val title: String,
    val rank: Int
)
