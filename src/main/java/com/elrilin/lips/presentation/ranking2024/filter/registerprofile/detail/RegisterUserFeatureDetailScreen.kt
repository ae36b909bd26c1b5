/*
 * Shows the options for one user-feature filter as a scrollable list and highlights the current
 * choice. The route reads both the options and the selection from the view model. A tap saves the
 * choice in the view model, then calls the caller's callback.
 */
package com.elrilin.lips.presentation.ranking2024.filter.registerprofile.detail

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.common.list.SelectableContentTextItem
import com.elrilin.lips.domain.enums.user_feature.UserFeatureTypeInterface
import com.elrilin.lips.presentation.ranking2024.UserFeatureFilter
import com.elrilin.lips.presentation.ranking2024.filter.registerprofile.RegisterUserFeatureViewModel

@Composable
fun RegisterUserFeatureDetailRoute(
    type: UserFeatureFilter,
    onItemSelected: () -> Unit,
    modifier: Modifier = Modifier,
    model: RegisterUserFeatureViewModel = hiltViewModel()
) {
    val list = model.getFilterOptions(type)
    val selectedItem = model.getSelectedItem(type)

    // The choice is saved with selectFilterItem before the outer callback runs, so the caller sees
    // the model already updated.
    RegisterUserFeatureDetailScreen(
        list = list,
        selectedItem = selectedItem,
        modifier = modifier,
        onItemSelected = {
            model.selectFilterItem(type, it)
            onItemSelected.invoke()
        }
    )
}

@Composable
private fun RegisterUserFeatureDetailScreen(
    list: List<UserFeatureTypeInterface>,
    selectedItem: UserFeatureTypeInterface?,
    modifier: Modifier = Modifier,
    onItemSelected: (UserFeatureTypeInterface) -> Unit
) {
    // The interop nested-scroll connection lets this Compose list share scrolling with a
    // View-based scrolling parent.
    LazyColumn(
        modifier = modifier
            .nestedScroll(connection = rememberNestedScrollInteropConnection()),
    ) {
        // The index is needed only to leave out the divider below the final row.
        itemsIndexed(
            items = list,
        ) { index, item ->
            val text = stringResource(id = item.textId)

            // Rows match by value, not by identity, so an equal but separate selection still
            // highlights; a null selection highlights no row.
            val isSelected =
                selectedItem != null && selectedItem.value == item.value

            SelectableContentTextItem(
                text = text,
                selected = isSelected,
                onClick = { onItemSelected.invoke(item) }
            )
            // No divider after the last item
            if (index != list.lastIndex) {
                LipsDivider()
            }
        }
    }
}
