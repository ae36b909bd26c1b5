/*
 * Handles an updated user by storing it on the view model. If the current filter state already
 * holds a user, that user is replaced in filtersStateFlow.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking

import com.elrilin.lips.domain.model.user.UpdateMeEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class OnLoadUpdateMeEventCollector(
    private val model: CategoryRankingViewModel,
) : FlowCollector<UpdateMeEvent> {
    override suspend fun emit(value: UpdateMeEvent) {
        collectUpdateMeEvent(value)
    }

    private suspend fun collectUpdateMeEvent(updateMeEvent: UpdateMeEvent) {
        model.run {
            // With an empty filter list the whole event is ignored, and setUser is not called
            // either.
            if (filtersState.value.rankingFilters.filters.isNotEmpty()) {
                setUser(updateMeEvent.me)
                // update applies the change atomically. States that hold no user are returned
                // unchanged, so this never adds a user where none was.
                filtersStateFlow.update {
                    if (it.hasUser()) {
                        it.withUser(updateMeEvent.me)
                    } else {
                        it
                    }
                }
            }
        }
    }
}
