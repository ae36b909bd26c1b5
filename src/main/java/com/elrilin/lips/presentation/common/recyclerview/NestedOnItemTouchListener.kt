package com.elrilin.lips.presentation.common.recyclerview

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Keeps sideways drags for a horizontal list nested in a vertical one: while a drag moves more
 * across than down, the parents may not take it over.
 */
class NestedOnItemTouchListener : RecyclerView.SimpleOnItemTouchListener() {
    private var startX = 0f
    private var startY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                rv.parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val isHorizontal = abs(e.x - startX) > abs(e.y - startY)
                rv.parent?.requestDisallowInterceptTouchEvent(isHorizontal)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                rv.parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Only the parents' interception changes; the list still handles every event itself.
        return false
    }
}
