package com.elrilin.lips.presentation.view.pager

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.elrilin.lips.domain.enums.NotificationThreadFilterType
import com.elrilin.lips.presentation.view.fragment.AnnouncementsFragment
import com.elrilin.lips.presentation.view.fragment.NotificationListFragment
import com.elrilin.lips.presentation.view.interfaces.TabSelectListener
import com.elrilin.lips.resource.R

/**
 * The notification screen's tabs: every notification, the user's activity, and the events
 * (announcements). [hideEventTab] drops the events tab.
 */
class NotificationsPagerAdapter(
    private val context: Context,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private enum class Page(val titleRes: Int) {
        ALL(R.string.notification_tab_all),
        ACTIVITY(R.string.notification_tab_activity),
        EVENT(R.string.notification_tab_event),
    }

    private var pages: List<Page> = Page.entries

    /** The fragment made or restored for each position, as the pager instantiated it. */
    private val fragments = mutableMapOf<Int, Fragment>()

    fun hideEventTab() {
        pages = pages - Page.EVENT
        notifyDataSetChanged()
    }

    override fun getCount(): Int = pages.size

    override fun getPageTitle(position: Int): CharSequence = context.getString(pages[position].titleRes)

    override fun getItem(position: Int): Fragment = when (pages[position]) {
        Page.ALL -> NotificationListFragment.newInstance(NotificationThreadFilterType.NONE)
        Page.ACTIVITY -> NotificationListFragment.newInstance(NotificationThreadFilterType.ACTIVITY)
        Page.EVENT -> AnnouncementsFragment()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        if (fragment is Fragment) fragments[position] = fragment
        return fragment
    }

    /**
     * Loads the page at [position] again and scrolls it to the top. Does nothing for a page the
     * pager has not made yet.
     */
    fun refreshPage(position: Int) {
        val fragment = fragments[position] ?: return
        (fragment as? NotificationListFragment)?.notifyViewWillAppear()
        (fragment as? TabSelectListener)?.scrollToTop()
    }

    /** Tells the newly shown page that its tab is selected, and every other page that it is not. */
    fun onPageSelected(position: Int) {
        fragments.forEach { (index, fragment) ->
            val listener = fragment as? TabSelectListener ?: return@forEach
            if (index == position) listener.onTabSelected() else listener.onTabUnselected()
        }
    }
}
