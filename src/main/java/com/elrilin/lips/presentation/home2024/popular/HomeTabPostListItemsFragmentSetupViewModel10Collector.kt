/*
 * Whenever the bottom navigation flow emits HOME, calls onDiagnosisClick on the fragment's post
 * list view model.
 */
package com.elrilin.lips.presentation.home2024.popular

import com.elrilin.lips.presentation.view.custom.MainBottomNavigationView
import kotlinx.coroutines.flow.FlowCollector

internal class HomeTabPostListItemsFragmentSetupViewModel10Collector(
    private val fragment: HomeTabPostListItemsFragment
) : FlowCollector<MainBottomNavigationView.ItemType> {

    override suspend fun emit(
        it: MainBottomNavigationView.ItemType
    ) {
        // Other item types are ignored; every HOME emission calls it again.
        if (it == MainBottomNavigationView.ItemType.HOME) fragment.postListItemsViewModel.onDiagnosisClick()
    }

}
