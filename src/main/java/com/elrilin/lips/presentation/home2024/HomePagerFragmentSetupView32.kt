/*
 * Listens for ViewPager2 page changes and passes each newly selected page position to the
 * fragment, which updates its animation.
 */
package com.elrilin.lips.presentation.home2024

import androidx.viewpager2.widget.ViewPager2

private class HomePagerFragmentSetupView32(
    private val fragment: HomePagerFragment,
) : ViewPager2.OnPageChangeCallback() {
    /**
     * ViewPager2 supplies the zero-based index of the page that just became selected.
     */
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Recomputes updateVirtualBaAnimation for each newly selected page position.
        fragment.updateVirtualBaAnimation(position)
    }
}
