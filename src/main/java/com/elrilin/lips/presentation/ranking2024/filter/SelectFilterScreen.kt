/*
 * Shows a bottom sheet that lets the user pick ranking filter items. The route observes the view
 * model's state and hands it to the screen, which draws nothing until a restored filter is
 * present. The screen sizes the sheet, titles it with the filter name and picks one of two lists
 * from the multi-select flag. In multi-select mode the chosen tree items are turned back into
 * RankingFilterItem values marked as selected before reaching onComplete. In single-select mode
 * each click goes straight to onClickRankingFilterItem.
 */
package com.elrilin.lips.presentation.ranking2024.filter

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elrilin.lips.core.ui.common.bottomsheet.BaseBottomSheet
import com.elrilin.lips.domain.model.ranking.RankingFilter
import com.elrilin.lips.domain.model.ranking.RankingFilterItem
import com.elrilin.lips.presentation.ranking2024.filter.list.SimpleSelectFilterList
import com.elrilin.lips.presentation.ranking2024.filter.list.ExpandableSelectFilterList

@Composable
fun SelectFilterRoute(
    onClickRankingFilterItem: (RankingFilter, RankingFilterItem) -> Unit,
    onComplete: (RankingFilter, List<RankingFilterItem>) -> Unit,
    modifier: Modifier = Modifier,
    model: SelectFilterViewModel = hiltViewModel(),
    onCancel: () -> Unit
) {
    // The seed state has no filter, so the first composition shows nothing until the view model
    // publishes the restored arguments.
    val uiState by model.uiStateLiveData.observeAsState(SelectFilterViewModel.SelectFilterUiState(null))

    SelectFilterScreen(
        state = uiState,
        onClickRankingFilterItem = onClickRankingFilterItem,
        onSelectionChanged = { rankingFilter, selectedFilterItemList ->
            onComplete(
                rankingFilter,
                selectedFilterItemList.map { it.toRankingFilterItem(isSelected = true) }
            )
        },
        modifier = modifier,
        onCancel = onCancel
    )
}

@Composable
internal fun SelectFilterScreen(
    state: SelectFilterViewModel.SelectFilterUiState,
    onClickRankingFilterItem: (RankingFilter, RankingFilterItem) -> Unit,
    onSelectionChanged: (RankingFilter, List<SelectFilterViewModel.ExpandableFilterItem>) -> Unit,
    modifier: Modifier = Modifier,
    onCancel: () -> Unit
) {
    // Nothing is shown until the initial filter has been restored.
    val rankingFilter = state.initialRankingFilter ?: return

    // The height is fixed at 480dp whatever the content size, and it is chained after any caller
    // modifier.
    BaseBottomSheet(
        title = rankingFilter.name,
        modifier = modifier.height(480.dp),
    ) {
        // The flag comes from the navigation argument and defaults to false, so single-select is
        // used unless multi-select is asked for.
        if (state.isMultipleSelectable) {
            // Each direct sub-filter becomes its own tree root, while the filter's own items are
            // not passed to this list.
            ExpandableSelectFilterList(
                filterList = rankingFilter.filters.map { filter ->
                    SelectFilterViewModel.ExpandableFilterItem.fromRankingFilter(filter)
                },
                onCompleteMultiSelect = { selectedFilterItemList ->
                    onSelectionChanged(rankingFilter, selectedFilterItemList)
                },
                onCancel = onCancel
            )
        } else {
            SimpleSelectFilterList(
                rankingFilter = rankingFilter,
                onClickRankingFilterItem = onClickRankingFilterItem
            )
        }
    }
}
