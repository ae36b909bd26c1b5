package com.elrilin.lips.presentation.bookmarkfolder.detail.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Lets a list inside a scrolling column share its drags with the column: scrolling up first
 * scrolls the header above the list out of view, and scrolling down brings the header back once
 * the list is at its top.
 */
class StickyHeaderNestedScrollConnection(
    private val scrollState: ScrollState,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (available.y >= 0f) return Offset.Zero
        // The column's scroll value grows as the content moves up, hence the sign flips.
        val consumed = scrollState.dispatchRawDelta(-available.y)
        return Offset(0f, -consumed)
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (available.y <= 0f) return Offset.Zero
        val consumedByHeader = scrollState.dispatchRawDelta(-available.y)
        return Offset(0f, -consumedByHeader)
    }
}
