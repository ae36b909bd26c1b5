/*
 * Drives the trend page from TrendViewModel. uiStateLiveData switches the loading, error and
 * refresh views, and on Success it rebuilds three Groupie sections held in one adapter: the
 * banners, a single Compose item holding all home sections, and the popular posts. A separate
 * events flow patches the posts section in place for an updated or deleted post. Post events from
 * the bus arrive only while the page is resumed and are passed on to the view model. Carousel
 * banners are observers of the view lifecycle, so the fragment keeps the shown ones in carousels,
 * and it reuses or unregisters them as the banners change between renders.
 */
package com.elrilin.lips.presentation.home2024.trend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elrilin.lips.core.analytics.AnalyticsTracker
import com.elrilin.lips.core.navigation.app.IntentFactory
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.TabType
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.PostDeleteEvent
import com.elrilin.lips.domain.event.PostUpdateEvent
import com.elrilin.lips.domain.model.home2024.HomeSection
import com.elrilin.lips.domain.model.home2024.TrendBanners
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.legacy.databinding.FragmentTrendBinding
import com.elrilin.lips.presentation.home2024.HomePagerTabListener
import com.elrilin.lips.presentation.home2024.trend.section.HomeSectionComposeItem
import com.elrilin.lips.presentation.home2024.trend.section.HomeSectionV2UiModel
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.user.detail.UserActivity
import com.elrilin.lips.presentation.view.activity.MoviePostActivity
import com.elrilin.lips.presentation.view.activity.PersonalizedPostsActivity
import com.elrilin.lips.presentation.view.activity.PostsActivity
import com.elrilin.lips.presentation.view.activity.ProductReleasesActivity
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.custom.RecyclerViewEndlessListener
import com.elrilin.lips.presentation.view.custom.layoutmanger.CustomScrollSpeedGridLayoutManager
import com.elrilin.lips.presentation.view.interfaces.HomeTabInterface
import com.elrilin.lips.presentation.view.interfaces.TabSelectListener
import com.elrilin.lips.presentation.view.item.ItemBanner
import com.elrilin.lips.presentation.view.item.ItemBannerCarousel
import com.elrilin.lips.presentation.view.item.ItemPost
import com.elrilin.lips.presentation.view.item.converter.PostListItemConverter
import com.elrilin.lips.presentation.viewmodel.banner.BannerNavigator
import com.elrilin.lips.uiprovider.smallbanner.SmallBannerV3SectionProvider
import com.squareup.otto.Subscribe
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The trend page of the home pager: the tab's banners, the home sections (trending posts, post
 * lists, hashtag campaigns, the release calendar, small banners) and the popular posts below them,
 * loaded page by page. The "key_home_tab" argument is read by [TrendViewModel].
 */
@AndroidEntryPoint
class TrendFragment :
    Hilt_TrendFragment(),
    ScreenTrackableView,
    TabSelectListener,
    HomeTabInterface,
    HomePagerTabListener {

    /**
     * Passed to the home sections item, which uses it for its own tracking.
     */
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var intentFactory: IntentFactory

    @Inject
    lateinit var bannerNavigator: BannerNavigator

    @Inject
    lateinit var smallBannerV3SectionProvider: SmallBannerV3SectionProvider

    /**
     * Owns the list data and paging. The fragment only forwards taps, scrolls and bus events to
     * it.
     */
    private val viewModel: TrendViewModel by viewModels()

    private var _binding: FragmentTrendBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. scrollToTop reads _binding
     * instead so that it can run without a view.
     */
    private val binding: FragmentTrendBinding
        get() = _binding!!

    /**
     * The adapter and its sections are fields of the fragment, not of the view. They therefore
     * survive onDestroyView and are attached again to the next view.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val bannerSection = Section()
    private val homeSection = Section()
    private val postsSection = Section()
    /**
     * Turns post list items into rows for the popular list. Items for which it returns null are
     * dropped by the mapNotNull calls.
     */
    private val converter = PostListItemConverter(PostsType.TrendPopular)
    /**
     * The carousels that are in bannerSection right now, each one added as an observer of the view
     * lifecycle. render empties it and refills it on every Success.
     */
    private val carousels = mutableListOf<ItemBannerCarousel>()

    /**
     * One listener shared by every post row, so a like tap on any row goes to the view model.
     */
    private val likeListener = object : ItemPost.EventListener {
        override fun onPostLikeClicked(post: Post) {
            viewModel.onLikeTapped(post)
        }
    }

    override val tabType: TabType
        get() = viewModel.homeTab.tabType

    override fun getPagerTabType(): TabType = tabType

    /**
     * The simple class name serves as the screen name, and render also passes it to the home
     * sections item.
     */
    override fun getLogName(): String = TrendFragment::class.java.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTrendBinding.inflate(inflater, container, false)
        setupViews()
        observeViewModel()
        return binding.root
    }

    private fun setupViews() {
        // A grid of two columns, with a layout manager that controls the scroll speed.
        binding.recyclerView.layoutManager = CustomScrollSpeedGridLayoutManager(2)
        binding.recyclerView.adapter = adapter
        // Clearing first keeps a recreated view from adding the same three sections a second time,
        // since the adapter outlives the old view.
        adapter.clear()
        adapter.add(bannerSection)
        adapter.add(homeSection)
        adapter.add(postsSection)
        // The listener decides when the end is near and then calls onLoadMore. The view model is
        // asked for the next page each time.
        binding.recyclerView.addOnScrollListener(object : RecyclerViewEndlessListener() {
            override fun onLoadMore() {
                viewModel.loadMore()
            }
        })
        // A pull calls reload, while the error screen's button calls refresh. These are two
        // different entry points into the view model.
        binding.swipeRefresh.setOnRefreshListener { viewModel.reload() }
        binding.networkError.button.setOnClickListener { viewModel.refresh() }

        // Only post rows and single-banner rows react to taps here. Carousels and the home
        // sections item handle their taps through the callbacks they are given, and any other item
        // does nothing.
        adapter.setOnItemClickListener { item, _ ->
            when (item) {
                is ItemPost -> PostActivity.start(requireActivity(), item.post.toPostForList(), PostsType.TrendPopular)
                is ItemBanner -> bannerNavigator.navigateBanner(item.banner, this)
            }
        }
    }

    private fun observeViewModel() {
        // Each state sets all three overlays, so only the overlay matching the current state is
        // visible.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { state ->
            // The loading frame covers the list only on a first load; a pull keeps the list.
            binding.frameLayout.visibility =
                if (state is TrendViewModel.UiState.Loading && !state.isRefreshing) View.VISIBLE else View.GONE
            binding.networkError.root.visibility =
                if (state is TrendViewModel.UiState.Error) View.VISIBLE else View.GONE
            // Set to true only for a load that is a refresh, and false in every other state, which
            // stops the pull spinner.
            binding.swipeRefresh.isRefreshing =
                state is TrendViewModel.UiState.Loading && state.isRefreshing
            // Loading and Error leave the three sections as they were last rendered.
            if (state is TrendViewModel.UiState.Success) {
                render(state)
            }
        }

        // Runs in the view lifecycle scope, so collection ends at onDestroyView and starts again
        // with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // UpdatePost only redraws the row at the given index, so that row's post must already
            // hold the new data. DeletePost rebuilds the whole posts section from the list the
            // event carries.
            viewModel.events.collect { event ->
                when (event) {
                    is TrendViewModel.UiEvent.UpdatePost -> postsSection.getItem(event.position).notifyChanged()
                    is TrendViewModel.UiEvent.DeletePost ->
                        postsSection.update(event.postListItems.mapNotNull { converter.convert(it, likeListener) })
                }
            }
        }
    }

    /**
     * Rebuilds the banner, home and posts sections from one Success state.
     */
    private fun render(state: TrendViewModel.UiState.Success) {
        // A carousel of the same banners is kept, as the list keeps it bound; the others stop
        // observing.
        val shown = carousels.toList()
        // Emptied before the update, so that carouselOf refills it with exactly the carousels of
        // this render.
        carousels.clear()
        // Example: the last render showed carousel A, and the new state has a carousel with the
        // same content. carouselOf then returns A and puts it back in carousels, so A stays
        // observed. If the content differs, a new carousel B is added and observed, and A, now
        // found only in shown, is removed as an observer. TrendBanners.None empties the section
        // and unregisters every shown carousel.
        bannerSection.update(
            when (val banners = state.trendBanners.banners) {
                is TrendBanners.TabBanner -> listOf(ItemBanner(banners.banner))
                is TrendBanners.CarouselBanners -> listOf(carouselOf(banners, shown))
                is TrendBanners.TabAndCarouselBanners ->
                    listOf(ItemBanner(banners.tabBanner.banner), carouselOf(banners.carouselBanners, shown))
                TrendBanners.None -> emptyList()
            },
        )
        (shown - carousels.toSet()).forEach { viewLifecycleOwner.lifecycle.removeObserver(it) }

        // The whole block of home sections is one Compose item, replaced on every render with the
        // new sections and callbacks. Section items that are not HomeSection are filtered out.
        homeSection.update(
            listOf(
                HomeSectionComposeItem(
                    homeSections = state.homeSection.items.filterIsInstance<HomeSection>().map { it.toUiModel() },
                    screenName = getLogName(),
                    onCarouselBannerClicked = { bannerNavigator.navigateBannerItemFromFragment(it.banner, this) },
                    smallBannerV3SectionProvider = smallBannerV3SectionProvider,
                    smallBannerV3Data = state.smallBannerV3Data,
                    onSmallBannerV3Clicked = { intentFactory.openUrl(requireContext(), it.url) },
                    analyticsTracker = analyticsTracker,
                ),
            ),
        )

        // Rebuilt from the full list each time. Groupie's Section.update compares the new rows
        // with the current ones.
        postsSection.update(state.postListItems.items.mapNotNull { converter.convert(it, likeListener) })
    }

    /**
     * Returns an already shown carousel with the same content in place of the new one, so a bound
     * carousel is not replaced. Either way, the result is added to carousels and registered as an
     * observer. Adding an observer that is already registered has no further effect on an androidx
     * Lifecycle.
     */
    private fun carouselOf(banners: TrendBanners.CarouselBanners, shown: List<ItemBannerCarousel>) =
        ItemBannerCarousel(banners.banners, { bannerNavigator.navigateBannerItemFromFragment(it, this) })
            .let { carousel -> shown.firstOrNull { it.hasSameContentAs(carousel) } ?: carousel }
            .also {
                carousels.add(it)
                viewLifecycleOwner.lifecycle.addObserver(it)
            }

    /**
     * Pairs a section with its tap actions. A tap on the title follows the section's link through
     * openSection, and taps on a movie or a user open their own screens.
     */
    private fun HomeSection.toUiModel() = HomeSectionV2UiModel(
        section = this,
        onTitleClick = { openSection(this) },
        onPostClick = ::openPost,
        onMovieClick = { post -> MoviePostActivity.start(requireActivity(), post.id, PostsType.TrendPopular) },
        onUserClick = { user -> UserActivity.startWithUserId(requireActivity(), user.id) },
    )

    /**
     * Used as a function reference for post taps inside the home sections.
     */
    private fun openPost(post: PostForList) {
        PostActivity.start(requireActivity(), post, PostsType.TrendPopular)
    }

    // Follows the link of a section: more trending posts, a web page, a tag's posts, a hashtag
    // campaign or the release calendar.
    private fun openSection(section: HomeSection) {
        // Both trending post variants open the personalized posts screen. A post contest opens the
        // tag's posts with a # put in front, so a tag named summer searches for #summer. Carousel
        // and small banner sections have no title link, so a tap on them does nothing here.
        when (section) {
            is HomeSection.TrendingPosts,
            is HomeSection.PostList.TrendingPosts -> PersonalizedPostsActivity.launch(requireActivity())
            is HomeSection.PostList.WebView -> WebViewActivity.start(requireContext(), section.url)
            is HomeSection.PostList.Search -> PostsActivity.startFromTag(requireActivity(), section.query)
            is HomeSection.PostList.FeaturedHashtag ->
                PostsActivity.startFromFeaturedHashtag(requireContext(), section)
            is HomeSection.PostList.PostContest ->
                PostsActivity.startFromTag(requireActivity(), "#${section.tag.name}")
            is HomeSection.PostList.PostContestResult -> WebViewActivity.start(requireContext(), section.url)
            is HomeSection.ProductReleaseCalendar -> ProductReleasesActivity.start(requireActivity())
            is HomeSection.CarouselBanners,
            is HomeSection.SmallBanners -> Unit
        }
    }

    /**
     * Does nothing when there is no view. Otherwise it scrolls to the first row with an animation.
     */
    override fun scrollToTop() {
        _binding?.recyclerView?.smoothScrollToPosition(0)
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed, so post events sent on the bus while the page is paused
        // are not received here.
        BusProvider.bus.register(this)
    }

    override fun onPause() {
        // Unregistered before super.onPause, which pairs it with the registration in onResume.
        BusProvider.bus.unregister(this)
        super.onPause()
    }

    @Subscribe
    fun postUpdateEvent(event: PostUpdateEvent) {
        // The view model owns the list, so it decides which row the update affects.
        viewModel.updatePost(event.post)
    }

    @Subscribe
    fun postDeleteEvent(event: PostDeleteEvent) {
        // The view model works out the new list for the deleted post.
        viewModel.deletePost(event.post)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here, and this has to come before
        // _binding is cleared because binding throws after that.
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }
}
