/*
 * Keeps the ranking screen's filter selection as an immutable value that can be parcelled and
 * serialized, and every update returns a copy. Callers change selections through
 * updateRankingFiltersState, apply or clear profile-based selections through
 * updateRankingFiltersStateByProfile and unselectUserFeatureFilter, and swap in new filter
 * definitions through updateFilters. updateFilters carries over the current selections, the
 * pending temporary key/value item and, when the profile filter is applied, the profile items.
 * Most update paths end by moving filters that have a selected item to the front.
 */
package com.elrilin.lips.presentation.ranking2024

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.ranking.BreadcrumbLinkCategory
import com.elrilin.lips.domain.model.ranking.RankingFilter
import com.elrilin.lips.domain.model.ranking.RankingFilterItem
import com.elrilin.lips.domain.model.ranking.RankingFilters
import com.elrilin.lips.domain.model.user.User
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Immutable
@Parcelize
@Serializable
data class RankingFiltersState(
    val selectedCategory: Category = defaultCategory,
    val rankingFilters: RankingFilters = RankingFilters(emptyList()),
    val userFeatureFilter: List<RankingFilterItem> = emptyList(),
    val isRankingFilterAppliedByProfile: Boolean = false,
    val tempFilterKey: String? = null,
    val tempFilterValue: String? = null,
) : Parcelable {
    // 一時キーと値が揃っている時だけ選択済みの追加アイテムを作る
    @IgnoredOnParcel
    val addTempFilterItem: RankingFilterItem? = if (!tempFilterKey.isNullOrEmpty() && !tempFilterValue.isNullOrEmpty()) {
        RankingFilterItem(tempFilterValue, "", tempFilterKey, true)
    } else {
        null
    }
    val hasCategory: Boolean
        get() = !selectedCategory.isAll()
    val breadcrumbLinkCategory: BreadcrumbLinkCategory
        get() = BreadcrumbLinkCategory(
            selectedCategory.breadCrumbList,
            selectedCategory.categories,
        )
    val selectedFilters: List<RankingFilter>
        get() = rankingFilters.selectedFilters
    fun getSelectedFilterItems(): Map<String, List<RankingFilterItem>> = rankingFilters.selectedFilterItems
    fun hasSelectedFilters(): Boolean = selectedFilters.isNotEmpty()
    /**
     * True only if the list is non-empty and each profile item is still selected in the top-level
     * filter whose key equals its parentKey, with a matching value; nested filters are not
     * searched.
     */
    val isUserFeatureFilterSelected: Boolean
        get() = if (userFeatureFilter.isEmpty()) {
            false
        } else {
            userFeatureFilter.all {
                rankingFilters.filters.find { filter ->
                    filter.key == it.parentKey
                }?.items?.find { item ->
                    item.value == it.value
                }?.isSelected == true
            }
        }

    fun updateRankingFiltersState(
        rankingFilter: RankingFilter,
        items: Set<RankingFilterItem>,
        needsArranged: Boolean = true,
    ): RankingFiltersState {
        // Items are keyed by value followed by parentKey, the same string that
        // makeSelectableFilter looks up.
        val selectedItemsMap = items.associateBy { it.value + it.parentKey }
        // For a multi-select filter the selection is applied to each child filter's items and the
        // parent's own items stay as they are; otherwise it is applied to the filter's own items.
        val replacement = if (rankingFilter.isMultipleSelectable) {
            rankingFilter.copy(
                filters = rankingFilter.filters.map { filter ->
                    makeSelectableFilter(selectedItemsMap, filter)
                }
            )
        } else {
            makeSelectableFilter(selectedItemsMap, rankingFilter)
        }
        return copy(
            rankingFilters = rankingFilters.copy(
                filters = rankingFilters.filters.map { filter ->
                    replaceFilter(
                        filter = filter,
                        replacement = replacement
                    )
                }.let {
                    if (needsArranged) {
                        // Boolean descending puts filters that have a selection first, and the
                        // sort is stable, so order within each group is kept.
                        it.sortedByDescending { filter -> filter.hasSelectedItem }
                    } else {
                        it
                    }
                }
            )
        )
    }

    /**
     * Only filters whose key is known to UserFeatureFilter are changed; in those, only the items
     * that match the user's resolved value are selected.
     */
    fun updateRankingFiltersStateByProfile(me: User): RankingFiltersState {
        val userFeatureFilters = mutableListOf<RankingFilterItem>()
        return copy(
            rankingFilters = RankingFilters(
                rankingFilters.filters.map { filter ->
                    UserFeatureFilter.findByKey(filter.key.orEmpty())
                        ?.let { userFeatureFilter ->
                            val rankingFilterValue = userFeatureFilter.resolveRankingFilterValue(me)
                            filter.copy(
                                items = filter.items.map { item ->
                                    val isCoincide = rankingFilterValue == item.value && (item.name != "指定なし")
                                    // Items are collected as a side effect of the map, so
                                    // userFeatureFilter ends up holding exactly the items marked
                                    // selected here.
                                    if (isCoincide) userFeatureFilters.add(item)
                                    item.copy(
                                        isSelected = isCoincide
                                    )
                                }
                            )
                        } ?: filter
                }.sortedByDescending { it.hasSelectedItem }
            ),
            userFeatureFilter = userFeatureFilters
        )
    }

    fun arrangedRankingFiltersState() = copy(
        rankingFilters = rankingFilters.copy(
            filters = rankingFilters.filters.sortedByDescending { it.hasSelectedItem }
        )
    )

    /**
     * rankingFilterのitemsのisSelectedを、mapに含まれるかどうかで変更します。
     */
    private fun makeSelectableFilter(
        map: Map<String, RankingFilterItem>,
        rankingFilter: RankingFilter
    ): RankingFilter {
        return rankingFilter.copy(
            items = rankingFilter.items.map {
                val isSelected = map[it.value + it.parentKey] != null
                if (isSelected) {
                    // 指定なしのときは絞り込みを解除
                    if (it.name == "指定なし") it.copy(isSelected = false) else it.copy(isSelected = true)
                } else {
                    it.copy(isSelected = false)
                }
            }
        )
    }

    /**
     * フィルターの中から置き換え対象のフィルターを再帰的に探して置き換える
     * @param filter 子フィルターを持つ親フィルター
     * @param replacement 探して置き換える対象のフィルター
     */
    private fun replaceFilter(filter: RankingFilter, replacement: RankingFilter): RankingFilter =
        // 自身のキーと置き換え対象のキーが同じなら
        if (filter.key == replacement.key) {
            // A match stops the descent, so the matched filter's children are not searched.
            replacement
        } else {
            // 自身のキーと置き換え対象のキーが異なるなら、子フィルターの中から再帰的に置き換え
            filter.copy(filters = filter.filters.map { replaceFilter(it, replacement) })
        }

    /**
     * Only item selection is cleared; userFeatureFilter and isRankingFilterAppliedByProfile keep
     * their values.
     */
    fun unselectUserFeatureFilter() = copy(
        rankingFilters = RankingFilters(
            filters = rankingFilters.filters.map { filter ->
                if (UserFeatureFilter.findByKey(filter.key.orEmpty()) != null) {
                    filter.copy(
                        items = filter.items.map { item ->
                            item.copy(isSelected = false)
                        }
                    )
                } else {
                    filter
                }
            }
        ).let { filters ->
            filters.copy(
                filters = filters.filters.sortedByDescending { filter ->
                    filter.hasSelectedItem
                }
            )
        }
    )

    /**
     * [rankingFilters] を更新する
     */
    fun updateFilters(newFilter: RankingFilters): RankingFiltersState {
        // 選択状態のアイテムを Map<parentKey, List<アイテム>> に変換
        val selectedFilterItemsMap = getSelectedFilterItems().toMutableMap()

        // 一時追加アイテムを選択状態のアイテムにも追加
        addTempFilterItem?.let {
            if (it.parentKey != null) {
                selectedFilterItemsMap.addItemToMap(this, it)
            }
        }

        // プロフィールで絞り込まれている時、ユーザー特徴のアイテムを追加
        if (isRankingFilterAppliedByProfile) {
            userFeatureFilter.forEach {
                selectedFilterItemsMap.addItemToMap(this, it)
            }
        }
        // The temporary fields are cleared once their item has been merged into the map, so the
        // item is not added again on a later call.
        return copy(
            // フィルター項目に選択状態のアイテムを反映する
            rankingFilters = RankingFilters(
                newFilter.filters.map { it.updateFilterWithSelectedItems(selectedFilterItemsMap) }
            ),
            // 一時フィルターは反映済みなので解除する
            tempFilterKey = null,
            tempFilterValue = null
        ).arrangedRankingFiltersState()
    }

    /**
     * Map に [RankingFilterItem] を追加する
     */
    private fun MutableMap<String, List<RankingFilterItem>>.addItemToMap(
        state: RankingFiltersState,
        addItem: RankingFilterItem
    ) = addItem.parentKey?.let { parentKey ->
        this[parentKey]?.let { existedItems ->
            val filter = state.rankingFilters.findFilter(parentKey)
            // Appends when the parent filter is missing from the current state, has no key, or
            // allows multiple selection. Otherwise a single-select filter keeps only the new item:
            // existing [a] plus b becomes [b].
            if (filter == null || filter.key == null || filter.isMultipleSelectable) {
                this[parentKey] = existedItems + addItem
            } else {
                this[parentKey] = listOf(addItem)
            }
        } ?: run {
            // With no entry yet for this parentKey, the item starts a new one-item list.
            this[parentKey] = listOf(addItem)
        }
    } ?: Unit

    companion object {
        private val defaultCategory = Category.all()
        /**
         * defaultCategory is declared first so it is already set when this call evaluates the
         * constructor's default for selectedCategory.
         */
        private val defaultState = RankingFiltersState()
        val default: RankingFiltersState
            get() = defaultState
    }
}
