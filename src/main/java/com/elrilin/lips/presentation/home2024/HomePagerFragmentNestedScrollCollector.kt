package com.elrilin.lips.presentation.home2024

import com.elrilin.lips.domain.event.NestedVerticalScrollChangeEvent
import com.elrilin.lips.presentation.view.custom.MainBottomNavigationView

import kotlinx.coroutines.flow.FlowCollector

internal class HomePagerFragmentNestedScrollCollector(
    private val fragment: HomePagerFragment,
) : FlowCollector<NestedVerticalScrollChangeEvent> {
    override suspend fun emit(value: NestedVerticalScrollChangeEvent) {
        // Runs before the bounds check, so scroll from untracked pages still reaches mainViewModel
        // under the HOME index.
        fragment.mainViewModel.onNestedScrollChanged(MainBottomNavigationView.ItemType.HOME.index, value.distanceY)
        // Ignore events for pages that are not tracked
        if (fragment.visibilityFlags.size <= value.position) {
            return
        }
        // Saved first so updateVirtualBaAnimation sees this page's latest scrollY.
        fragment.visibilityFlags[value.position] = value.scrollY
        fragment.updateVirtualBaAnimation(value.position)
    }
}
