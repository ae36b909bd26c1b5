/*
 * Drives a legacy ViewPager of release tabs, with one ProductReleasesPageFragment per page and the
 * page's tabName as its title. It remembers which fragment the pager last made primary. This lets
 * notifyCurrentTabSelected forward a tab reselection to that fragment when it implements
 * TabSelectListener.
 */
package com.elrilin.lips.presentation.view.pager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.elrilin.lips.domain.model.product.ProductReleasesPage
import com.elrilin.lips.presentation.view.fragment.ProductReleasesPageFragment
import com.elrilin.lips.presentation.view.interfaces.TabSelectListener

class ProductReleasesPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var currentFragment: Fragment? = null
    private var pages = arrayListOf<ProductReleasesPage>()

    fun setPages(items: List<ProductReleasesPage>) {
        pages.clear()
        pages.addAll(items)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return pages[position].tabName
    }

    override fun getItem(position: Int): Fragment {
        val page = pages[position]
        return ProductReleasesPageFragment.newInstance(page)
    }

    /**
     * The pager calls this when a page becomes the current one, and the fragment kept here is what
     * notifyCurrentTabSelected acts on.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        if (`object` is Fragment) {
            currentFragment = `object`
        }
    }

    fun notifyCurrentTabSelected() {
        // Does nothing until a page has been made primary.
        currentFragment?.let {
            if (it is TabSelectListener) {
                it.onTabReselected()
            }
        }
    }
}
