/*
 * Calls onLoadMore from RecyclerView scroll events once the last visible position comes within
 * threshold of the end, for linear, grid and staggered grid layout managers.
 */
package com.elrilin.lips.presentation.view.custom

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Calls [onLoadMore] when a downward scroll brings the last [threshold] items into view.
 */
abstract class RecyclerViewEndlessListener(
    private val threshold: Int = 5,
) : RecyclerView.OnScrollListener() {

    abstract fun onLoadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // This passes when either delta is positive, so a rightward scroll counts as well as a
        // downward one.
        if (dy <= 0 && dx <= 0) return
        val layoutManager = recyclerView.layoutManager ?: return
        // GridLayoutManager extends LinearLayoutManager and takes the first branch; any other
        // manager returns here without a call.
        val lastVisible = when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: 0
            else -> return
        }
        // With 20 items and threshold 5, every qualifying scroll event from position 14 on calls
        // onLoadMore again, so calls keep arriving while a load is under way.
        if (lastVisible >= layoutManager.itemCount - 1 - threshold) {
            onLoadMore()
        }
    }
}
