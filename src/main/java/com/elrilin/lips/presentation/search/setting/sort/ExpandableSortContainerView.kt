/*
 * Draws one entry of a sort-condition list. An entry is either a single selectable row or a header
 * that opens a list of child sort options. ExpandableSortContainerView builds the header and then
 * the animated child list. Both parts read the caller-owned `expanded` flag and compare sort types
 * against `type`. Expansion is not stored here, so the caller must change `expanded` when
 * `onItemClick` fires for the list to open or close.
 */
package com.elrilin.lips.presentation.search.setting.sort

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.domain.model.SortType
import com.elrilin.lips.presentation.compose.common.BaseDivider
import com.elrilin.lips.presentation.compose.common.list.SelectableContentTextItem
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.presentation.search.setting.sort.SelectSortConditionBottomSheetViewModel.SortItemData
import com.elrilin.lips.resource.R

@Composable
internal fun ExpandableSortContainerView(
    item: SortItemData,
    onItemClick: (SortItemData) -> Unit,
    expanded: Boolean,
    type: SortType,
) {

    // True only when the parent's own sortType equals `type`. A matching child does not mark the
    // parent, and only the leaf-header branch uses this value.
    val selected = item.sortType == type

    Box(
        modifier = Modifier
            .background(LipsTheme.colors.background.primary),
        contentAlignment = Alignment.TopStart,
    ) {

        Column {
            HeaderView(
                data = item,
                expanded = expanded,
                selected = selected,
            ) {
                // The header hands over the parent item itself, while child rows hand over the
                // child. One callback therefore receives both, and the handler must tell a toggle
                // from a selection.
                onItemClick(item)
            }

            ExpandableAnimatedContentItem(
                data = item,
                expanded = expanded,
                type = type,
                onItemClick = onItemClick,
            )
        }
    }
}

@Composable
private fun HeaderView(
    data: SortItemData,
    expanded: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Column {
        // Items with children get an arrow header that never shows a selected state. Items without
        // children get a plain selectable row that shows `selected`.
        when (data.hasChildren) {
            true -> {
                SelectableHeaderTextItem(
                    data = data,
                    expanded = expanded,
                    onClick = onClick
                )
            }

            false -> {
                SelectableContentTextItem(
                    text = stringResource(data.sortType.label()),
                    selected = selected,
                    onClick = { onClick() }
                )
            }
        }

        BaseDivider(color = LipsTheme.colors.background.primary)
    }
}

@Composable
private fun ExpandableAnimatedContentItem(
    data: SortItemData,
    expanded: Boolean,
    type: SortType,
    onItemClick: (SortItemData) -> Unit,
) {
    // Enter and exit both take 200 ms, matching the arrow rotation in the header so the list and
    // arrow move together. Expanding from and shrinking toward the top keeps the list unfolding
    // under the header rather than sliding in from below.
    AnimatedVisibility(
        visible = expanded,
        enter = expandVertically(
            animationSpec = tween(200),
            expandFrom = Alignment.Top
        ) + fadeIn(animationSpec = tween(200)),
        exit = shrinkVertically(
            animationSpec = tween(200),
            shrinkTowards = Alignment.Top
        ) + fadeOut(animationSpec = tween(200)),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each child is highlighted when its own sortType equals `type`. If `children` is
            // empty, expanding shows nothing. If more than one child shares `type`, each of them
            // is highlighted.
            data.children.forEach { child ->
                Column {
                    SelectableContentTextItem(
                        text = stringResource(child.sortType.label()),
                        selected = child.sortType == type,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        onClick = { onItemClick.invoke(child) }
                    )

                    BaseDivider(color = LipsTheme.colors.background.primary)
                }
            }
        }

    }
}

@Composable
private fun RowScope.ContentText(data: SortItemData, modifier: Modifier) {
    Text(
        modifier = modifier.weight(1f),
        text = stringResource(data.sortType.label()),
        color = LipsTheme.colors.text.primary,
        style = LipsTheme.typography.body,
    )
}

@Composable
private fun SelectableHeaderTextItem(
    data: SortItemData,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The remembered source together with `indication = null` makes the header clickable without a
    // ripple. Remembering keeps the source stable across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // The arrow animates between 0 and 180 degrees. For example, collapsed shows the downward icon
    // unrotated, and expanded turns it to point up.
    val arrowRotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(200)
    )

    Row(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .defaultMinSize(minHeight = 48.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The caller's modifier is applied only to the label, not to the clickable row.
        ContentText(data, modifier = modifier)

        Icon(
            modifier = Modifier.rotate(arrowRotation),
            painter = painterResource(R.drawable.ic_down),
            contentDescription = null,
            tint = LipsTheme.colors.icon,
        )
    }
}
