/*
 * Reads scroll position from a LazyListState, using the first visible item's offset and the last
 * visible item's index, size and offset from layoutInfo.
 */
package com.elrilin.lips.core.ui.common.extension

import androidx.compose.foundation.lazy.LazyListState

/**
 * A partly scrolled-off first item is skipped: for example, index 3 with an offset of 20 gives 4.
 */
val LazyListState.visibleStartIndex: Int
  get() = (if (firstVisibleItemScrollOffset == 0) firstVisibleItemIndex else firstVisibleItemIndex + 1)

/**
 * With 10 items, this becomes true once index 8 is visible. With no visible items, it is false.
 */
val LazyListState.isNearEnd: Boolean
  get() = layoutInfo.visibleItemsInfo.lastOrNull()
      ?.index
      ?.let { lastIndex -> lastIndex >= layoutInfo.totalItemsCount - 2 } // 末尾1つ前が表示されたら
      ?: false

val LazyListState.isAtEnd: Boolean
  get() = layoutInfo.visibleItemsInfo.lastOrNull()
      ?.index
      ?.let { lastIndex -> lastIndex >= layoutInfo.totalItemsCount - 1 }
      ?: false

/**
 * Returns -1 when nothing is visible. If the last item ends past viewportEndOffset, it is clipped,
 * so the previous index is returned.
 */
val LazyListState.lastFullyVisibleIndex: Int
  get() {
    val last = layoutInfo.visibleItemsInfo.lastOrNull() ?: return -1
    val clipped =
      layoutInfo.viewportEndOffset - (last.size + last.offset) < 0
    return if (clipped) last.index - 1 else last.index
  }
