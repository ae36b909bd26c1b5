/*
 * Models a ranking filter as a tree in which a parent holds child filters and a leaf holds
 * selectable items. The derived properties choose which level to read from.
 * updateFilterWithSelectedItems returns a new tree with selections applied per leaf key and leaves
 * the original unchanged.
 */
package com.elrilin.lips.domain.model.ranking

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RankingFilter(
    val name: String,
    val key: String?,
    val items: List<RankingFilterItem>,
    val filters: List<RankingFilter>,
    val defaultOrder: Int
) : Parcelable {

    @IgnoredOnParcel
    val isMultipleSelectable: Boolean = filters.isNotEmpty() && items.isEmpty()

    @IgnoredOnParcel
    private val selectedItemName: String = items.filter { it.isSelected }.joinToString(",") { it.name }

    val allItem: List<RankingFilterItem>
        get() = if (isMultipleSelectable) {
            filters.flatMap { it.items }
        } else {
            items
        }

    val hasSelectedItem: Boolean
        get() = if (isMultipleSelectable) {
            filters.any { rankingFilter ->
                rankingFilter.items.any { it.isSelected }
            }
        } else {
            items.any { it.isSelected }
        }

    val selectedFilterItemName: String
        get() = if (hasSelectedItem) {
            if (isMultipleSelectable) {
                // For example, children whose selected items are A and B give "A,B".
                allItem.filter { it.isSelected }
                    .joinToString(",") { it.name }
            } else {
                selectedItemName
            }
        } else {
            // With nothing selected, the filter's own name serves as its label.
            name
        }

    fun updateFilterWithSelectedItems(selectedItemsMap: Map<String, List<RankingFilterItem>>): RankingFilter {
        // Any filter with children recurses into them and keeps its own items unchanged.
        return if (filters.isNotEmpty()) {
            // 상위 필터인 경우: 하위 필터들을 업데이트
            val updatedFilters = filters.map { it.updateFilterWithSelectedItems(selectedItemsMap) }
            this.copy(filters = updatedFilters)
        } else {
            // 하위 필터인 경우: items 업데이트
            val updatedItems = if (selectedItemsMap.containsKey(this.key)) {
                val selectedItems = selectedItemsMap[this.key]
                // An item is selected exactly when the map's list for this key has an item of
                // equal value; keys absent from the map leave the selections as they were.
                this.items.map { item ->
                    val selectedItem = selectedItems?.firstOrNull { it.value == item.value }
                    item.copy(isSelected = selectedItem != null)
                }
            } else {
                this.items
            }

            // 필터를 업데이트하고 반환
            this.copy(items = updatedItems)
        }
    }
}
