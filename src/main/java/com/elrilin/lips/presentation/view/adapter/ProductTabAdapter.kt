/*
 * Drives a ViewPager2 of product tabs from a fixed, ordered list of tab descriptors. Each position
 * indexes into that list, which supplies the fragment factory, the title string resource and the
 * type flags the host can query. Item count, fragment creation and titles all read the same list,
 * so the tab order stays consistent across them.
 */
package com.elrilin.lips.presentation.view.adapter

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.elrilin.lips.presentation.view.fragment.ProductDetailFragment
import com.elrilin.lips.presentation.view.fragment.ProductReviewsFragment
import com.elrilin.lips.resource.R

class ProductTabAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    private enum class TabType {
        REVIEW,
        DETAIL,
        ELEMENT
    }

    private data class ProductTab(
        val tabType: TabType,
        val createFragment: () -> Fragment,
        @StringRes val title: Int
    ) {
        val isReview: Boolean = tabType == TabType.REVIEW
        val isElement: Boolean = tabType == TabType.ELEMENT
    }

    /**
     * The order of this list defines the tab positions: review is position 0 and detail is
     * position 1.
     */
    private val tabs: List<ProductTab> = listOf(
        ProductTab(TabType.REVIEW, ::createReviewsFragment, R.string.Ed),
        ProductTab(TabType.DETAIL, ::createDetailFragment, R.string.Dd)
    )

    private fun createReviewsFragment(): Fragment = ProductReviewsFragment()
    private fun createDetailFragment(): Fragment = ProductDetailFragment()

    /**
     * Every public lookup goes through here, so a position outside 0 until tabs.size throws
     * IndexOutOfBoundsException from the list.
     */
    private fun getTab(position: Int): ProductTab {
        return tabs[position]
    }

    fun isElementTab(position: Int): Boolean {
        return getTab(position).isElement
    }

    fun isReviewTab(position: Int): Boolean {
        return getTab(position).isReview
    }

    /**
     * This calls the entry's factory, so each call builds a new fragment instance;
     * FragmentStateAdapter decides when to ask for one.
     */
    override fun createFragment(position: Int): Fragment {
        return getTab(position).createFragment()
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    fun getTitleRes(position: Int): Int {
        return getTab(position).title
    }
}
