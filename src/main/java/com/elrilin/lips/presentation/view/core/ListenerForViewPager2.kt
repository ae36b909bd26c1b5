/*
 * Does the same job as the ViewPager listener for ViewPager2: it forwards scroll frames to the
 * host's hideable-view animation and tracks the last settled page. During a jump over several
 * pages, it animates only the destination. Selections are passed to the host's filterable item,
 * and host must be assigned before the callback is registered.
 */
package com.elrilin.lips.presentation.view.core

import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ListenerForViewPager2 : ViewPager2.OnPageChangeCallback() {
    private var pendingPosition: Int? = null

    private var settledPosition = 0

    lateinit var host: HasHideableFilteringView

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)

        // After a jump over several pages, only the target page is animated
        if (pendingPosition == null) {
            HasHideableFilteringView.animate(
                host,
                position,
                positionOffset,
                settledPosition,
            )
        } else if (position == pendingPosition) {
            HasHideableFilteringView.animate(
                host,
                position,
                positionOffset,
                settledPosition,
            )
        }

        // A zero offset marks a resting page; recording it resets the reference page and clears
        // any pending jump target.
        if (positionOffset == 0f) {
            settledPosition = position
            pendingPosition = null
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        host.getFilterableItem()?.onItemFiltered(position)
        // A gap of exactly 1 is a normal swipe and leaves frames unfiltered; larger gaps, such as
        // from 4 back to 1, set the pending target.
        if (abs(settledPosition - position) > 1) {
            pendingPosition = position
        }
    }
}
