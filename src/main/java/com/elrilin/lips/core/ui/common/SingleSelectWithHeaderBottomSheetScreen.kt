/*
 * Renders a bottom-sheet panel with rounded top corners. It stacks a centered title header, a
 * divider, then one body state (a loading indicator, the caller's empty content, or a lazy list of
 * rows), and finally an optional footer. The public generic composable passes the title, icon and
 * callback to the private header helper. It hands each list element to the caller's rowItem
 * lambda, so the caller draws the row content while this code sets row height, dividers and click
 * handling. Scroll state and reverse layout pass straight through to the LazyColumn.
 */
package com.elrilin.lips.core.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme

@Composable
fun <T> SingleSelectWithHeaderBottomSheetScreen(
    title: String,
    list: List<T>,
    state: LazyListState = rememberLazyListState(),
    rowItem: @Composable RowScope.(T) -> Unit,
    itemHeight: Dp = 55.dp,
    modifier: Modifier = Modifier,
    nestedScrollModifier: Modifier? = null,
    emptyContent: (@Composable () -> Unit)? = null,
    isLoading: Boolean = false,
    reverseLayout: Boolean = false,
    headerContent: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    @DrawableRes icon: Int? = null,
    onBackClick: (() -> Unit)? = null,
    onItemClick: ((T) -> Unit)?,
) {
    // The modifier clips before it paints the background, so the elevated background stays inside
    // the rounded top corners. Navigation-bar padding keeps the footer and the last rows clear of
    // the system bar.
    Surface(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(LipsTheme.colors.background.elevationHigh)
            .fillMaxWidth()
            .navigationBarsPadding(),
    ) {
        Column {
            Header(title, icon, onBackClick)

            LipsDivider()

            // Loading takes precedence: while isLoading is true, even a non-empty list is hidden.
            // An empty list with no emptyContent skips the next branch and renders an empty
            // LazyColumn that still shows headerContent.
            if (isLoading) {
                LipsProgress(Modifier)
            } else if (list.isEmpty() && emptyContent != null) {
                // weight(1F) resolves against the enclosing Column, so the empty content fills the
                // space between the header and the footer.
                Row(modifier = Modifier.weight(1F)) {
                    emptyContent()
                }
            } else {
                // The interop connection passes this list's nested scroll events to a View-based
                // scrolling parent. When nestedScrollModifier is given, no weight is added, so the
                // caller's modifier alone sizes the list.
                val nestedScrollConnection = rememberNestedScrollInteropConnection()
                // Use the caller's nested scroll modifier if given, otherwise fill the remaining space
                val listModifier = nestedScrollModifier?.nestedScroll(connection = nestedScrollConnection)
                    ?: Modifier
                        .nestedScroll(connection = nestedScrollConnection)
                        .weight(1F)

                LazyColumn(
                    modifier = listModifier,
                    state = state,
                    reverseLayout = reverseLayout,
                ) {
                    // The header content is the first lazy item, so it scrolls away with the rows.
                    // With reverseLayout it sits at the bottom instead.
                    headerContent?.let {
                        item { it() }
                    }
                    // The code adds items without keys, so the lazy list tracks them by position
                    // only.
                    list.forEach { item ->
                        item {
                            // A null onItemClick disables clickable, so the rows have no click
                            // handling or ripple.
                            Column(
                                modifier = Modifier
                                    .clickable(
                                        enabled = onItemClick != null,
                                        onClick = { onItemClick?.invoke(item) },
                                    )
                                    .background(LipsTheme.colors.background.surface),
                            ) {
                                // Rows are at least itemHeight tall. With the 55.dp default, 30.dp
                                // of content is centered in a 55.dp row, and taller content grows
                                // the row.
                                Row(
                                    modifier = Modifier
                                        .defaultMinSize(minHeight = itemHeight)
                                        .wrapContentHeight(Alignment.CenterVertically),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    rowItem(item)
                                }

                                // Every row ends with its own divider, the last row included.
                                LipsDivider()
                            }
                        }
                    }
                }
            }

            // When the list is weighted, it takes the leftover height, so the footer stays pinned
            // below it.
            footer?.invoke()
        }
    }
}

/**
 * Draws a box at least 58.dp tall with the title centered in it. The title wraps to two lines and
 * then ends in an ellipsis. The icon button appears only when both icon and onBackClick are
 * non-null, and it is aligned to the end edge.
 */
@Composable
private fun Header(
    title: String,
    @DrawableRes icon: Int? = null,
    onBackClick: (() -> Unit)? = null,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 58.dp),
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 8.dp),
            text = title,
            style = LipsTheme.typography.headline6,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        icon?.let { resId ->
            onBackClick?.let { callback ->
                IconButton(
                    onClick = callback,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 8.dp),
                ) {
                    Icon(painter = painterResource(resId), contentDescription = null)
                }
            }
        }
    }
}
