/*
 * Adds the same pixel inset on every side of product rows in a RecyclerView and leaves every other
 * row alone. The inset is derived from the screen density, which is read through the app-wide
 * context holder and then cached.
 */
package com.elrilin.lips.presentation.view.decoration.groupieItemDecoretion

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.AppContextHolder
import com.elrilin.lips.presentation.view.item.ItemProduct
import com.elrilin.lips.util.extention.findItem

/** ItemProduct 의 사방에 여백을 주는 데코레이션. */
class ItemProductDecoration : RecyclerView.ItemDecoration() {
    /**
     * The density is read the first time a product row is measured, so the context holder must be
     * ready by then; later layout passes reuse the cached value.
     */
    private val densityLazy = lazy { readDensity() }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val item = parent.findItem(view)
        if (item !is ItemProduct) return

        // 2dp 를 px 로 환산 (density 는 정수로 버림)
        val offset = getDensity() * 2
        // Example: a density of 2.75 becomes 2, giving 4 px on each side; a density of 0.75
        // becomes 0, giving no inset.
        outRect.set(offset, offset, offset, offset)
    }

    private fun getDensity() = densityLazy.value

    companion object {
        private fun readDensity() = AppContextHolder
            .getContext()
            .resources
            .displayMetrics
            .density
            .toInt()
    }
}
