/*
 * Renders a single-choice list as a sheet: a centred title row followed by one row per string,
 * with a check icon on the row whose position equals selectedIndex. The public composable builds a
 * LazyColumn, addOptionItems fills it, and each option row sends taps through onItemClick, which
 * passes the row's index to the caller only when that row is not already selected. Nothing here
 * holds the selection, so the caller must update selectedIndex after onClick for the check to
 * move.
 */
package com.elrilin.lips.core.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * For textList ["A","B","C"] and selectedIndex 1, "B" shows the check, tapping "B" does nothing
 * and tapping "C" calls onClick(2).
 */
@Composable
fun SingleSelectBottomSheetScreen(
    title: String,
    textList: Array<String>,
    selectedIndex: Int,
    onClick: (Int) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .background(
                color = LipsTheme.colors.background.surface,
                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            )
            .fillMaxWidth(),
    ) {
        addOptionItems(
            textList = textList,
            title = title,
            selectedIndex = selectedIndex,
            onClick = onClick,
        )
    }
}

/**
 * Items carry no keys, so rows are identified by position, and duplicate strings still map to
 * distinct indices.
 */
private fun LazyListScope.addOptionItems(
    textList: Array<String>,
    title: String,
    selectedIndex: Int,
    onClick: (Int) -> Unit,
) {
    // The title always occupies the first list slot, so an empty textList yields a sheet with only
    // the title.
    item { titleItem(title) }

    textList.forEachIndexed { index, text ->
        val selected = index == selectedIndex
        item { optionItem(selected, onClick, index, text) }
    }
}

@Composable
private fun LazyItemScope.titleItem(title: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(58.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = title,
            textAlign = TextAlign.Center,
            style = LipsTheme.typography.headline6,
        )
    }
    // The divider sits under the fixed 58dp title box, separating it from the options.
    LipsDivider()
}

@Composable
private fun LazyItemScope.optionItem(
    selected: Boolean,
    onClick: (Int) -> Unit,
    index: Int,
    text: String,
) {
    Column(
        modifier = Modifier
            .clickable { onItemClick(selected, onClick, index) }
            .height(55.dp)
            .background(color = LipsTheme.colors.background.elevationHigh),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row takes the space left above the option's own divider, centring the label
        // vertically within the 55dp item.
        Row(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight(align = Alignment.CenterVertically)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                style = LipsTheme.typography.body5,
            )
            if (selected) {
                // The content description includes the option text, so the check names which
                // option is selected.
                Icon(
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = "$text が選択されています",
                    modifier = Modifier,
                    tint = LipsTheme.colors.primary,
                )
            }
        }
        LipsDivider()
    }
}

// Taps on the already selected item are ignored.
private fun onItemClick(
    selected: Boolean,
    onClick: (Int) -> Unit,
    index: Int,
) {
    // The index forwarded is the option's position in textList, not counting the title item.
    if (!selected) onClick(index)
}
