/*
 * Builds the popular page from the state in PopularViewModel. onCreateView inflates the binding,
 * then builds a pager of sub tabs with its tab strip and a Compose banner. The tab list is read
 * once from the current state value when the view is made, while the banner is redrawn on each
 * state change. The binding and the pager adapter exist only between onCreateView and
 * onDestroyView. scrollToTop reads both with null-safe calls, so a call while there is no view
 * does nothing.
 */
package com.elrilin.lips.presentation.home2024.popular

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.fragment.app.viewModels
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.databinding.FragmentPopularBinding
import com.elrilin.lips.domain.enums.TabType
import com.elrilin.lips.presentation.home2024.HomePagerTabListener
import com.elrilin.lips.presentation.home2024.common.ObserveViewPagerNestedVerticalScrollEvent
import com.elrilin.lips.presentation.view.behavior.ViewPagerNestedVerticalScrollEventBehavior
import com.elrilin.lips.presentation.view.interfaces.HomeTabInterface
import com.elrilin.lips.presentation.view.interfaces.TabSelectListener
import com.elrilin.lips.presentation.viewmodel.banner.BannerNavigator
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The popular page of the home pager: the tab's image banner over a pager of its sub tabs
 * (recommended, following, rising and latest posts).
 */
@AndroidEntryPoint
class PopularFragment : Hilt_PopularFragment(), TabSelectListener, HomeTabInterface, HomePagerTabListener {

    @Inject
    lateinit var bannerNavigator: BannerNavigator

    @Inject
    lateinit var scrollBehavior: ViewPagerNestedVerticalScrollEventBehavior

    private val viewModel: PopularViewModel by viewModels()

    private var _binding: FragmentPopularBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. Code that may run outside that
     * span reads _binding instead, as scrollToTop does.
     */
    private val binding: FragmentPopularBinding
        get() = _binding!!

    /**
     * Kept so scrollToTop can ask the adapter to scroll the current page. It is cleared together
     * with the binding.
     */
    private var pagerAdapter: PopularPagerAdapter? = null

    /**
     * Read from the view model on each access, so it is the main tab's type whichever sub tab is
     * showing.
     */
    override val tabType: TabType
        get() = viewModel.mainTab.tabType

    override fun getPagerTabType(): TabType = tabType

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPopularBinding.inflate(inflater, container, false)
        // A null saved state means a fresh creation rather than a restore, and only then is the
        // initial sub tab applied.
        setupPager(savedInstanceState == null)
        setupBanner()
        return binding.root
    }

    private fun setupPager(isFirstCreation: Boolean) {
        // A snapshot of the current state. Tabs that change later in the state rebuild neither the
        // pager nor its titles, because setupPager runs only from onCreateView.
        val tabs = viewModel.state.value.tabs
        val adapter = PopularPagerAdapter(this, tabs).also { pagerAdapter = it }
        binding.viewPager2.adapter = adapter
        // The titles use the same snapshot as the adapter, so tab i labels page i.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = tabs[position].title
        }.attach()

        // The sub tab asked for at start opens first; a restored pager keeps its own page.
        if (isFirstCreation) {
            // For example, with tabs [recommended, following, rising, latest] and initialSubTab
            // equal to the following tab's type, the index is 1. With no match the index is -1 and
            // the current page is left as it is.
            val initialIndex = tabs.indexOfFirst { it.tabType == viewModel.initialSubTab }
            if (initialIndex >= 0) {
                // false jumps to the page without the scroll animation.
                binding.viewPager2.setCurrentItem(initialIndex, false)
            }
        }

        // The pager scrolls under the banner, which the behavior hides and shows.
        ObserveViewPagerNestedVerticalScrollEvent(
            lifecycleOwner = viewLifecycleOwner,
            container = binding.viewPager2,
            behavior = scrollBehavior,
            tabSize = tabs.size,
        ) { }
    }

    private fun setupBanner() {
        // Collecting the state inside the composition redraws the banner each time the state
        // changes.
        binding.bannerComposeView.setContent {
            val state by viewModel.state.collectAsState()
            val banner = state.banner
            LipsTheme {
                // When the state has no banner, nothing is drawn inside the theme.
                if (banner != null) {
                    AsyncImage(
                        model = banner.imgUrl,
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { bannerNavigator.navigateBanner(banner, this@PopularFragment) },
                    )
                }
            }
        }
    }

    /**
     * Does nothing when there is no view. Otherwise the adapter scrolls the page at the current
     * index.
     */
    override fun scrollToTop() {
        _binding?.let { pagerAdapter?.scrollPageToTop(it.viewPager2.currentItem) }
    }

    /**
     * Drops the view-bound objects so they are not held past the view's life, since the fragment
     * itself can outlive its view.
     */
    override fun onDestroyView() {
        _binding = null
        pagerAdapter = null
        super.onDestroyView()
    }
}
