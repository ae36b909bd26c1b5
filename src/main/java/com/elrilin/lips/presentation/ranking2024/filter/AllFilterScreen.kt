/*
 * Draws the all-filters sheet and links it to AllFilterViewModel and to the single-filter picker.
 * AllFilterRoute observes the view model's UI state. Tapping a row opens SelectFilterFragment, and
 * the route listens for that picker's result and writes the chosen items back through
 * selectFilterItems. AllFilterScreen keeps no state of its own: it draws one FilterRow per filter
 * plus clear and done buttons, and passes every tap up to the route. Done passes the current
 * RankingFiltersState to the caller's onDoneClick.
 */
package com.elrilin.lips.presentation.ranking2024.filter

import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.elrilin.lips.core.ui.common.bottomsheet.BaseBottomSheet
import com.elrilin.lips.core.ui.common.bottomsheet.CtaButtons
import com.elrilin.lips.core.ui.common.list.FilterRow
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.ranking.RankingFilter
import com.elrilin.lips.domain.model.ranking.RankingFilterItem
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.ranking2024.RankingFiltersState
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.asFragmentActivity

@Composable
fun AllFilterRoute(
    onDoneClick: (RankingFiltersState?) -> Unit,
    model: AllFilterViewModel = hiltViewModel()
) {
    // Starts from a default AllFilterUiState until the LiveData emits. While rankingFiltersState
    // is null, AllFilterScreen draws nothing.
    val uiStateLiveData by model.uiStateLiveData.observeAsState(AllFilterViewModel.AllFilterUiState())
    val context = LocalContext.current
    // Can be null. In that case no result listener is registered and tapping a row opens nothing.
    val lifecycleOwner = context.asFragmentActivity()
    val fragmentManager = lifecycleOwner?.supportFragmentManager

    // Keyed on Unit, the listener is registered once, when this route enters composition.
    // Registering again under the same key replaces the earlier listener. It is cleared when the
    // route leaves composition.
    DisposableEffect(Unit) {
        if (fragmentManager != null && lifecycleOwner != null) {
            // Receives the items picked in SelectFilterFragment when it was opened from this screen
            fragmentManager.setFragmentResultListener(
                "SelectFilterFragment.REQUEST_KEY_FROM_ALL_FILTER",
                lifecycleOwner
            ) { _, bundle ->
                val filter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // If the filter is missing or is not a RankingFilter, the whole result is
                    // ignored.
                    bundle.getParcelable<Parcelable>("SelectFilterFragment.RESULT_KEY_RANKING_FILTER") as? RankingFilter
                } else {
                    bundle.getParcelable<Parcelable>("SelectFilterFragment.RESULT_KEY_RANKING_FILTER") as? RankingFilter
                } ?: return@setFragmentResultListener
                // A missing list becomes empty, which is the same call the row's clear action
                // makes.
                val selectedFilterItemList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelableArrayList<RankingFilterItem>("SelectFilterFragment.RESULT_KEY_SELECTED_FILTER_ITEM_LIST")
                        ?: emptyList()
                } else {
                    bundle.getParcelableArrayList<RankingFilterItem>("SelectFilterFragment.RESULT_KEY_SELECTED_FILTER_ITEM_LIST")
                        ?: emptyList()
                }

                // toHashSet drops items that are equal to each other, so a repeated item is
                // applied only once.
                model.selectFilterItems(
                    rankingFilter = filter,
                    selectedFilterItemList = selectedFilterItemList.toHashSet()
                )
            }
        }
        onDispose {
            // Removes the listener, so picker results stop reaching this view model after the
            // route leaves composition.
            fragmentManager?.clearFragmentResultListener("SelectFilterFragment.REQUEST_KEY_FROM_ALL_FILTER")
        }
    }

    // Done reads uiStateLiveData at the time of the tap, so it passes the latest observed
    // selections, or null if no state has arrived yet.
    AllFilterScreen(
        state = uiStateLiveData,
        onFilterSelected = { rankingFilter ->
            if (fragmentManager != null && fragmentManager.findFragmentByTag(SelectFilterFragment.tag) == null) {
                LIPSAnalyticsService.logEvent(
                    logEventType = LogEventType.PRODUCT_RANKING_FILTER_ACTION_SHEET_OPEN,
                    category = rankingFilter.key.orEmpty()
                )
                // The picker is marked as opened from this screen and gets the view model's
                // category id.
                val fragment = SelectFilterFragment.newInstance(
                    rankingFilter = rankingFilter,
                    isMultipleSelectable = rankingFilter.isMultipleSelectable,
                    categoryId = model.categoryId,
                    isFromAllFilter = true
                )
                fragment.show(fragmentManager, SelectFilterFragment.tag)
            }
        },
        onFilterDeselected = { rankingFilter ->
            model.selectFilterItems(
                rankingFilter = rankingFilter,
                selectedFilterItemList = emptySet()
            )
        },
        onClearFilters = {
            model.clearSelections()
        },
        onDoneClick = {
            onDoneClick(uiStateLiveData.rankingFiltersState)
        }
    )
}

@Composable
private fun AllFilterScreen(
    state: AllFilterViewModel.AllFilterUiState,
    onFilterSelected: (RankingFilter) -> Unit,
    onFilterDeselected: (RankingFilter) -> Unit,
    onClearFilters: () -> Unit,
    onDoneClick: () -> Unit
) {
    // Returns without drawing if the state, its filters or the default order list is null.
    val filters = state.rankingFiltersState?.rankingFilters?.defaultOrderFilter ?: return
    BaseBottomSheet(title = stringResource(id = R.string.cc)) {
        Column {
            for (filter in filters) {
                // The subtitle shows the selected item's name only when the filter has a
                // selection. Otherwise the row shows the title alone.
                FilterRow(
                    title = filter.name,
                    subtitle = if (filter.hasSelectedItem) filter.selectedFilterItemName else null,
                    onClick = { onFilterSelected(filter) },
                    onClear = { onFilterDeselected(filter) }
                )
            }
        }

        // Always enabled. The negative button clears every selection in the view model, and done
        // returns the state.
        CtaButtons(
            enabled = true,
            onNegativeButtonClicked = onClearFilters,
            onDoneClicked = onDoneClick
        )
    }
}
