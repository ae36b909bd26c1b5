/*
 * Copies a ranking prize's title and rank unchanged into the domain RankingPrize.
 */
package com.elrilin.lips.core.data.model

import com.elrilin.lips.domain.model.post.RankingPrize

data class RankingPrizeDto(val title: String = "", val rank: Int = 0) {
    fun toModel(): RankingPrize {
        return RankingPrize(
            title = title,
            rank = rank,
        )
    }
}
