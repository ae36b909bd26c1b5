/*
 * Collects the main view model's bottom navigation flow, passing each item to the tab selection
 * collector.
 */
package com.elrilin.lips.presentation.home2024.popular

internal suspend fun HomeTabPostListItemsFragment.collectTabSelectionFlow() {
    mainViewModel.bottomNavigationItemFlow.collect(collector = HomeTabPostListItemsFragmentSetupViewModel10Collector(fragment = this))
}
