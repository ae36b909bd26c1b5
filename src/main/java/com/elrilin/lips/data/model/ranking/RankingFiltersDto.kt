/*
 * Converts the top-level filter list into the domain model, giving each filter its list position
 * as default order.
 */
package com.elrilin.lips.data.model.ranking

import com.elrilin.lips.domain.model.ranking.RankingFilters

data class RankingFiltersDto(
    val filters: List<RankingFilterDto>,
) {
    fun toModel() = RankingFilters(
        filters = filters.mapIndexed { index, rankingFilterDto -> rankingFilterDto.toModel(index) }
    )
}
