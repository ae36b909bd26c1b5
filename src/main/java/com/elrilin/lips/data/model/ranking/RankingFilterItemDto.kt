/*
 * Turns a filter option into its domain model, tagged with the key of the filter that owns it.
 */
package com.elrilin.lips.data.model.ranking

import com.elrilin.lips.domain.model.ranking.RankingFilterItem

data class RankingFilterItemDto(
    val value: String,
    val name: String,
) {
    // Items start out unselected.
    fun toModel(key: String?) = RankingFilterItem(
        value = value,
        name = name,
        parentKey = key,
        isSelected = false,
    )
}
