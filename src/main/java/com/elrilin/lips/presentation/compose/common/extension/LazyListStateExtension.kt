/*
 * Reads a lazy list's layout state to report its nearest start item, whether its end is near or
 * reached, and an end-aligned index.
 */
package com.elrilin.lips.presentation.compose.common.extension

import androidx.compose.foundation.lazy.LazyListState

/**
 * Skips a first item that is partly scrolled off. For example, index 3 with offset 0 gives 3, but
 * with offset 40 gives 4.
 */
fun LazyListState.getNearestStartIndex(): Int =
    if(firstVisibleItemScrollOffset == 0) firstVisibleItemIndex else firstVisibleItemIndex + 1

fun LazyListState.isNearEnd(): Boolean {
    // Returns false when no items are visible. With 10 items, last index 8 counts as near the end,
    // but 7 does not.
    val lastIndex = layoutInfo.visibleItemsInfo
        .lastOrNull()
        ?.index ?: return false
    return lastIndex >= layoutInfo.totalItemsCount - 2
}

fun LazyListState.isLastItemVisible(): Boolean {
    val lastIndex = layoutInfo.visibleItemsInfo
        .lastOrNull()
        ?.index ?: return false
    return lastIndex >= layoutInfo.totalItemsCount - 1
}

// Index of the last visible item if its end meets the viewport end, otherwise the item before it.
fun LazyListState.getAlignedFirstVisibleIndex(): Int {
    // Returns -1 when no items are visible. The viewport end is computed from its width. Example:
    // with start 0 and width 1080, item 5 at offset 780 with size 300 gives 5, but at offset 800
    // gives 4.
    val lastItem = layoutInfo.visibleItemsInfo.lastOrNull() ?: return -1
    val endOffset = lastItem.size + lastItem.offset
    val viewportEndOffset = layoutInfo.viewportStartOffset + layoutInfo.viewportSize.width
    return if((viewportEndOffset - endOffset) == 0) lastItem.index else lastItem.index - 1
}
