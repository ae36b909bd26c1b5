/*
 * Hosts the search result tabs in a ViewPager2: positions 0 and 1 use
 * SearchResults01ContainerFragment and later positions use SearchResults23ContainerFragment, all
 * seeded with the same initial conditions. A lifecycle callback is registered on the activity's
 * fragment manager at construction. It wires condition changes back to onSearchConditionsChanged
 * and logs a page-change analytics event whenever a search fragment resumes. The owner has to call
 * unregisterFragmentCallbacks to remove it.
 */
package com.elrilin.lips.presentation.view.pager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.gson.Gson
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.view.fragment.SearchResults01ContainerFragment
import com.elrilin.lips.presentation.view.fragment.SearchResults23ContainerFragment
import com.elrilin.lips.presentation.view.interfaces.SearchConditionHandlable
import com.elrilin.lips.presentation.view.interfaces.TabSelectListener

class SearchPagerAdapter(
    private val activity: FragmentActivity,
    private val searchConditions: SearchConditions,
    private val isOnlyCommerceProduct: Boolean,
    private val onSearchConditionsChanged: (conditions: SearchConditions) -> Unit
) : FragmentStateAdapter(activity) {

    /**
     * Forwards condition changes from the first two tabs to the constructor callback.
     */
    private val searchResults01Listener = object : SearchResults01ContainerFragment.Listener {
        override fun onConditionsChanged(searchConditions: SearchConditions) {
            onSearchConditionsChanged(searchConditions)
        }
    }

    private val fragmentCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            super.onFragmentAttached(fm, f, context)
            // Attaching hands the shared listener to the fragment and detaching clears it, so a
            // detached fragment no longer reports changes.
            when (f) {
                is SearchResults01ContainerFragment -> f.updateListener(listener = searchResults01Listener)
            }
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            super.onFragmentDetached(fm, f)
            when (f) {
                is SearchResults01ContainerFragment -> f.updateListener(listener = null)
            }
        }

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            super.onFragmentResumed(fm, f)
            if (f !is SearchConditionHandlable) {
                return
            }
            // Returns without logging if the fragment has no conditions or, for the first
            // container, no current page type.
            val conditions = f.currentSearchConditions() ?: return
            val searchPagerPageType = when (f) {
                is SearchResults01ContainerFragment -> f.currentPageType() ?: return
                is SearchResults23ContainerFragment -> SearchPagerPageType.USER
                else -> return
            }
            // The payload is the conditions' queries plus the tab's type key, serialized to JSON.
            val queryMap = searchPagerPageType.toQueryMap(conditions)
            val rawValue = Gson().toJson(queryMap)
            LIPSAnalyticsService.logEvent(
                LogEventType.SEARCH_PAGE_CHANGE,
                0L,
                rawValue
            )
        }
    }

    /**
     * Must stay below the property declarations, because Kotlin runs initializers in order and
     * fragmentCallback would not yet be set if this ran first.
     */
    init {
        registerFragmentCallbacks()
    }

    fun unregisterFragmentCallbacks() {
        activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallback)
    }

    // FragmentStateAdapter tags its fragments as "f" + item id
    fun onTabReselected(position: Int) {
        // Returns silently when the tab's fragment has not been created yet.
        val fragment =
            activity.supportFragmentManager.findFragmentByTag("f${position}") ?: return
        when (fragment) {
            is TabSelectListener -> fragment.onTabReselected()
        }
    }

    fun onTabSelected(position: Int) {
        val fragment =
            activity.supportFragmentManager.findFragmentByTag("f${position}") ?: return
        when (fragment) {
            is TabSelectListener -> fragment.onTabSelected()
        }
    }

    override fun createFragment(position: Int): Fragment {
        // Positions 0 and 1 (posts, products) share one container class, while position 2 (users)
        // uses the other.
        return if (position < 2) {
            SearchResults01ContainerFragment.newInstance(
                searchConditions,
                isOnlyCommerceProduct,
                position
            )
        } else {
            SearchResults23ContainerFragment.newInstance(searchConditions, position)
        }
    }

    override fun getItemCount(): Int {
        // Equals three, one tab per SearchPagerPageType entry.
        return SearchPagerPageType.values().size
    }

    private fun registerFragmentCallbacks() {
        val fragmentManager = activity.supportFragmentManager
        // The true flag makes the callback also fire for child fragments nested inside these tabs.
        fragmentManager.registerFragmentLifecycleCallbacks(fragmentCallback, true)
    }
}
