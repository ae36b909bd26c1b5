package com.elrilin.lips.presentation.search.setting.sort

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elrilin.lips.core.ui.common.bottomsheet.BaseBottomSheet
import com.elrilin.lips.presentation.search.setting.sort.SelectSortConditionBottomSheetViewModel.SortItemData
import com.elrilin.lips.resource.R

/**
 * The sort sheet of the search results: the page's sort choices, where a group row opens to show
 * its two choices. The group holding the current sort starts open. Tapping a choice logs it and
 * hands it to [onItemSelected].
 */
@Composable
internal fun SelectSortConditionBottomSheetScreen(
    onItemSelected: (SortItemData) -> Unit,
    viewModel: SelectSortConditionBottomSheetViewModel = viewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    val selectedSortType = viewModel.selectedSortType
    var expandedId by remember(uiState.items) {
        mutableStateOf(uiState.items.firstOrNull { item -> item.children.any { it.sortType == selectedSortType } }?.id)
    }

    BaseBottomSheet(title = stringResource(R.string.sort)) {
        LazyColumn {
            items(uiState.items, key = { it.id }) { item ->
                ExpandableSortContainerView(
                    item = item,
                    onItemClick = { tapped ->
                        if (tapped.hasChildren) {
                            // A group row only opens or closes; one group is open at a time.
                            expandedId = if (expandedId == tapped.id) null else tapped.id
                        } else {
                            viewModel.logSortSelected(tapped)
                            onItemSelected(tapped)
                        }
                    },
                    expanded = expandedId == item.id,
                    type = selectedSortType,
                )
            }
        }
    }
}
