/*
 * Collects category ranking view model events and turns them into fragment navigation, opening the
 * user feature registration dialog for the currently selected category. No state is kept between
 * events.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking

import androidx.fragment.app.FragmentManager
import com.elrilin.lips.presentation.ranking2024.RankingFiltersState
import com.elrilin.lips.presentation.ranking2024.filter.registerprofile.RegisterUserFeatureFragment
import kotlinx.coroutines.flow.FlowCollector

internal class CategoryRankingRouteEventCollector(
    private val fragmentManager: FragmentManager?,
    private val rankingFiltersState: RankingFiltersState,
) : FlowCollector<CategoryRankingViewModel.Event> {

    /**
     * Each event is handled at once, without suspending.
     */
    override suspend fun emit(value: CategoryRankingViewModel.Event) {
        handleEvent(value)
    }

    private fun handleEvent(event: CategoryRankingViewModel.Event) {
        when (event) {
            is CategoryRankingViewModel.StartToUserFeatureFilterSetting -> {
                // With no fragment manager, this event is dropped without effect.
                fragmentManager?.showRegisterUserFeatureFragment(rankingFiltersState)
            }
            is CategoryRankingViewModel.None -> Unit
        }
    }

    private fun FragmentManager.showRegisterUserFeatureFragment(rankingFiltersState: RankingFiltersState) {
        // Avoid showing the dialog twice
        if (findFragmentByTag(RegisterUserFeatureFragment.tag) == null) {
            // The tag lookup finds only fragments already added, so a repeated event while this
            // dialog is present does nothing; the category id is read when the event arrives.
            RegisterUserFeatureFragment.newInstance(
                rankingFiltersState.selectedCategory.id,
            ).show(this, RegisterUserFeatureFragment.tag)
        }
    }
}
