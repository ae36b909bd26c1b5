/*
 * Animates one implementer-supplied view as a pager scrolls, fading it and moving it through its
 * bottom margin. The companion's animate is the only way in. It forwards to the private frame
 * routine, which compares whether the current page and a reference page match the filter to choose
 * hide, show or nothing. Alpha and the margin are then derived from the scroll offset. With no
 * context, every dp conversion yields 0, so the margins collapse to zero.
 */
package com.elrilin.lips.presentation.view.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.elrilin.lips.presentation.view.adapter.core.HasFilterableItem
import com.elrilin.lips.util.ViewUtils
import kotlin.math.max

interface HasHideableFilteringView {
    private sealed class AnimationType {
        object None : AnimationType()

        object Hide : AnimationType()

        object Show : AnimationType()
    }

    fun getFilterableItem(): HasFilterableItem?

    fun getAnimatedView(): View?

    fun getContext(): Context?

    fun getAnimationHeight(): Float

    private fun resolveAnimationType(
        selectedItemPosition: Int,
        targetPosition: Int,
    ): AnimationType {
        val matchSet =
            Pair(
                getFilterableItem()?.matchesFilter(selectedItemPosition),
                getFilterableItem()?.matchesFilter(targetPosition),
            )

        // Hide only when the current page matches and the target does not, Show for the reverse; a
        // null filterable item gives (null, null) and so None.
        return when {
            matchSet == Pair(true, false) -> AnimationType.Hide
            matchSet == Pair(false, true) -> AnimationType.Show
            else -> AnimationType.None
        }
    }

    private fun dpToPx(dp: Int): Int {
        val context = getContext()

        return if (context != null) {
            return ViewUtils.dpToPx(context, dp)
        } else {
            0
        }
    }

    private fun applyBottomMargin(y: Int) {
        getAnimatedView()?.apply {
            layoutParams =
                (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    // Side margins stay at 36 dp and only the bottom varies; reassigning
                    // layoutParams after changing them makes the view request a new layout.
                    setMargins(dpToPx(36), 0, dpToPx(36), y)
                }
        }
    }

    private fun translationFor(
        type: AnimationType,
        offset: Float,
    ): Int {
        return when {
            // For Hide the value runs from getAnimationHeight() at offset 0 to -72 at offset 1;
            // with height 100 and offset 0.5 that is -36 + 50 = 14 dp before px conversion,
            // truncated by toInt. Show runs the same path in reverse.
            type == AnimationType.Hide ->
                dpToPx(
                    (offset * -72f + (1f - offset) * getAnimationHeight()).toInt(),
                )
            type == AnimationType.Show ->
                dpToPx(
                    (offset * getAnimationHeight() + (1f - offset) * -72f).toInt(),
                )
            else -> 0
        }
    }

    private fun alphaFor(
        type: AnimationType,
        offset: Float,
    ): Float =
        when {
            // Alpha is floored at 0.4, so Hide at offset 0.8 gives max(0.2, 0.4) = 0.4 and the
            // view never fully disappears.
            type == AnimationType.Hide -> max(1f - offset, 0.4f)
            type == AnimationType.Show -> max(offset, 0.4f)
            else -> 1.0f
        }

    private fun applyAnimationFrame(
        position: Int,
        offset: Float,
        animationStart: Int,
    ) {
        // When the scroll starts from the settled page, the comparison target is the next page;
        // otherwise it is the settled page, so a backward scroll compares against where it began.
        val type =
            resolveAnimationType(
                position,
                if (position == animationStart) position + 1 else animationStart,
            )

        // Non-matching transitions leave the view's alpha and margin exactly as the last frame set
        // them.
        if (type == AnimationType.None) {
            return
        }

        // Run animation here
        val animationView = getAnimatedView()

        animationView?.apply {
            alpha = alphaFor(type, offset)
        }
        applyBottomMargin(translationFor(type, offset))
    }

    companion object {
        fun animate(
            self: HasHideableFilteringView,
            position: Int,
            offset: Float,
            animationStart: Int,
        ) {
            self.applyAnimationFrame(position, offset, animationStart)
        }
    }
}
