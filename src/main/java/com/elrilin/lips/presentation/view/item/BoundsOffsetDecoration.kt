package com.elrilin.lips.presentation.view.item

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets the first and last items of a carousel come to the middle: each gets, outside itself, half
 * of the room that its width leaves in the list.
 */
class BoundsOffsetDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val params = view.layoutParams as RecyclerView.LayoutParams
        val itemWidth = params.width + params.marginStart + params.marginEnd
        val offset = ((parent.width - parent.paddingStart - parent.paddingEnd - itemWidth) / 2).coerceAtLeast(0)
        if (position == 0) outRect.left = offset
        if (position == state.itemCount - 1) outRect.right = offset
    }
}
