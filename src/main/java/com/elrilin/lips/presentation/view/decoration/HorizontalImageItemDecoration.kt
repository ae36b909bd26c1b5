/*
 * Sets left and right offsets from the adapter position, giving the row's ends a full margin and
 * splitting each inner gap in half between neighbours.
 */
package com.elrilin.lips.presentation.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal row of images: 16dp before the first and after the last, 8dp between the others.
 */
class HorizontalImageItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val density = view.resources.displayMetrics.density
        val edge = (EDGE_DP * density + 0.5f).toInt()
        // At density 3, the edge is 48 px and the half is 12 px, so neighbours sit 24 px apart.
        val half = (SPACING_DP * density / 2 + 0.5f).toInt()
        outRect.left = if (position == 0) edge else half
        // Compares against the adapter's item count from state, so a single item gets the edge
        // offset on both sides.
        outRect.right = if (position == state.itemCount - 1) edge else half
    }

    private companion object {
        const val EDGE_DP = 16
        const val SPACING_DP = 8
    }
}
