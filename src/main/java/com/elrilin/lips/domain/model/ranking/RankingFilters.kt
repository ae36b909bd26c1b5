/*
 * Wraps a list of ranking filters that can nest child filters, and answers queries over that tree.
 * Key lookup searches depth first and returns the first match in list order. Selected items are
 * gathered recursively and grouped by parent key. Every derived property is recomputed on each
 * access.
 */
package com.elrilin.lips.domain.model.ranking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RankingFilters(
    val filters: List<RankingFilter>
) : Parcelable {
    companion object

    /**
     * Returns null when no filter at any depth has the key; with duplicate keys, the earliest
     * top-level branch wins.
     */
    fun findFilter(fileKey: String): RankingFilter? {
        filters.forEach { filter ->
            val foundFilter = findFilterInFilters(filter, fileKey)
            if (foundFilter != null) {
                return foundFilter
            }
        }
        return null
    }

    val defaultOrderFilter: List<RankingFilter>
        get() {
            // The sort is stable, so filters with equal defaultOrder keep their list order; the
            // stored list itself is not reordered.
            return filters.sortedBy { item -> item.defaultOrder }
        }

    val selectedFilterItems: Map<String, List<RankingFilterItem>>
        get() {
            // Items without a parent key are grouped under their own value.
            return buildList {
                filters.forEach { filter ->
                    addAll(findSelectedItems(filter))
                }
            }.groupBy { item -> item.parentKey ?: item.value }
        }

    val selectedFilters: List<RankingFilter>
        get() {
            return buildList {
                filters.forEach { filter ->
                    if (filter.hasSelectedItem) {
                        add(filter)
                    }
                }
            }
        }

    /**
     * The node is checked before its children, so a matching parent hides any descendant with the
     * same key.
     */
    private fun findFilterInFilters(filter: RankingFilter, key: String): RankingFilter? {
        if (filter.key == key) {
            return filter
        }
        filter.filters.forEach { rankingFilter ->
            val result = findFilterInFilters(rankingFilter, key)
            if (result != null) {
                return result
            }
        }
        return null
    }

    private fun findSelectedItems(filter: RankingFilter): List<RankingFilterItem> {
        return buildList {
            // Multiple-selectable filters collect selections from their child filters only and
            // ignore their own items; other filters read only their own items and never descend.
            if (filter.isMultipleSelectable) {
                filter.filters.forEach { filterInFilter ->
                    addAll(findSelectedItems(filterInFilter))
                }
            } else {
                filter.items.forEach { filterItem ->
                    if (filterItem.isSelected) {
                        add(filterItem)
                    }
                }
            }
        }
    }
}
