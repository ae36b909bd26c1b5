/*
 * Shows search categories as a horizontally scrolling row of selectable chips, one per entry in
 * the given state. CategoryLabelList sets the row's padding and spacing, and its private helper
 * adds the chips, marking each one selected through the state's isSelected check. The row holds no
 * selection of its own, so a new selection appears only when the caller passes updated state.
 */
package com.elrilin.lips.presentation.bookmarkfolder.common.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.common.SelectableChip
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.presentation.bookmarkfolder.common.state.SearchCategoryUiState

/**
 * The same chipModifier and color are applied to every chip.
 */
@Composable
fun CategoryLabelList(
    searchCategory: SearchCategoryUiState,
    modifier: Modifier = Modifier,
    chipModifier: Modifier = Modifier,
    color: Color = LipsTheme.colors.primary,
    onCategoryClick: (SearchCategoryUiState.Category) -> Unit
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        addCategoryChips(
            state = searchCategory,
            chipModifier = chipModifier,
            color = color,
            onCategoryClick = onCategoryClick
        )
    }
}

/**
 * The selected flag is read once per composition, so the click handler checks the value the chip
 * was drawn with.
 */
private fun LazyListScope.addCategoryChips(
    state: SearchCategoryUiState,
    chipModifier: Modifier,
    color: Color,
    onCategoryClick: (SearchCategoryUiState.Category) -> Unit,
) {
    items(
        items = state.categories,
    ) { category ->
        val isSelected = state.isSelected(category.categoryId)
        SelectableChip(
            selected = isSelected,
            modifier = chipModifier,
            color = color,
            onSelect = {
                // Clicking the already selected category does nothing
                if (isSelected.not()) onCategoryClick(category)
            }
        ) {
            // The 24.dp minimum width keeps a chip holding a one- or two-character label from
            // shrinking below that width.
            Text(
                text = category.displayText,
                modifier = Modifier.widthIn(min = 24.dp),
                style = LipsTheme.typography.body6,
                textAlign = TextAlign.Center
            )
        }
    }
}
