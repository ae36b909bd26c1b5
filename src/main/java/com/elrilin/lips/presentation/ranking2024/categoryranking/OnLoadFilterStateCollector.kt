/*
 * Passes each emitted filter state to the view model's runFilteredProductRanking. The flow being
 * collected waits for that call to return before it delivers the next state.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking

import com.elrilin.lips.presentation.ranking2024.RankingFiltersState
import kotlinx.coroutines.flow.FlowCollector

internal class OnLoadFilterStateCollector(
    private val model: CategoryRankingViewModel,
) : FlowCollector<RankingFiltersState> {
    override suspend fun emit(value: RankingFiltersState) {
        collectFilterState(value)
    }

    private suspend fun collectFilterState(state: RankingFiltersState) {
        model.runFilteredProductRanking(state)
    }
}
