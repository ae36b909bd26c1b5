package com.elrilin.lips.presentation.view.item

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal carousel whose items are narrower than the list by [extraStartSpacing] on each side,
 * so the previous and next items peek in; [innerSpacing] lies between neighbouring items.
 */
class PeekingLinearLayoutManager(
    context: Context,
    private val extraStartSpacing: Int,
    private val innerSpacing: Int,
) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        scaled(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(lp: android.view.ViewGroup.LayoutParams): RecyclerView.LayoutParams =
        scaled(super.generateLayoutParams(lp))

    override fun generateLayoutParams(
        c: Context,
        attrs: android.util.AttributeSet,
    ): RecyclerView.LayoutParams = scaled(super.generateLayoutParams(c, attrs))

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean =
        super.checkLayoutParams(lp) && lp?.width == itemWidth()

    private fun scaled(params: RecyclerView.LayoutParams): RecyclerView.LayoutParams = params.apply {
        width = itemWidth()
        marginStart = innerSpacing / 2
        marginEnd = innerSpacing - innerSpacing / 2
    }

    private fun itemWidth(): Int =
        (width - paddingStart - paddingEnd - 2 * extraStartSpacing - innerSpacing).coerceAtLeast(0)
}
