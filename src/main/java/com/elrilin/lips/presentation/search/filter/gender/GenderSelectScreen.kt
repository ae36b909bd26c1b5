/*
 * Renders the gender filter list and sends each tap to both a view model and the host.
 * GenderSelectRoute observes the view model's LiveData state and calls the view model's
 * onItemClick before the caller's callback. The stateless GenderSelectScreen draws one selectable
 * row per entry of Gender.listForSearch.
 */
package com.elrilin.lips.presentation.search.filter.gender

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.common.LipsTopAppBar
import com.elrilin.lips.core.ui.common.list.SelectableContentTextItem
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.resource.R

@Composable
fun GenderSelectRoute(
    onBackClick: () -> Unit,
    viewModel: GenderSelectViewModel = viewModel(),
    onItemClick: (Gender) -> Unit
) {
    // observeAsState needs a starting value, so a default GenderSelectUiState is rendered until
    // the LiveData first emits.
    val uiState by viewModel.uiState
        .observeAsState(GenderSelectViewModel.GenderSelectUiState())

    GenderSelectScreen(
        onBackClick = onBackClick,
        uiState = uiState,
        onItemClick = { gender ->
            viewModel.onItemClick(gender)
            onItemClick(gender)
        },
    )
}

@Composable
private fun GenderSelectScreen(
    onBackClick: () -> Unit,
    uiState: GenderSelectViewModel.GenderSelectUiState,
    onItemClick: (Gender) -> Unit,
) {
    // Padding the Scaffold by safeDrawing insets keeps both the top bar and the list out of system
    // bars and display cutouts.
    Scaffold(
        topBar = {
            Column {
                LipsTopAppBar(
                    title = stringResource(R.string.ic),
                    onNavigationClick = onBackClick,
                )
                LipsDivider()
            }
        },
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing)
    ) { paddingValues ->
        Column(Modifier.padding(paddingValues)) {
            // A row shows as selected only when its gender equals uiState.selectedGender; if that
            // matches no listed entry, no row is marked.
            Gender.listForSearch.forEach { gender ->
                SelectableContentTextItem(
                    text = stringResource(gender.titleForSearch),
                    selected = uiState.selectedGender == gender,
                    style = LipsTheme.typography.body5,
                    onClick = { onItemClick(gender) }
                )
                // A divider follows every row, including the last.
                LipsDivider()
            }
        }
    }
}
