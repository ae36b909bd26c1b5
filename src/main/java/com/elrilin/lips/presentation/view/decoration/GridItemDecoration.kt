/*
 * Computes per-item offsets for a GridLayoutManager so spacing splits evenly. Each column's left
 * and right insets sum to the same total, while the insets on either side of an inner gap add up
 * to one full spacing.
 */
package com.elrilin.lips.presentation.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of [spacingDp] between the cells of a grid, and the same gap around it; every column
 * keeps the same width.
 */
class GridItemDecoration(
    private val spacingDp: Int = 8,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val layoutManager = parent.layoutManager as? GridLayoutManager
        val spanCount = layoutManager?.spanCount ?: 1
        val lookup = layoutManager?.spanSizeLookup
        // Without a GridLayoutManager, one span is assumed, so every item is column 0 of its own
        // row.
        val column = lookup?.getSpanIndex(position, spanCount) ?: (position % spanCount)
        val row = lookup?.getSpanGroupIndex(position, spanCount) ?: (position / spanCount)
        val spacing = (spacingDp * view.resources.displayMetrics.density + 0.5f).toInt()
        // For 24 px and 3 columns, column 0 gets 24 left and 8 right, column 1 gets 16 and 16, and
        // column 2 gets 8 and 24. Each column sums to 32, and each inner gap is 8 + 16 = 24.
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        outRect.top = if (row == 0) spacing else 0
        outRect.bottom = spacing
    }
}
