/*
 * SelectProductChannelBottomSheetRoute observes the sheet's view model and draws nothing until a
 * state exists. Each row tap or text edit is written back through selectChannel, together with the
 * pattern id the sheet was opened for, and the sheet redraws from the new state. Only the decide
 * button calls onSelect. The screen draws one radio row per list item, adds a text field under the
 * input row while it is selected, and enables the button once a channel type is chosen.
 */
package com.elrilin.lips.presentation.post.create.rate.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.common.bottomsheet.BaseBottomSheet
import com.elrilin.lips.core.ui.common.button.FullWidthPrimaryButton
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.ChannelType
import com.elrilin.lips.domain.enums.ProviderType
import com.elrilin.lips.presentation.post.create.rate.compose.SelectProductChannelBottomSheetViewModel.SelectProductChannelBottomSheetRowItem
import com.elrilin.lips.presentation.post.create.rate.compose.SelectProductChannelBottomSheetViewModel.SelectProductChannelBottomSheetUiState
import com.elrilin.lips.resource.R

/**
 * The channel sheet: one row per way of getting the product, a free-text provider for "others",
 * and a button that hands the choice to onSelect as (patternId, channel, provider, provider name).
 */
@Composable
fun SelectProductChannelBottomSheetRoute(
    onSelect: (Int?, ChannelType?, ProviderType?, String?) -> Unit,
    modifier: Modifier = Modifier,
    model: SelectProductChannelBottomSheetViewModel = viewModel(),
) {
    // No starting value is given, so uiState stays null until the live data first emits.
    val uiState by model.stateLiveData.observeAsState()
    // Returning early leaves the sheet empty until then, so the screen below can always rely on
    // having a state.
    val state = uiState ?: return

    // The lambdas below capture this state, and every recomposition builds them again with the
    // newest one, so the pattern id and brand name are always current.
    SelectProductChannelBottomSheetScreen(
        uiState = state,
        onRowClick = { item ->
            model.selectChannel(
                patternId = state.patternId,
                channelType = item.channelType,
                providerType = item.providerType,
                // The brand's own monitor is given by the brand; others keep what was typed.
                providerName = when (item.providerType) {
                    // For the brand's own provider the name is the brand name held in the state,
                    // so nothing has to be typed.
                    ProviderType.BRAND_OFFICIAL -> state.brandName
                    // Others keeps whatever name was typed before, so tapping the row again does
                    // not wipe it. Every other provider clears the name to null.
                    ProviderType.OTHERS -> state.othersProviderName()
                    else -> null
                },
            )
        },
        onProviderNameChange = { name ->
            model.selectChannel(
                patternId = state.patternId,
                channelType = ChannelType.MONITOR,
                providerType = ProviderType.OTHERS,
                providerName = name,
            )
        },
        onDecideClick = {
            val selected = state.selectedChannelProviderType
            with(model) {
                // trimOrNull belongs to the model, which is why the with block is used. The name
                // is trimmed only when it is handed on, not while the user is typing.
                onSelect(
                    state.patternId,
                    selected.channelType,
                    selected.providerType,
                    selected.providerName.trimOrNull(),
                )
            }
        },
        modifier = modifier,
    )
}

@Composable
private fun SelectProductChannelBottomSheetScreen(
    uiState: SelectProductChannelBottomSheetUiState,
    onRowClick: (SelectProductChannelBottomSheetRowItem) -> Unit,
    onProviderNameChange: (String) -> Unit,
    onDecideClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The context is read once and passed to getTitle, which resolves each row's title.
    val context = LocalContext.current
    BaseBottomSheet(
        title = stringResource(R.string.product_channel_title),
        modifier = modifier,
    ) {
        Column {
            // Rows keep the order of uiState.list, and each row checks isSelected against the
            // current choice.
            uiState.list.forEach { item ->
                val isSelected = uiState.isSelected(item)
                // The whole row and its radio button share one click, so tapping either selects
                // the row. heightIn keeps each row at least 48dp tall.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 48.dp)
                        .clickable { onRowClick(item) }
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = isSelected, onClick = { onRowClick(item) })
                    Text(
                        text = item.getTitle(context),
                        style = LipsTheme.typography.body5,
                        modifier = Modifier.weight(1f),
                    )
                }
                // The provider's name is typed only for the "others" row, once it is chosen.
                if (item is SelectProductChannelBottomSheetRowItem.InputRowItem && isSelected) {
                    // The field shows the stored name, or empty text when there is none. Each edit
                    // selects others as a monitor channel with the new text.
                    OutlinedTextField(
                        value = uiState.othersProviderName().orEmpty(),
                        onValueChange = onProviderNameChange,
                        singleLine = true,
                        placeholder = { Text(stringResource(R.string.product_channel_others_hint)) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
                LipsDivider()
            }
            // The button needs only a channel type. A provider name is not required, even for
            // others.
            FullWidthPrimaryButton(
                text = stringResource(R.string.decision_button),
                enabled = uiState.selectedChannelProviderType.channelType != null,
                modifier = Modifier.padding(16.dp),
                onClick = onDecideClick,
            )
        }
    }
}
