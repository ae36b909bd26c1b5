package com.elrilin.lips.util.extention

import android.view.MotionEvent
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elrilin.lips.presentation.main.DrawerContainerSlideDelegate

private fun shouldInterceptTouchEvent(
    viewPager: ViewPager2,
    event: MotionEvent,
    drawerContainerSlideDelegate: DrawerContainerSlideDelegate?,
    isDragging: Boolean
): Boolean {
    // The drawer may only slide while the pager rests on a vertical layout or on its first page
    val canSlideDrawer = !isDragging &&
            (viewPager.orientation == ViewPager2.ORIENTATION_VERTICAL || viewPager.currentItem == 0)
    // A null delegate never intercepts. Returning true takes the rest of the gesture away from the
    // pager's RecyclerView.
    return drawerContainerSlideDelegate?.onTouchEvent(event, canSlideDrawer) ?: false
}

fun ViewPager2.attachDrawerSlide(drawerContainerSlideDelegate: DrawerContainerSlideDelegate?) {
    // Scroll offset of the current page; non-zero while the pager is between pages
    var drag = 0f
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // The offset is zero only when the pager rests on a page, and that is what marks it as
            // not dragging.
            drag = positionOffset
        }
    })

    (this[0] as? RecyclerView)?.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
        // This listener is attached only when the pager's first child is a RecyclerView; otherwise
        // the drawer never sees these touches.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            return shouldInterceptTouchEvent(
                this@attachDrawerSlide,
                e,
                drawerContainerSlideDelegate,
                drag != 0f
            )
        }

        // Events that arrive after an interception land here and go on to the drawer.
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            shouldInterceptTouchEvent(this@attachDrawerSlide, e, drawerContainerSlideDelegate, drag != 0f)
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    })
}
