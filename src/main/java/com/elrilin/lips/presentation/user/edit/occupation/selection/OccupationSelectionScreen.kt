/*
 * Shows a list of occupations that the user can pick from, driven by a view model's loading, error
 * and success states. OccupationSelectionRoute observes two LiveData streams, one for the list
 * state and one for the user's input, and asks the view model to fetch occupations when it enters
 * composition. It passes both states and the view model's callbacks to OccupationSelectionScreen,
 * which shows an error view, a progress indicator or the list inside a Scaffold. The list shows a
 * description, a public-visibility checkbox and then one row per occupation, and each click is
 * sent back to the view model.
 */
package com.elrilin.lips.presentation.user.edit.occupation.selection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.common.LipsTopAppBar
import com.elrilin.lips.core.ui.common.list.SelectableContentTextItem
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.user.Occupation
import com.elrilin.lips.presentation.view.fragment.onboarding.common.PublicStateCheckBox
import com.elrilin.lips.resource.R

import timber.log.Timber

@Composable
private fun OccupationSelectionScreenSuccess(
    modifier: Modifier,
    isPublic: Boolean,
    occupations: List<Occupation>,
    selectedOccupations: List<Occupation>,
    onCheckedChanged: (Boolean) -> Unit,
    onItemClick: (Occupation) -> Unit,
) {
    // The two header items come before the occupation rows, so occupation rows start at lazy index
    // 2.
    LazyColumn(
        modifier = modifier,
    ) {
        item { DescriptionItem() }
        item {
            NotDisplayOccupationsItem(
                isPublic,
                Modifier.padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 12.dp
                ),
                onCheckedChanged
            )
        }
        // Rows follow the order of occupations, and each row's selected look comes from the
        // separate selectedOccupations list, not from the item itself.
        items(occupations) { occupation ->
            OccupationListItem(occupation, selectedOccupations, onItemClick)
        }
    }
}

@Composable
private fun DescriptionItem(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxWidth()) {
        val style = LipsTheme.typography.body5
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.occupation_selection_description),
            style = style
        )
    }
}

@Composable
private fun NotDisplayOccupationsItem(
    isPublic: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChanged: (Boolean) -> Unit
) {
    Box(modifier = modifier.fillMaxWidth()) {
        // The checkbox gets a plain Modifier, so the padding passed in by the caller is applied
        // through the surrounding Box instead.
        PublicStateCheckBox(
            isPublic = isPublic,
            content = stringResource(R.string.occupation_selection_not_display),
            modifier = Modifier,
            onCheckedChange = onCheckedChanged
        )
    }
}

@Composable
private fun OccupationListItem(
    occupation: Occupation,
    selectedOccupations: List<Occupation>,
    onItemClick: (Occupation) -> Unit,
) {
    Column {
        // selected is true when selectedOccupations holds an element equal to this occupation.
        SelectableContentTextItem(
            text = occupation.name,
            selected = selectedOccupations.contains(occupation),
            modifier = Modifier.padding(start = 8.dp)
        ) {
            // The handler gets a copy whose isSelected is the inverse of the flag on the
            // occupation from the loaded list.
            onItemClick(occupation.copy(isSelected = !occupation.isSelected))
        }
        // Every row, including the last, ends with an inset divider.
        LipsDivider(modifier = Modifier.padding(horizontal = 16.dp))
    }
}

@Composable
fun OccupationSelectionRoute(
    modifier: Modifier = Modifier,
    viewModel: OccupationSelectionViewModel,
    onBackClick: () -> Unit
) {
    // Until the LiveData emits, the screen starts in Loading and shows the progress indicator.
    val uiState by viewModel.uiStateLiveData
        .observeAsState(OccupationSelectionViewModel.OccupationSelectionUiState.Loading)
    // Until the input LiveData emits, the default-constructed input state supplies isPublic and
    // the selection.
    val inputUiState by viewModel.inputStateLiveData
        .observeAsState(OccupationSelectionViewModel.OccupationSelectionInputUiState())
    // The Unit key runs the fetch once each time this route enters composition, not on
    // recompositions.
    LaunchedEffect(key1 = Unit) {
        viewModel.fetchOccupations()
    }
    OccupationSelectionScreen(
        uiState = uiState,
        inputUiState = inputUiState,
        modifier = modifier,
        onCheckedChanged = viewModel::setPublic,
        onItemClick = viewModel::toggleOccupation,
        onRetry = viewModel::reload,
        onBack = onBackClick
    )
}

@Composable
private fun OccupationSelectionScreen(
    uiState: OccupationSelectionViewModel.OccupationSelectionUiState,
    inputUiState: OccupationSelectionViewModel.OccupationSelectionInputUiState,
    modifier: Modifier = Modifier,
    onCheckedChanged: (Boolean) -> Unit,
    onItemClick: (Occupation) -> Unit,
    onRetry: () -> Unit,
    onBack: () -> Unit
) {
    Scaffold(
        topBar = {
            LipsTopAppBar(
                title = stringResource(R.string.occupation_selection_title),
                onNavigationClick = onBack
            )
        },
        content = { innerPadding: PaddingValues ->
            when (uiState) {
                is OccupationSelectionViewModel.OccupationSelectionUiState.Error -> {
                    // The log call sits in composition, so it runs again on every recomposition
                    // while the state stays Error.
                    Timber.e(uiState.exception)
                    // Retry is forwarded to the view model's reload.
                    NetworkError { onRetry() }
                }

                OccupationSelectionViewModel.OccupationSelectionUiState.Loading -> {
                    LipsProgress()
                }

                is OccupationSelectionViewModel.OccupationSelectionUiState.Success -> {
                    // Only the success branch applies the Scaffold's inner padding, and the
                    // selection set is copied into a list for each recomposition.
                    OccupationSelectionScreenSuccess(
                        modifier.padding(innerPadding),
                        inputUiState.isPublic,
                        uiState.occupations,
                        inputUiState.selectedOccupations.toList(),
                        onCheckedChanged,
                        onItemClick,
                    )
                }
            }
        }
    )
}
