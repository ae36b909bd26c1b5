/*
 * Builds a vertical staggered grid whose smoothScrollToPosition runs a LinearSmoothScroller at a
 * set speed, sharing its default speed with the linear manager.
 */
package com.elrilin.lips.presentation.view.custom.layoutmanger

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * A vertical staggered grid of [spanCount] columns whose smooth scroll runs [millisPerInch] per
 * inch, faster than the default.
 */
class CustomScrollSpeedGridLayoutManager(
    spanCount: Int,
    private val millisPerInch: Float = CustomScrollSpeedLinearLayoutManager.MILLIS_PER_INCH,
) : StaggeredGridLayoutManager(spanCount, VERTICAL) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Returns milliseconds per pixel: with the default of 10 ms per inch on a 420 dpi
            // screen, that is about 0.024 ms per pixel.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                millisPerInch / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
