/*
 * Holds a composable lambda that draws one sort option as a text row. The row shows the string for
 * the item's sort type in the theme's body5 style and main object color. It is at least 48 dp
 * tall, has 16 dp padding, and ends with an ellipsis when the text overflows.
 */
package com.elrilin.lips.presentation.search.setting.sort

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme

/**
 * Keeping the lambda in an object's val gives every caller one shared instance rather than a new
 * lambda each time. It reads only the item's sortType, so children are not drawn by this row.
 */
internal object ComposableSingletonsSelectSortConditionBottomSheetScreen {
    // Row content showing the label of a single sort option.
    val sortItemContent: @Composable (SelectSortConditionBottomSheetViewModel.SortItemData) -> Unit = { item ->
        val label: String = stringResource(item.sortType.label())
        val typography = LipsTheme.typography.body5
        val textColor = LipsTheme.colors.objectColors.main
        Text(
            label,
            modifier = Modifier
                .defaultMinSize(minHeight = 48.dp)
                .padding(16.dp),
            overflow = TextOverflow.Ellipsis,
            color = textColor,
            style = typography,
        )
    }
}
