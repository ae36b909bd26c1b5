/*
 * Converts a ranking filter and its nested children into the domain model, treating absent lists
 * as empty.
 */
package com.elrilin.lips.data.model.ranking

import com.elrilin.lips.domain.model.ranking.RankingFilter

data class RankingFilterDto(
    val name: String,
    val key: String? = null,
    val items: List<RankingFilterItemDto>? = null,
    val filters: List<RankingFilterDto>? = null,
) {
    /**
     * Items get this filter's key as their parent key; children get their list index as order, so
     * the second child gets 1.
     */
    fun toModel(order: Int): RankingFilter = RankingFilter(
        name = name,
        key = key,
        items = items?.map { it.toModel(key) } ?: listOf(),
        filters = filters?.mapIndexed { index, rankingFilterDto -> rankingFilterDto.toModel(index) } ?: listOf(),
        defaultOrder = order
    )
}
