/*
 * Renders a tree of ExpandableItem as a lazy list: each top-level item is one lazy entry, and its
 * descendants are drawn recursively inside that entry, indented 16dp per level. Two remembered
 * lists, expanded ids and selected ids, are read by ChildRow to draw either a header with a
 * rotating arrow or a selectable leaf row. Only the click handler built in addMultiExpandableItems
 * and the LaunchedEffect that resyncs on a new selectedIds write them. getInitialOpenIds turns
 * InitialOpenState into the headers that start open.
 */
package com.elrilin.lips.core.ui.common.list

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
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
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
public fun MultiExpandableColumn(
    items: List<ExpandableItem>,
    selectedIds: List<Long>,
    onItemSelected: (item: ExpandableItem, isSelected: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    initialOpenState: InitialOpenState = InitialOpenState.CLOSE_ALL,
    backgroundColor: Color = LipsTheme.colors.background.primary,
    itemView: @Composable (item: ExpandableItem) -> Unit,
) {
    // The remember calls have no keys, so selectedIds and items seed the state only once; later
    // caller changes reach the state only through the LaunchedEffect below.
    val selectedState: MutableState<List<Long>> = remember { mutableStateOf(selectedIds) }
    val expandedState: MutableState<List<Long>> = remember {
        mutableStateOf(
            getInitialOpenIds(
                initialOpenState = initialOpenState,
                items = items,
                selectedIds = selectedIds,
            )
        )
    }

    // State 변경
    LaunchedEffect(selectedIds) {
        // Replaces any selection made by taps with the caller's list whenever the selectedIds key
        // changes by equality; an equal new list does not restart the effect.
        selectedState.value = selectedIds

        // The union keeps headers the user already opened and adds the newly computed ones, so
        // this never closes a header; toSet drops duplicates in first-seen order, e.g. expanded
        // [1] plus computed [1, 3] gives [1, 3].
        expandedState.value = (
                expandedState.value +
                    getInitialOpenIds(
                        initialOpenState = initialOpenState,
                        items = items,
                        selectedIds = selectedIds,
                    )
                ).toSet()
            .toList()
    }

    // The interop connection passes nested scroll deltas between this list and an enclosing
    // View-based scrolling parent.
    LazyColumn(
        modifier = modifier.nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        addMultiExpandableItems(
            items = items,
            expandedState = expandedState,
            selectedState = selectedState,
            backgroundColor = backgroundColor,
            enabled = enabled,
            onItemSelected = onItemSelected,
            itemView = itemView,
        )
    }
}

/**
 * Only top-level items are lazy entries; every descendant is composed inside its root's entry, so
 * a large open subtree is not virtualized.
 */
private fun LazyListScope.addMultiExpandableItems(
    items: List<ExpandableItem>,
    expandedState: MutableState<List<Long>>,
    selectedState: MutableState<List<Long>>,
    backgroundColor: Color,
    enabled: Boolean,
    onItemSelected: (item: ExpandableItem, isSelected: Boolean) -> Unit,
    itemView: @Composable (item: ExpandableItem) -> Unit,
) = items(items) { item ->
    val expandedIds = expandedState.value
    // Reading both states' values inside the item content subscribes each entry to them, so any
    // toggle recomposes the visible entries.
    val selectedIds = selectedState.value

    // Expandable rows toggle open/closed, leaf rows toggle selection (single selection when enabled)
    val onItemClick: (item: ExpandableItem) -> Unit = remember(enabled, onItemSelected) {
        { tappedItem: ExpandableItem ->
            if (tappedItem.hasChildren()) {
                // The handler reads expandedState.value at tap time instead of the captured
                // expandedIds, because the remembered lambda is keyed only on enabled and
                // onItemSelected and would otherwise see stale lists.
                if (expandedState.value.contains(tappedItem.id)) {
                    expandedState.value = expandedState.value - tappedItem.id
                } else {
                    expandedState.value = expandedState.value + tappedItem.id
                }
            } else {
                if (enabled) {
                    // In this mode the callback always reports true, even for a leaf that is
                    // already selected, and the leaf it replaces gets no false callback.
                    onItemSelected(tappedItem, true)
                    selectedState.value = listOf(tappedItem.id)
                } else {
                    // Without enabled, each leaf toggles independently; state is updated before
                    // the callback, so the callback sees the new selection if it reads it.
                    if (selectedState.value.contains(tappedItem.id)) {
                        selectedState.value = selectedState.value - tappedItem.id
                        onItemSelected(tappedItem, false)
                    } else {
                        selectedState.value = selectedState.value + tappedItem.id
                        onItemSelected(tappedItem, true)
                    }
                }
            }
        }
    }

    // Depth 0 makes the top-level start padding 16dp.
    ChildRow(
        index = 0,
        item = item,
        expandedIds = expandedIds,
        selectedIds = selectedIds,
        backgroundColor = backgroundColor,
        onItemClick = onItemClick,
        itemContent = itemView,
    )
}

// OPEN_SELECTED_ROW일 때 selectedIds를 기반으로 조상 ID 체인만 열기
private fun getInitialOpenIds(
    initialOpenState: InitialOpenState,
    items: List<ExpandableItem>,
    selectedIds: List<Long>,
): List<Long> = when (initialOpenState) {
    // Collects every item that has children, at any depth, in pre-order; leaves are never added
    // because they have nothing to open.
    InitialOpenState.OPEN_ALL_ROW -> {
        val result = mutableListOf<Long>()
        collectExpandableIds(result, items)
        result
    }
    InitialOpenState.OPEN_SELECTED_ROW -> {
        // Only one ancestor chain is opened, even when several ids are selected.
        collectSelectedPath(items, selectedIds)
    }
    InitialOpenState.CLOSE_ALL -> emptyList()
}
private fun ExpandableItem.hasChildren(): Boolean = children.isNotEmpty()

/**
 * Recursion descends only through items with children, since a leaf's empty list adds nothing.
 */
private fun collectExpandableIds(result: MutableList<Long>, items: List<ExpandableItem>) {
    for (item in items) {
        if (item.hasChildren()) {
            result.add(item.id)
            collectExpandableIds(result, item.children)
        }
    }
}

// selectedIds를 포함하는 leaf까지의 조상 ID 체인만 반환 (형제 전개 X)
// 단, leaf(children 없는 노드)는 결과에 포함하지 않음
private fun collectSelectedPath(items: List<ExpandableItem>, selectedIds: List<Long>): List<Long> {
    // Returns the first branch in list order that leads to a selected id. For 1→(2→(5)) with
    // selectedIds [5]: item 2 directly matches leaf 5 and returns [2], then item 1 gets childPath
    // [2] and returns [1, 2], so leaf 5 becomes visible.
    for (item in items) {
        if (!item.hasChildren()) continue
        // 직접 자식 중 selectedIds에 포함된 자식이 있는지 확인
        val matchedLeaf = item.children.firstOrNull { it.id in selectedIds }
        // The deeper path is computed before the direct match is checked, so it exists for both
        // branches below.
        val childPath = collectSelectedPath(item.children, selectedIds)
        // When the matched child is a leaf, any deeper path found under a sibling is dropped and
        // only this item's id is returned.
        if (matchedLeaf != null) {
            // matchedLeaf가 non-leaf면 경로 보존, leaf면 현재 아이템만 반환
            return if (matchedLeaf.hasChildren() && childPath.isNotEmpty()) {
                listOf(item.id) + childPath
            } else {
                listOf(item.id)
            }
        } else if (childPath.isNotEmpty()) {
            return listOf(item.id) + childPath
        }
    }
    return emptyList()
}

/**
 * A selected leaf gets the caller's background and a check icon; an unselected one stays
 * transparent with an empty trailing slot.
 */
@Composable
private fun SelectableRow(
    index: Int,
    item: ExpandableItem,
    selected: Boolean,
    backgroundColor: Color,
    onItemClick: (ExpandableItem) -> Unit,
    itemContent: @Composable (item: ExpandableItem) -> Unit,
) = BaseItemRow(
    index = index,
    item = item,
    onItemClick = onItemClick,
    itemContent = itemContent,
    backgroundColor = if (selected) backgroundColor else Color.Transparent,
) {
    renderSelectableRowContent(selected, item)
}

@Composable
private fun renderSelectableRowContent(
    selected: Boolean,
    item: ExpandableItem,
) {
    // The icon's content description is formatted with the item's label from getLabel on the
    // current context.
    if (selected) {
        Icon(
            painter = painterResource(id = R.drawable.ic_check),
            contentDescription = stringResource(
                id = R.string.cd_list_item_selected,
                item.getLabel(LocalContext.current),
            ),
            modifier = Modifier.size(24.dp),
            tint = LipsTheme.colors.objectColors.main,
        )
    }
}

/**
 * The clickable modifier sits on the whole Column, so the divider area also triggers the tap.
 * Start padding is (index + 1) × 16dp, e.g. depth 2 gives 48dp. The weighted Box gives itemContent
 * the remaining width and pushes the trailing content to the end.
 */
@Composable
private fun BaseItemRow(
    index: Int,
    item: ExpandableItem,
    onItemClick: (ExpandableItem) -> Unit,
    itemContent: @Composable (item: ExpandableItem) -> Unit,
    backgroundColor: Color = Color.Transparent,
    content: @Composable () -> Unit,
) = Column(
    modifier = Modifier
        .background(backgroundColor)
        .clickable { onItemClick(item) },
) {
    Row(
        modifier = Modifier.padding(
            start = ((index + 1) * 16).dp,
            end = 16.dp,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.weight(1f)) {
            itemContent(item)
        }
        content()
    }
    LipsDivider()
}

/**
 * Recursion point of the tree: a parent draws its header and then its children block, and a leaf
 * draws a selectable row; expanded and selected flags come from the id lists passed down
 * unchanged.
 */
@Composable
private fun ChildRow(
    index: Int,
    item: ExpandableItem,
    expandedIds: List<Long>,
    selectedIds: List<Long>,
    backgroundColor: Color,
    onItemClick: (ExpandableItem) -> Unit,
    itemContent: @Composable (item: ExpandableItem) -> Unit,
) {
    if (item.hasChildren()) {
        val expanded = expandedIds.contains(item.id)
        ExpandableHeaderRow(
            index = index,
            item = item,
            expanded = expanded,
            onItemClick = onItemClick,
            itemContent = itemContent,
        )
        ExpandedChildrenRows(
            index = index,
            expanded = expanded,
            children = item.children,
            expandedIds = expandedIds,
            selectedIds = selectedIds,
            backgroundColor = backgroundColor,
            onItemClick = onItemClick,
            itemContent = itemContent,
        )
    } else {
        val selected = selectedIds.contains(item.id)
        SelectableRow(
            index = index,
            item = item,
            selected = selected,
            backgroundColor = backgroundColor,
            onItemClick = onItemClick,
            itemContent = { itemContent(item) },
        )
    }
}

@Composable
private fun ExpandableHeaderRow(
    index: Int,
    item: ExpandableItem,
    expanded: Boolean,
    onItemClick: (ExpandableItem) -> Unit,
    itemContent: @Composable (item: ExpandableItem) -> Unit,
) = BaseItemRow(
    index = index,
    item = item,
    onItemClick = { onItemClick(item) },
    itemContent = itemContent,
) {
    renderHeaderIcon(expanded)
}

@Composable
private fun renderHeaderIcon(expanded: Boolean) {
    // At 180° the down arrow points up when open; the description names what the next tap will do,
    // collapse when open and expand when closed.
    val (description, targetRotation) = if (expanded) {
        R.string.cd_expandable_item_header_collapse_desc to 180f
    } else {
        R.string.cd_expandable_item_header_expand_desc to 0f
    }
    // The rotation animates over 200 ms only when the target changes; on first composition it
    // starts at the target, so initially open headers do not spin.
    val rotation by animateFloatAsState(
        targetValue = targetRotation,
        animationSpec = tween(durationMillis = 200),
        label = "row_expanded_animation",
    )

    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_down),
        contentDescription = stringResource(id = description),
        modifier = Modifier
            .size(24.dp)
            .rotate(rotation),
        tint = LipsTheme.colors.objectColors.secondary,
    )
}

/**
 * Enter and exit use the same 200 ms as the arrow rotation and are anchored at the top, so
 * children slide out from under their header.
 */
@Composable
private fun ExpandedChildrenRows(
    index: Int,
    expanded: Boolean,
    children: List<ExpandableItem>,
    expandedIds: List<Long>,
    selectedIds: List<Long>,
    backgroundColor: Color,
    onItemClick: (ExpandableItem) -> Unit,
    itemContent: @Composable (item: ExpandableItem) -> Unit,
) = AnimatedVisibility(
    visible = expanded,
    enter = expandVertically(
        animationSpec = tween(200),
        expandFrom = Alignment.Top,
    ) + fadeIn(
        animationSpec = tween(200),
        initialAlpha = 0f,
    ),
    exit = shrinkVertically(
        animationSpec = tween(200),
        shrinkTowards = Alignment.Top,
    ) + fadeOut(
        animationSpec = tween(200),
        targetAlpha = 0f,
    ),
) {
    Column {
        // Each child is one level deeper and shares the same id lists and click handler, so taps
        // at any depth update the state held by MultiExpandableColumn.
        for (child in children) {
            ChildRow(
                index = index + 1,
                item = child,
                expandedIds = expandedIds,
                selectedIds = selectedIds,
                backgroundColor = backgroundColor,
                onItemClick = onItemClick,
                itemContent = itemContent,
            )
        }
    }
}
