package com.elrilin.lips.presentation.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list under [headerCount] header rows: the headers get no space, each item after them
 * [spacingDp] above it.
 */
class LinearItemWithHeaderDecoration(
    private val headerCount: Int,
    private val spacingDp: Int = 8,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position < headerCount) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val spacing = (spacingDp * view.resources.displayMetrics.density + 0.5f).toInt()
        outRect.set(0, spacing, 0, if (position == state.itemCount - 1) spacing else 0)
    }
}
