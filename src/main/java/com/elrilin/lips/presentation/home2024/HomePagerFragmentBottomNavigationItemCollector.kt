package com.elrilin.lips.presentation.home2024

import com.elrilin.lips.presentation.view.custom.MainBottomNavigationView

import kotlinx.coroutines.flow.FlowCollector

internal class HomePagerFragmentBottomNavigationItemCollector(
    private val fragment: HomePagerFragment,
) : FlowCollector<MainBottomNavigationView.ItemType> {
    /**
     * Each bottom navigation item collected from the flow is passed to homeTabPostListItemsViewModel as is.
     */
    override suspend fun emit(value: MainBottomNavigationView.ItemType) {
        fragment.homeTabPostListItemsViewModel.setItemType(value)
    }
}
