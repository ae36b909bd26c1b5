/*
 * Supplies a ViewPager2 with one page fragment per home tab, picking the fragment class from each
 * tab's TabType. setTabs replaces the tab list and refreshes the pager, and createFragment then
 * builds the page for each position. A lifecycle callback on the host's child FragmentManager is
 * registered at construction and stays until unregisterLifecycleCallbacks is called. While
 * registered, it logs screen views and marks tabs as shown whenever a page resumes. Tab select and
 * deselect events reach pages by looking them up by tag, while the articles page is also held
 * directly for onPageSelected.
 */
package com.elrilin.lips.presentation.view.pager

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elrilin.lips.core.data.model.TabDto
import com.elrilin.lips.data.store.HomePageFirstShowStore
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.TabType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSourceType
import com.elrilin.lips.domain.model.home.HomeTab
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.clipfolder.LibraryFragment
import com.elrilin.lips.presentation.home2024.popular.FollowingHomeTabPostsFragment
import com.elrilin.lips.presentation.home2024.popular.HomeTabPostListItemsFragment
import com.elrilin.lips.presentation.home2024.popular.HomeTabPostsFragment
import com.elrilin.lips.presentation.view.adapter.core.HasFilterableItem
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.fragment.ArticlesFragment
import com.elrilin.lips.presentation.view.fragment.HashtagCampaignListFragment
import com.elrilin.lips.presentation.view.fragment.PostsFragment
import com.elrilin.lips.presentation.view.fragment.UserRankingsFragment
import com.elrilin.lips.presentation.view.interfaces.HomeTabInterface
import com.elrilin.lips.presentation.view.interfaces.TabSelectListener
import com.elrilin.lips.presentation.webview.LipsWebViewFragment
import com.elrilin.lips.util.PrefUtils

class HomePagerAdapter(
    private val hostFragment: Fragment
) : FragmentStateAdapter(hostFragment), HasFilterableItem {

    /**
     * Holds the most recently created articles page so onPageSelected can tell it when it gains or
     * loses focus.
     */
    private var articlesFragment: ArticlesFragment? = null

    /**
     * Fires for every fragment in the host's child manager, nested ones included because
     * registration passes true. A resumed fragment that is a ScreenTrackableView sends a screen
     * log named after its class. A home tab page also logs a page change and marks its tab type as
     * shown, unless getPagerTabType returns null, which skips both steps.
     */
    private val lifecycleCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            super.onFragmentResumed(fm, f)
            if (f is ScreenTrackableView) {
                f.sendLog(eventNameSuffix = f.javaClass.simpleName)
            }
            if (f is HomeTabInterface) {
                val tabType = f.getPagerTabType() ?: return
                // 1. 分析ログを送る
                LIPSAnalyticsService.logEvent(LogEventType.HOME_PAGE_CHANGE, label = tabType.value)
                // 2. 「表示済み」として記録
                HomePageFirstShowStore.instance().markShown(tabType)
            }
        }
    }

    init {
        // オブザーバーの登録を init ブロックで行う
        registerLifecycleCallbacks()
    }

    /**
     * オブザーバーを登録する
     */
    private fun registerLifecycleCallbacks() {
        hostFragment.childFragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallback, true)
    }

    /**
     * オブザーバーを解除する (外部から明示的に呼び出すメソッド)
     */
    fun unregisterLifecycleCallbacks() {
        // The adapter never calls this itself, so the owner must call it to end the registration
        // made in init.
        hostFragment.childFragmentManager.unregisterFragmentLifecycleCallbacks(lifecycleCallback)
    }

    override fun matchesFilter(index: Int): Boolean {
        // Only user ranking tabs match; index must lie within the current tab list.
        return tabs[index].tabType == TabType.USER_RANKING
    }

    private var selectedPosition = 0
    /**
     * Makes the page being left scroll to the top; does nothing if that page has not been created
     * yet or is not a TabSelectListener.
     */
    fun notifyTabDeselected(position: Int) {
        // FragmentStateAdapter は "f" + itemId のタグで Fragment を追加する
        hostFragment.childFragmentManager.findFragmentByTag("f$position")?.let {
            (it as? TabSelectListener)?.scrollToTop()
        }
    }

    fun notifyTabSelected(position: Int) {
        // Stores the position before forwarding onTabSelected to the page found by the same "f"
        // tag lookup.
        selectedPosition = position
        hostFragment.childFragmentManager.findFragmentByTag("f$position")?.let {
            (it as? TabSelectListener)?.onTabSelected()
        }
    }

    private val tabs = ArrayList<HomeTab>()

    fun setTabs(tabs: List<HomeTab>) {
        // Clearing first and copying the elements means later changes to the caller's list do not
        // reach the adapter; notifyDataSetChanged then makes the pager rebuild its pages.
        this.tabs.clear()
        this.tabs.addAll(tabs)
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        // A position past the end of the tab list gets a default popular posts page instead of an
        // index error.
        if (tabs.size > position) {
            val tab = tabs[position].toDto()
            // For example, a TIMELINE tab gets a FollowingHomeTabPostsFragment, and every web view
            // type loads supplementInfo parsed as a URI. Types not listed fall back to a popular
            // posts page built from the tab.
            val fragment: Fragment = when (tab.tabType) {
                TabType.ARTICLE -> {
                    ArticlesFragment.create().also {
                        articlesFragment = it
                    }
                }
                TabType.LATEST -> HomeTabPostsFragment.createFragment(tab, PostsType.Latest)
                TabType.TIMELINE -> FollowingHomeTabPostsFragment.newInstance(tab)
                TabType.POPULAR -> HomeTabPostListItemsFragment.newInstance(tab, PostsType.Popular)
                TabType.USER_RANKING -> UserRankingsFragment.newInstance()
                TabType.PERSONALIZED -> HomeTabPostsFragment.createFragment(tab, PostsType.Personalized)
                TabType.HASHTAG_CAMPAIGN -> HashtagCampaignListFragment.newInstance()
                TabType.CLIP -> LibraryFragment.newInstance(PrefUtils.getUserId(), ClipFolderSourceType.HomeTab)
                TabType.PRESENT_WEBVIEW,
                TabType.EVENT_WEBVIEW,
                TabType.ARTICLE_WEBVIEW,
                TabType.WEBVIEW_FIRST,
                TabType.WEBVIEW_SECOND,
                TabType.WEBVIEW_THIRD,
                TabType.WEBVIEW_FOURTH -> LipsWebViewFragment.newInstance(
                    uri = LipsWebUri(Uri.parse(tab.supplementInfo)),
                    isTabView = true
                )
                else -> PostsFragment.newInstance(tab, PostsType.Popular, hashMapOf())
            }
            return fragment
        }
        return PostsFragment.newInstance(PostsType.Popular, hashMapOf())
    }

    override fun getItemCount(): Int = tabs.size

    // The pages read their tab back from JSON in the form the API sends it.
    private fun HomeTab.toDto() = TabDto(
        id = id,
        title = title,
        codeString = tabType.value,
        supplementInfo = supplementInfo,
        isPrimary = isPrimary,
        bannerType = bannerType.value,
        showBadge = showBadge,
    )

    /**
     * For example, with tabs [ARTICLE, LATEST], position 1 calls onTabUnselected on the articles
     * page and position 0 calls onTabSelected; positions outside the list do nothing.
     */
    fun onPageSelected(position: Int) {
        if (tabs.size > position) {
            if (tabs[position].tabType == TabType.ARTICLE) {
                articlesFragment?.onTabSelected()
            } else {
                articlesFragment?.onTabUnselected()
            }
        }
    }
}
