/*
 * Draws a nested, lazily scrolled tree of rows in which parent rows open and close and leaf rows
 * toggle selection. MultiExpandableColumn holds two remembered id lists, the selected leaves and
 * the expanded parents, and passes both down by value through ChildRow, which recurses through
 * ExpandedChildrenRows for each deeper level. Every tap at any depth goes back up through one
 * onClick lambda, which either toggles expansion or updates selection and reports it.
 * getInitialOpenIds seeds the expanded ids from InitialOpenState, and it runs again, merged into
 * the current ids, whenever the caller passes new selectedIds.
 */
package com.elrilin.lips.presentation.compose.common.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elrilin.lips.presentation.compose.common.BaseDivider
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.presentation.compose.theme.Theme
import com.elrilin.lips.resource.R
import com.elrilin.lips.core.ui.util.ToastUtils

/**
 * Renders a tree-like column composed of multi-expandable rows.
 *
 * If the column is singleSelect, only one item is selected at a time, like a RadioButton.
 * Otherwise, it is a multi-select expandable list.
 *
 * The content of each row is drawn by [itemView].
 *
 * @param items The data model based on ExpandableItem type
 * @param selectedIds The selected item ids
 * @param onItemSelected The callback when the row is selected or unselected
 * @param modifier The modifier for MultiExpandableColumn
 * @param singleSelect Whether the MultiExpandableColumn is singleSelectable
 * @param initialOpenState Which rows are opened initially: all rows, the rows leading to the selected items, or none. It is CLOSE_ALL by default.
 * @param color The custom color for the selected row.
 * @param itemView The Composable function that defines the content of the row item.
 */
@Composable
fun <T : ExpandableItem> MultiExpandableColumn(
    items: List<T>,
    selectedIds: List<Long>,
    onItemSelected: (T, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    singleSelect: Boolean = false,
    initialOpenState: InitialOpenState = InitialOpenState.CLOSE_ALL,
    color: Color = LipsTheme.colors.surface,
    itemView: @Composable (T) -> Unit,
) {
    // Seeded from selectedIds only on first composition. Later caller changes arrive through the
    // LaunchedEffect below, and taps change this list locally so the row updates without waiting
    // for the caller.
    val selected = remember { mutableStateOf(selectedIds) }

    // Ids of parent rows currently open. They are computed once from the first items and
    // selectedIds, so a later change to items alone does not open any rows.
    val expanded: MutableState<List<Long>> =
        remember { mutableStateOf(getInitialOpenIds(initialOpenState, items, selectedIds)) }

    // Keyed on selectedIds, so it runs again only when the caller passes a list that is not equal
    // to the previous one.
    LaunchedEffect(selectedIds) {
        selected.value = selectedIds

        val ids = getInitialOpenIds(initialOpenState, items, selectedIds)
        // This merges rather than replaces, so rows the user opened stay open, and toSet drops
        // duplicates. For example, expanded [100] with new ids [100, 120] gives [100, 120].
        expanded.value = (expanded.value + ids).toSet().toList()
    }

    LazyColumn(
        modifier = modifier
            .nestedScroll(connection = rememberNestedScrollInteropConnection()),
    ) {
        // Only top-level items are lazy. Nested children are drawn in a plain Column inside their
        // top-level item, so a whole subtree is composed as one lazy item.
        items(items) { item ->
            ChildRow(
                indent = 0,
                item = item,
                expandedIds = expanded.value,
                selectedIds = selected.value,
                color = color,
                onClick = { tappedItem ->
                    if (tappedItem.hasChildren()) {
                        // A tap on a parent row only toggles its expansion and never calls
                        // onItemSelected.
                        if (expanded.value.contains(tappedItem.id)) {
                            expanded.value = expanded.value.minus(tappedItem.id)
                        } else {
                            expanded.value = expanded.value.plus(tappedItem.id)
                        }
                    } else {
                        if (singleSelect) {
                            // In single-select mode, tapping the leaf that is already selected
                            // reports true again and keeps it selected, so a leaf cannot be
                            // deselected here.
                            onItemSelected(tappedItem, true)
                            selected.value = listOf(tappedItem.id)
                        } else {
                            if (selected.value.contains(tappedItem.id)) {
                                // Local state changes before the callback runs, in both branches.
                                selected.value = selected.value.minus(tappedItem.id)
                                onItemSelected(tappedItem, false)
                            } else {
                                selected.value = selected.value.plus(tappedItem.id)
                                onItemSelected(tappedItem, true)
                            }
                        }
                    }
                },
                itemView = itemView,
            )
        }
    }
}

/**
 * Shared layout for every row: a clickable background across the full width, indented content, a
 * trailing slot and a divider below. The click passes this row's own item to onClick.
 */
@Composable
private fun <T : ExpandableItem> BaseItemRow(
    indent: Int,
    item: T,
    onClick: (T) -> Unit,
    itemView: @Composable (T) -> Unit,
    backgroundColor: Color = Color.Transparent,
    trailing: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier.background(backgroundColor).clickable { onClick(item) },
    ) {
        // Start padding grows by 16dp per level, so indent 0 gives 16dp and indent 2 gives 48dp.
        Row(
            modifier =
                Modifier
                    .padding(start = ((indent + 1) * 16).dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the content all remaining width, which keeps the trailing icon at
            // the end edge.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                itemView(item)
            }

            trailing()
        }

        BaseDivider()
    }
}

/**
 * Leaf row. When selected, it takes the given color as background and shows a check icon whose
 * content description includes the item's label.
 */
@Composable
private fun <T : ExpandableItem> SelectableRow(
    indent: Int,
    item: T,
    selected: Boolean,
    color: Color,
    onClick: (T) -> Unit,
    itemView: @Composable (T) -> Unit,
) {
    val backgroundColor = if (selected) color else Color.Transparent

    BaseItemRow(
        indent = indent,
        item = item,
        onClick = onClick,
        itemView = itemView,
        backgroundColor = backgroundColor,
        trailing = {
            if (selected) {
                Icon(
                    painter = painterResource(R.drawable.ic_check),
                    contentDescription =
                        stringResource(
                            R.string.selected,
                            item.getLabel(LocalContext.current),
                        ),
                    modifier = Modifier.size(24.dp),
                    tint = LipsTheme.colors.content.secondary,
                )
            }
        },
    )
}

/**
 * Parent row whose trailing icon rotates to 180 degrees over 200 ms when expanded and back to 0
 * when collapsed. It never takes the selection color.
 */
@Composable
private fun <T : ExpandableItem> ExpandableHeaderRow(
    indent: Int,
    item: T,
    expanded: Boolean,
    onClick: (T) -> Unit,
    itemView: @Composable (T) -> Unit,
) {
    BaseItemRow(
        indent = indent,
        item = item,
        onClick = { onClick(item) },
        itemView = itemView,
        trailing = {
            val contentDescription =
                if (expanded) R.string.expanded else R.string.collapsed
            val angle by animateFloatAsState(
                targetValue = if (expanded) 180f else 0f,
                animationSpec = tween(200),
                label = "row_expanded_animation",
            )

            Icon(
                painter = painterResource(R.drawable.ic_expand),
                contentDescription = stringResource(contentDescription),
                modifier =
                    Modifier
                        .size(24.dp)
                        .rotate(angle),
                tint = LipsTheme.colors.icon,
            )
        },
    )
}

/**
 * The children stay in the composition tree, and AnimatedVisibility grows them from the top with a
 * fade over 200 ms. Each child gets indent + 1 but shares the same expanded list, selected list
 * and onClick, so taps at any depth reach the top-level handler.
 */
@Composable
private fun <T : ExpandableItem> ExpandedChildrenRows(
    indent: Int,
    expanded: Boolean,
    children: List<T>,
    expandedIds: List<Long>,
    selectedIds: List<Long>,
    color: Color,
    onClick: (T) -> Unit,
    itemView: @Composable (T) -> Unit,
) {
    AnimatedVisibility(
        visible = expanded,
        enter =
            expandVertically(animationSpec = tween(200), expandFrom = Alignment.Top) +
                fadeIn(animationSpec = tween(200)),
        exit =
            shrinkVertically(
                animationSpec =
                    tween(200),
                shrinkTowards = Alignment.Top,
            ) + fadeOut(animationSpec = tween(200)),
    ) {
        Column {
            children.forEach { child ->
                ChildRow(
                    indent = indent + 1,
                    item = child,
                    expandedIds = expandedIds,
                    selectedIds = selectedIds,
                    color = color,
                    onClick = onClick,
                    itemView = itemView,
                )
            }
        }
    }
}

@Composable
private fun <T : ExpandableItem> ChildRow(
    indent: Int,
    item: T,
    expandedIds: List<Long>,
    selectedIds: List<Long>,
    color: Color,
    onClick: (T) -> Unit,
    itemView: @Composable (T) -> Unit,
) {
    // A parent renders as a header followed by its children block, and a leaf renders as a
    // selectable row. A parent's id in selectedIds therefore has no visible effect.
    if (item.hasChildren()) {
        val isExpanded = expandedIds.contains(item.id)
        ExpandableHeaderRow(indent, item, isExpanded, onClick, itemView)
        // The cast is needed because items is typed as ExpandableItem. It relies on every child
        // being the same T as its parent.
        @Suppress("UNCHECKED_CAST")
        ExpandedChildrenRows(
            indent,
            isExpanded,
            item.items as List<T>,
            expandedIds,
            selectedIds,
            color,
            onClick,
            itemView,
        )
    } else {
        val isRowSelected = selectedIds.contains(item.id)
        // The trailing lambda ignores its argument and draws the same item, so the result matches
        // passing itemView directly.
        SelectableRow(indent, item, isRowSelected, color, onClick) { itemView(item) }
    }
}

@Preview
@Composable
private fun PreviewMultiExpandedColumn() {
    // Tree: 100 holds 110 and 120, 120 holds 121 and 122, and 200 is a leaf. Because 100 is a
    // parent, selecting it shows nothing, and under the default CLOSE_ALL every row starts
    // collapsed.
    val testData =
        listOf(
            TestData(
                "test1",
                100,
                listOf(
                    TestData("test1-1", 110, emptyList()),
                    TestData(
                        "test1-2",
                        120,
                        listOf(
                            TestData("test1-2-1", 121, emptyList()),
                            TestData("test1-2-2", 122, emptyList()),
                        ),
                    ),
                ),
            ),
            TestData("test2", 200, emptyList()),
        )

    Theme {
        val context = LocalContext.current
        MultiExpandableColumn(
            items = testData,
            selectedIds = listOf(100L),
            onItemSelected = { item, isSelected ->
                ToastUtils.showShortToast(
                    item.getLabel(context) + " is " + if (isSelected) "selected" else "unselected",
                )
            },
            modifier = Modifier.fillMaxSize(),
            singleSelect = false,
            itemView = {
                Box(
                    modifier = Modifier.height(48.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    Text(text = it.getLabel(context))
                }
            },
        )
    }
}

/**
 * A row counts as a parent only when its items list is non-empty. An item with an empty list is a
 * selectable leaf.
 */
private fun ExpandableItem.hasChildren(): Boolean = items.isNotEmpty()

/**
 * Returns the ids of parent rows to open for the given mode. Only ids of rows that have children
 * can appear.
 */
private fun getInitialOpenIds(
    initialOpenState: InitialOpenState,
    items: List<ExpandableItem>,
    selectedIds: List<Long>,
): List<Long> {
    return when (initialOpenState) {
        InitialOpenState.OPEN_ALL_ROW -> {
            val result = mutableListOf<Long>()

            // Depth-first walk that adds each parent before its descendants. The preview data
            // gives [100, 120].
            fun addOpenItemIds(list: List<ExpandableItem>) {
                list.forEach {
                    if (it.hasChildren()) {
                        result.add(it.id)
                        addOpenItemIds(it.items)
                    }
                }
            }
            addOpenItemIds(items)
            return result
        }
        InitialOpenState.OPEN_SELECTED_ROW -> {
            // Ids of the parent rows leading to the first selected item
            fun findSelectedAncestorIds(items: List<ExpandableItem>): List<Long> {
                // Trace for selectedIds [121] on the preview data: 100 has no direct selected
                // child, but the recursion into 120 finds 121 and returns [120], so the result is
                // [100, 120].
                for (item in items) {
                    if (item.hasChildren()) {
                        val selectedChild: ExpandableItem? = item.items.find { selectedIds.contains(it.id) }
                        // The recursion runs before the direct-child check, so every subtree is
                        // searched even when a direct child is already selected.
                        val deepIds = findSelectedAncestorIds(item.items)

                        if (selectedChild != null) {
                            // When the selected direct child is a leaf, deepIds is dropped even if
                            // a sibling subtree also holds a selection. The first top-level hit
                            // returns, so selections in later branches stay closed.
                            return if (selectedChild.hasChildren() && deepIds.isNotEmpty()) {
                                listOf(item.id) + deepIds
                            } else {
                                listOf(item.id)
                            }
                        } else if (deepIds.isNotEmpty()) {
                            return listOf(item.id) + deepIds
                        }
                    }
                }
                return emptyList()
            }
            return findSelectedAncestorIds(items)
        }

        // CLOSE_ALL opens nothing at first, and the merge in LaunchedEffect then adds nothing.
        InitialOpenState.CLOSE_ALL -> {
            return emptyList()
        }
    }
}
