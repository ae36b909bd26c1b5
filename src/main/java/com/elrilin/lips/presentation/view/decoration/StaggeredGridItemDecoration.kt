package com.elrilin.lips.presentation.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Gaps of [spacingDp] between the cells of a staggered grid (the post grid), and around it.
 * Full-span cells get only the outer gaps.
 */
open class StaggeredGridItemDecoration(
    private val spacingDp: Int = 4,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        val spanCount = (parent.layoutManager as? StaggeredGridLayoutManager)?.spanCount ?: 1
        val spacing = (spacingDp * view.resources.displayMetrics.density + 0.5f).toInt()
        if (params.isFullSpan) {
            outRect.set(spacing, 0, spacing, spacing)
            return
        }
        val column = params.spanIndex
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        outRect.top = 0
        outRect.bottom = spacing
    }
}
