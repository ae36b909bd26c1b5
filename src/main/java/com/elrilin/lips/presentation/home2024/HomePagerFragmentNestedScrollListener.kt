/*
 * Feeds nested vertical scroll events from the shared event store to a collector bound to the home
 * pager fragment; collectScrollChanges suspends while collecting.
 */
package com.elrilin.lips.presentation.home2024

import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.domain.event.NestedVerticalScrollChangeEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

internal class HomePagerFragmentNestedScrollListener(
    private val fragment: HomePagerFragment,
) {
    suspend fun collectScrollChanges() {
        // Events of other types are dropped, and flowOn runs the store's flow and this filter on
        // the main thread.
        CoroutineEventStore.instance.eventFlow
            .mapNotNull { it as? NestedVerticalScrollChangeEvent }
            .flowOn(Dispatchers.Main)
            .collect(
                HomePagerFragmentNestedScrollCollector(fragment),
            )
    }
}
