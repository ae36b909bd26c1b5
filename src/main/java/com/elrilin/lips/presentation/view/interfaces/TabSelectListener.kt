package com.elrilin.lips.presentation.view.interfaces

/**
 * A page of a tabbed pager. The pager calls these when its tab is selected, tapped again or left.
 */
interface TabSelectListener {
    fun scrollToTop()

    fun onTabSelected() {}

    fun onTabReselected() {
        scrollToTop()
    }

    fun onTabUnselected() {}
}
