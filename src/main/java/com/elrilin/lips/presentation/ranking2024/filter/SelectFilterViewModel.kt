/*
 * Reads the filter-selection arguments from SavedStateHandle and publishes them once through a
 * StateFlow exposed as LiveData. ExpandableFilterItem turns a RankingFilter tree into
 * ExpandableItem nodes. Sub-filters become branch nodes with a null value, and filter items become
 * leaves that carry their value and selection flag. Node ids are hashes of the parent key joined
 * to a key or value. Leaves are turned back into RankingFilterItem values through
 * toRankingFilterItem.
 */
package com.elrilin.lips.presentation.ranking2024.filter

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.core.ui.common.list.ExpandableItem
import com.elrilin.lips.domain.model.ranking.RankingFilter
import com.elrilin.lips.domain.model.ranking.RankingFilterItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SelectFilterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts with no filter and single-select until the init coroutine replaces it.
     */
    private val _uiStateFlow = MutableStateFlow(SelectFilterUiState())

    val uiStateLiveData = _uiStateFlow.asLiveData()

    data class SelectFilterUiState(
        val initialRankingFilter: RankingFilter? = null,
        val isMultipleSelectable: Boolean = false,
    )

    /**
     * Missing arguments fall back to false and 0L instead of failing.
     */
    private val isFromAllFilter: Boolean = savedStateHandle["key_is_from_all_filter"] ?: false
    private val categoryId: Long = savedStateHandle["key_category_id"] ?: 0L

    init {
        // Restores the initial UI state from the navigation arguments.
        viewModelScope.launch {
            // If key_ranking_filter is absent, the filter stays null and the screen keeps
            // rendering nothing.
            _uiStateFlow.value = SelectFilterUiState(
                initialRankingFilter = savedStateHandle["key_ranking_filter"],
                isMultipleSelectable = savedStateHandle["key_is_multiple_selectable"] ?: false
            )
        }
    }

    companion object

    /**
     * Branch nodes keep their filter's key and a null value. Leaves have an empty key, a value and
     * a selection flag.
     */
    data class ExpandableFilterItem(
        override val id: Long,
        val name: String,
        private val key: String,
        private val parentKey: String?,
        private val value: String?,
        val isSelected: Boolean = false,
        override val children: List<ExpandableFilterItem>,
    ): ExpandableItem {
        override fun getLabel(context: Context): String = name

        /**
         * Throws IllegalArgumentException for branch nodes, because only leaves get a non-null
         * value.
         */
        fun toRankingFilterItem(isSelected: Boolean): RankingFilterItem = RankingFilterItem(
            requireNotNull(value),
            name,
            parentKey,
            isSelected
        )

        companion object {
            private fun buildExpandableItem(
                filter: RankingFilter,
                parentKey: String
            ): ExpandableFilterItem {
                // Kotlin string concatenation renders a null key as "null". For example, parent
                // "a" with key "b" hashes "ab", and parent "a" with a null key hashes "anull".
                return ExpandableFilterItem(
                    id = (parentKey + filter.key).hashCode().toLong(),
                    name = filter.name,
                    key = filter.key ?: "",
                    parentKey = parentKey,
                    value = null,
                    children = filter.filters.map {
                        // In children, sub-filters come before items. Every child gets this
                        // filter's key as its parent, or "" when the key is null.
                        buildExpandableItem(filter = it, parentKey = (filter.key ?: ""))
                    } + filter.items.map {
                        fromRankingFilterItem(item = it, parentKey = (filter.key ?: ""))
                    }
                )
            }

            fun fromRankingFilter(rankingFilter: RankingFilter): ExpandableFilterItem {
                // Root ids hash the key alone and are 0 when the key is null.
                return ExpandableFilterItem(
                    id = rankingFilter.key?.hashCode()?.toLong() ?: 0L,
                    name = rankingFilter.name,
                    key = rankingFilter.key ?: "",
                    parentKey = null,
                    value = null,
                    children = rankingFilter.filters.map {
                        buildExpandableItem(filter = it, parentKey = (rankingFilter.key ?: ""))
                    } + rankingFilter.items.map {
                        fromRankingFilterItem(item = it, parentKey = (rankingFilter.key ?: ""))
                    },
                )
            }

            fun fromRankingFilterItem(
                item: RankingFilterItem,
                parentKey: String
            ): ExpandableFilterItem {
                return ExpandableFilterItem(
                    id = (item.parentKey + item.value).hashCode().toLong(),
                    name = item.name,
                    key = "",
                    parentKey = parentKey,
                    value = item.value,
                    isSelected = item.isSelected,
                    children = emptyList()
                )
            }
        }
    }
}
