/*
 * A CoordinatorLayout behavior that keeps the inherited AppBarLayout scrolling layout and, for
 * each vertical nested scroll from a scrolling view, publishes an event with the pager's current
 * page, the target's vertical scroll offset and the consumed dy. The pager is the child itself or
 * the first ViewPager2 found depth-first among its descendants. Publishing runs in a coroutine on
 * the Default dispatcher, so the scroll callback does not wait for the store. onDestroy cancels
 * that scope, which happens only if the behavior is registered as a lifecycle observer.
 */
package com.elrilin.lips.presentation.view.behavior

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ScrollingView
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.domain.event.NestedVerticalScrollChangeEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ViewPagerNestedVerticalScrollEventBehavior @Inject constructor(
    private val eventStore: CoroutineEventStore
) : AppBarLayout.ScrollingViewBehavior(), DefaultLifecycleObserver {
    /**
     * A single parent Job ties every publish coroutine together, so one cancel stops them all.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Default)

    /**
     * Depth-first in child order, so a pager nested inside an earlier child wins over a direct
     * child that comes later.
     */
    private fun findViewPager(layout: ViewGroup): ViewPager2? {
        layout.children.forEach {
            if (it is ViewPager2) return it
            if (it is ViewGroup) {
                val viewPager = findViewPager(it)
                if (viewPager != null) return viewPager
            }
        }
        return null
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // The axes must equal exactly the vertical flag, so a scroll reporting both axes is
        // rejected. CoordinatorLayout only forwards onNestedScroll for scrolls accepted here.
        return target is ScrollingView && axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        if (child !is ViewGroup) return
        if (target !is ScrollingView) return
        // If no pager is found, the scroll is ignored.
        val viewPager = if (child is ViewPager2) child else findViewPager(child) ?: return

        // Read on the calling thread before launch, so the event carries the values at the moment
        // of the scroll rather than when the coroutine runs.
        val scrollY = target.computeVerticalScrollOffset()
        val position = viewPager.currentItem
        scope.launch {
            eventStore.publish(
                NestedVerticalScrollChangeEvent(
                    position,
                    scrollY,
                    dyConsumed
                )
            )
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Cancels all pending publishes.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scope.cancel()
    }

}
