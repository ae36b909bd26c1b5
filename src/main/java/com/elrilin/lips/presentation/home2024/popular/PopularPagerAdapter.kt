/*
 * Gives ViewPager2 one page fragment per tab, choosing the fragment class and posts type from the
 * tab's type. PERSONALIZED and LATEST use HomeTabPostsFragment, TIMELINE uses the following
 * fragment, and POPULAR or any other type uses the list-items fragment with Popular.
 */
package com.elrilin.lips.presentation.home2024.popular

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elrilin.lips.core.data.model.TabDto
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.TabType
import com.elrilin.lips.presentation.view.fragment.PostsFragment
import com.elrilin.lips.presentation.view.interfaces.TabSelectListener

class PopularPagerAdapter(
    private val fragment: Fragment,
    private val items: List<TabDto>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // Positions at or beyond items.size fall back to a Popular PostsFragment with empty
        // parameters instead of throwing.
        if (itemCount > position) {
            val tab = items[position]
            return when (tab.tabType) {
                TabType.PERSONALIZED -> HomeTabPostsFragment.createFragment(
                    tab,
                    PostsType.Personalized
                )
                TabType.TIMELINE -> FollowingHomeTabPostsFragment.newInstance(tab)
                TabType.LATEST -> HomeTabPostsFragment.createFragment(tab, PostsType.Latest)
                TabType.POPULAR -> HomeTabPostListItemsFragment.newInstance(tab, PostsType.Popular)
                else -> HomeTabPostListItemsFragment.newInstance(tab, PostsType.Popular)
            }
        }

        return PostsFragment.newInstance(PostsType.Popular, hashMapOf())
    }

    override fun getItemCount() = items.size

    fun scrollPageToTop(position: Int) {
        // FragmentStateAdapter tags pages "f" plus the item id, which by default equals the
        // position. Pages not yet created or not TabSelectListeners are skipped.
        val page = fragment.childFragmentManager.findFragmentByTag("f$position") as? TabSelectListener
        page?.scrollToTop()
    }
}
