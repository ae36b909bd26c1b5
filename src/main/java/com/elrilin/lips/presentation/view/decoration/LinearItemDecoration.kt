package com.elrilin.lips.presentation.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacingDp] between the items of a linear list, across or along it as its layout manager
 * runs. With [isParentPaddingMode] the first and last items get the same space outside them.
 */
class LinearItemDecoration(
    private val spacingDp: Int = 8,
    private val isParentPaddingMode: Boolean = true,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        val spacing = (spacingDp * view.resources.displayMetrics.density + 0.5f).toInt()
        val before = if (position == 0) (if (isParentPaddingMode) spacing else 0) else spacing / 2
        val after = if (position == count - 1) (if (isParentPaddingMode) spacing else 0) else spacing - spacing / 2
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.set(before, 0, after, 0) else outRect.set(0, before, 0, after)
    }
}
