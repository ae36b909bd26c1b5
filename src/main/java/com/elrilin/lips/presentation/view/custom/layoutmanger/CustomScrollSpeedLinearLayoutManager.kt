/*
 * Builds a vertical LinearLayoutManager whose smoothScrollToPosition uses a LinearSmoothScroller
 * timed by millisPerInch instead of the scroller's own speed.
 */
package com.elrilin.lips.presentation.view.custom.layoutmanger

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list whose smooth scroll (e.g. back to the top) runs [millisPerInch] per inch, faster
 * than the default.
 */
class CustomScrollSpeedLinearLayoutManager(
    context: Context,
    private val millisPerInch: Float = MILLIS_PER_INCH,
) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Speed is milliseconds per pixel: millisPerInch divided by the screen's dots per
            // inch, e.g. 10 / 480 ≈ 0.021 ms per pixel.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                millisPerInch / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    companion object {
        /**
         * This is the default speed for both custom-speed layout managers.
         */
        const val MILLIS_PER_INCH = 10f
    }
}
