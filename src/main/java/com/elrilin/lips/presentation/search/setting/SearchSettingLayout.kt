/*
 * Lays out a full-width bar with one sort cell and one filter cell of equal width. The caller owns
 * the state: it passes in the sort type and the filter flag, and it receives taps through the two
 * callbacks, which this layout only forwards.
 */
package com.elrilin.lips.presentation.search.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.SortType
import com.elrilin.lips.resource.R

@Composable
fun SearchSettingLayout(
    modifier: Modifier = Modifier,
    sortType: SortType,
    isFiltered: Boolean,
    onSortClicked: () -> Unit,
    onFilterClicked: () -> Unit
) {
    // defaultMinSize keeps the bar at least 40dp tall even if its cells measure shorter, while
    // taller cells can still grow it.
    Row(
        modifier = modifier
            .background(LipsTheme.colors.background.primary)
            .fillMaxWidth()
            .defaultMinSize(minHeight = 40.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SearchIconTextItem(
            text = stringResource(sortType.selectedLabel()),
            icon = R.drawable.p1,
            onClick = onSortClicked
        )
        SearchIconTextItem(
            text = stringResource(R.string.Hd),
            icon = if (isFiltered) {
                R.drawable.o1
            } else {
                R.drawable.n1
            },
            onClick = onFilterClicked
        )
    }
}
