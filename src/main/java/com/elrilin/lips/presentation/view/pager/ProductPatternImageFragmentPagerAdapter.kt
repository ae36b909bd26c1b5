/*
 * Supplies a legacy ViewPager with one ProductPatternImageFragment per product pattern, built on
 * demand in getItem. Only the page in view is resumed, and fragment state is saved for pages out
 * of view.
 */
package com.elrilin.lips.presentation.view.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.presentation.view.fragment.ProductPatternImageFragment

class ProductPatternImageFragmentPagerAdapter(fm: FragmentManager): FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val patterns = arrayListOf<Pattern>()

    fun setPatterns(items: List<Pattern>) {
        patterns.clear()
        patterns.addAll(items)
        // Passing an empty list clears the data without notifying the pager.
        if (patterns.isNotEmpty()) notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return patterns.size
    }

    override fun getItem(position: Int): Fragment {
        val pattern = patterns[position]
        return ProductPatternImageFragment.newInstance(pattern)
    }
}
