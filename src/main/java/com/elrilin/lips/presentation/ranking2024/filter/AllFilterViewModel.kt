/*
 * Keeps the ranking-filter selection for the all-filter screen and exposes it to the UI as
 * LiveData. Its starting state and category id come from the saved-state handle. Both mutating
 * methods follow the same steps: read the current RankingFiltersState, return early when it is
 * null, build a new state through updateRankingFiltersState with needsArranged false, and write
 * the result back into the flow.
 */
package com.elrilin.lips.presentation.ranking2024.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.elrilin.lips.domain.model.ranking.RankingFilter
import com.elrilin.lips.domain.model.ranking.RankingFilterItem
import com.elrilin.lips.presentation.ranking2024.RankingFiltersState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class AllFilterViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * When the saved state has no entry under KEY_RANKING_FILTER_STATE, this starts as null, and
     * both methods below then do nothing.
     */
    private val uiState =
        MutableStateFlow(
            AllFilterUiState(rankingFiltersState = savedStateHandle[KEY_RANKING_FILTER_STATE]),
        )
    val uiStateLiveData: LiveData<AllFilterUiState> = uiState.asLiveData()
    /**
     * A missing id falls back to 0.
     */
    val categoryId = savedStateHandle.get<Long>(KEY_CATEGORY_ID) ?: DEFAULT_CATEGORY_ID

    fun clearSelections() {
        // The fold passes each filter's updated state on to the next call, so three filters mean
        // three chained updates from the current state.
        val rankingFiltersState = uiState.value.rankingFiltersState ?: return
        // Reset every filter of the current state to an empty selection.
        val updatedFiltersState = rankingFiltersState.rankingFilters.filters.fold(rankingFiltersState) { acc, filter ->
            acc.updateRankingFiltersState(filter, emptySet(), false)
        }
        uiState.update { it.copy(rankingFiltersState = updatedFiltersState) }
    }

    /**
     * Only the given filter gets the new item set; an empty set clears that one filter.
     */
    fun selectFilterItems(rankingFilter: RankingFilter, selectedFilterItemList: Set<RankingFilterItem>) {
        val rankingFiltersState = uiState.value.rankingFiltersState ?: return
        val updatedFiltersState =
            rankingFiltersState.updateRankingFiltersState(
                rankingFilter = rankingFilter,
                items = selectedFilterItemList,
                needsArranged = false,
            )
        uiState.update { it.copy(rankingFiltersState = updatedFiltersState) }
    }

    data class AllFilterUiState(
        val rankingFiltersState: RankingFiltersState? = null,
    )

    companion object {
        private const val DEFAULT_CATEGORY_ID = 0L
        /**
         * These are public, so the code that fills the saved state can use the same key names.
         */
        const val KEY_RANKING_FILTER_STATE = "key_ranking_filter_state"
        const val KEY_CATEGORY_ID = "key_category_id"
    }
}
