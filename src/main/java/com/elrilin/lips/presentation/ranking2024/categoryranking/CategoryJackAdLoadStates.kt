/*
 * Tracks ad load states per request in a map that is never changed in place; each update returns a
 * new instance, and equality compares the maps, so Compose can treat equal instances as unchanged.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking

import androidx.compose.runtime.Immutable
import com.elrilin.lips.data.model.CategoryJackAdRequest

@Immutable
class CategoryJackAdLoadStates private constructor(
    private val states: Map<CategoryJackAdRequest, CategoryJackAdLoadState>,
) {
    fun stateOf(request: CategoryJackAdRequest): CategoryJackAdLoadState {
        // Requests never recorded read as Pending, so the empty instance reports Pending for every
        // request.
        return states[request] ?: CategoryJackAdLoadState.Pending
    }

    fun withState(
        request: CategoryJackAdRequest,
        state: CategoryJackAdLoadState,
    ): CategoryJackAdLoadStates {
        // Adding the pair copies the map and replaces any earlier state stored under the same
        // request key.
        return CategoryJackAdLoadStates(states = states + (request to state))
    }

    fun getLoadedStates(): List<CategoryJackAdLoadState.Loaded> {
        return states.values.filterIsInstance<CategoryJackAdLoadState.Loaded>()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is CategoryJackAdLoadStates && states == other.states)
    }

    override fun hashCode(): Int {
        return states.hashCode()
    }

    companion object {
        private val EMPTY = CategoryJackAdLoadStates(states = emptyMap())

        fun empty(): CategoryJackAdLoadStates = EMPTY
    }
}
