/*
 * Zeroes the offsets of the first headerCount adapter positions and hands every other item to the
 * parent decoration, with its default 4dp spacing.
 */
package com.elrilin.lips.presentation.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * [StaggeredGridItemDecoration] under [headerCount] header cells, which get no gaps.
 */
class StaggeredGridItemWithHeaderDecoration(
    private val headerCount: Int,
) : StaggeredGridItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // An item without an adapter position falls through to the parent, which reads the item's
        // span from its layout params instead.
        if (position != RecyclerView.NO_POSITION && position < headerCount) {
            outRect.set(0, 0, 0, 0)
            return
        }
        super.getItemOffsets(outRect, view, parent, state)
    }
}
