/*
 * Shows a filter tree in which several items can be selected, above a row of action buttons. The
 * selection is kept in local Compose state, seeded from the items already marked selected. The
 * tree reports each tap through a callback that adds or removes that item, and it gets back only
 * the ids of the selected items. The done button passes the current selection to the caller, and
 * the negative button empties it.
 */
package com.elrilin.lips.presentation.ranking2024.filter.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.common.bottomsheet.CtaButtons
import com.elrilin.lips.core.ui.common.list.InitialOpenState
import com.elrilin.lips.core.ui.common.list.MultiExpandableColumn
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.presentation.ranking2024.filter.SelectFilterViewModel.ExpandableFilterItem

@Composable
@Suppress("LongParameterList")
fun ExpandableSelectFilterList(
    filterList: List<ExpandableFilterItem>,
    onCompleteMultiSelect: (List<ExpandableFilterItem>) -> Unit,
    modifier: Modifier = Modifier,
    onCancel: () -> Unit,
) {
    // Because remember has no keys, this list survives recompositions, so a different filterList
    // passed in later does not reseed it.
    var selectedFilterItemList by remember {
        mutableStateOf(
            filterList.flatten()
                .toMutableList(),
        )
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MultiExpandableColumn(
            items = filterList,
            selectedIds = selectedFilterItemList.map { it.id },
            onItemSelected = { item, select ->
                val filterItem = item as ExpandableFilterItem
                if (select) {
                    // A new list is assigned rather than the old one being changed, because only
                    // assignment to this state variable triggers recomposition.
                    selectedFilterItemList = (selectedFilterItemList + filterItem).toMutableList()
                } else {
                    // minus removes the first element that equals filterItem.
                    selectedFilterItemList = (selectedFilterItemList - filterItem).toMutableList()
                }
            },
            modifier = Modifier.weight(1f, false),
            initialOpenState = InitialOpenState.OPEN_ALL_ROW,
            itemView = {
                Box(
                    modifier = Modifier
                        .heightIn(min = 48.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    Text(
                        text = (it as ExpandableFilterItem).name,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LipsTheme.typography.body5,
                    )
                }
            },
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // enabled becomes false once the selection is empty, for example right after the
            // negative button clears it.
            CtaButtons(
                enabled = selectedFilterItemList.isNotEmpty(),
                onNegativeButtonClicked = {
                    selectedFilterItemList = mutableListOf()
                },
                onDoneClicked = {
                    onCompleteMultiSelect(selectedFilterItemList)
                },
            )
        }
    }
}

// Collects the selected items of the whole tree, each only once.
private fun List<ExpandableFilterItem>.flatten(): List<ExpandableFilterItem> {
    val result = mutableListOf<ExpandableFilterItem>()

    // The walk is depth first and adds a parent before its children: selected A with selected
    // child B gives [A, B].
    fun flatten(item: ExpandableFilterItem) {
        // The contains check stops an item that appears in several branches from being added
        // twice.
        if (item.isSelected && result.contains(item).not()) result.add(item)
        item.children.forEach { flatten(it) }
    }

    forEach { flatten(it) }
    return result
}
