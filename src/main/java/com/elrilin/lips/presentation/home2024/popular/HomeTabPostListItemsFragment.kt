/*
 * Shows one home pager tab as a grid of post list items, optionally preceded by header sections: a
 * tab banner, a banner carousel, a point mission card, a diagnosis card and personalized home
 * sections. When observation starts, the adapter's section list is set first. Each section's
 * contents are then replaced as the matching view model LiveData emits, and a combined header
 * count rebuilds the grid decoration. Taps are dispatched by item type to activities, view model
 * actions or the activity's clip folder dialog. Whether the screen log was sent survives
 * recreation through the saved instance state.
 */
package com.elrilin.lips.presentation.home2024.popular

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.elrilin.lips.R
import com.elrilin.lips.core.data.model.TabDto
import com.elrilin.lips.core.navigation.app.IntentFactory
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.ProductSourceType
import com.elrilin.lips.domain.enums.ScreenLogSourceType
import com.elrilin.lips.domain.enums.TabType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectMode
import com.elrilin.lips.domain.model.banner.BannerItem
import com.elrilin.lips.domain.model.banner.BannerType
import com.elrilin.lips.data.model.Post
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.article.ArticleActivity
import com.elrilin.lips.presentation.bookmarkfolder.detail.BookmarkFolderDetailActivity
import com.elrilin.lips.presentation.home.HomePagerHomeTabPostListItemsViewModel
import com.elrilin.lips.presentation.home.HomePagerViewModel
import com.elrilin.lips.presentation.home.pointmission.PointMissionBindableItem
import com.elrilin.lips.presentation.home.section.HomeSectionComposeItem
import com.elrilin.lips.presentation.home2024.HomePagerTabListener
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.presentation.view.core.RedirectableView
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.decoration.StaggeredGridItemWithHeaderDecoration
import com.elrilin.lips.presentation.view.interfaces.HomeTabInterface
import com.elrilin.lips.presentation.view.interfaces.ShowClipFolderSelectDialogListener
import com.elrilin.lips.presentation.view.interfaces.TabSelectListener
import com.elrilin.lips.presentation.view.item.ItemBanner
import com.elrilin.lips.presentation.view.item.ItemBannerCarousel
import com.elrilin.lips.presentation.view.item.ItemPost
import com.elrilin.lips.presentation.view.item.ItemPostListArticle
import com.elrilin.lips.presentation.view.item.ItemPostListClipFolder
import com.elrilin.lips.presentation.view.item.ItemPostListProductListProduct
import com.elrilin.lips.presentation.view.item.ItemPostListProductWithPosts
import com.elrilin.lips.presentation.view.item.diagnosis.DiagnosisBindableItem
import com.elrilin.lips.presentation.viewmodel.MainViewModel
import com.elrilin.lips.presentation.viewmodel.PostListItemsViewModel
import com.elrilin.lips.presentation.viewmodel.PostsBaseViewModel
import com.elrilin.lips.presentation.viewmodel.banner.BannersUseCaseViewModel
import com.elrilin.lips.util.ViewUtils
import com.elrilin.lips.util.extention.combineLiveData
import com.xwray.groupie.Item
import com.xwray.groupie.Section

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeTabPostListItemsFragment : Hilt_HomeTabPostListItemsFragment(), ScreenTrackableView, TabSelectListener, HomeTabInterface,
    RedirectableView, HomePagerTabListener {
    companion object {
        /**
         * The tab is stored as a Gson JSON string and the posts type as a parcelable. tabType
         * parses the string back on every access, and onItemClick reads "type" with a fallback, so
         * both keys must keep these names.
         */
        fun newInstance(tab: TabDto, type: PostsType): Fragment {
            val gson = GsonFactory.createGsonBuilder()
                .create()
            val tabString = gson.toJson(tab)

            return HomeTabPostListItemsFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString("tab", tabString)
                        putParcelable("type", type)
                    }
                }
        }
    }

    @Inject
    override lateinit var intentFactory: IntentFactory

    private val bannersViewModel: BannersUseCaseViewModel by viewModels()
    /**
     * Scoped to the activity rather than this fragment, so the popularHomeTab selection state it
     * exposes is shared with other fragments of the same activity.
     */
    private val homePagerTabViewModel: HomePagerHomeTabPostListItemsViewModel by viewModels(ownerProducer = { requireActivity() })
    internal val postListItemsViewModel: PostListItemsViewModel by viewModels()
    internal val mainViewModel: MainViewModel by activityViewModels()

    private val bannerCarouselSection by lazy { Section() }
    private val diagnosisSection by lazy { Section() }
    private val pointMissionSection by lazy { Section() }
    private val homeSection by lazy { Section() }
    private val tabBannerSection by lazy { Section() }

    private var decoration: StaggeredGridItemWithHeaderDecoration? = null
    private var currentBannerCarousel: ItemBannerCarousel? = null
    /**
     * Set once the screen log has been sent, and written to the saved state so a recreated
     * fragment does not log the screen again.
     */
    var isSentScreenLog = false
    private val isSentScreenLogKey = "is_sent_screen_log"

    /**
     * Scoped to the parent fragment, so this fragment must be nested; requireParentFragment throws
     * otherwise.
     */
    private val homePagerViewModel: HomePagerViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override val tabType: TabType
        get() = GsonFactory.createGsonBuilder().create().fromJson(requireArguments().getString("tab"), TabDto::class.java).tabType

    override fun getPagerTabType(): TabType = tabType

    /**
     * The parent's log name, or an empty string if the parent is not a ScreenTrackableView,
     * followed by this class's simple name.
     */
    override fun getLogName(): String =
        (parentFragment as? ScreenTrackableView)?.getLogName().orEmpty() + HomeTabPostListItemsFragment::class.java.simpleName

    fun getCompositeDisposable(): CompositeDisposable = disposables

    override val hostActivity: Activity
        get() = requireActivity()

    /**
     * Together with onLogSent, this limits the screen log to the first time it is sent.
     */
    override fun shouldSkipTracking(): Boolean = isSentScreenLog

    override fun onLogSent() {
        isSentScreenLog = true
    }

    /**
     * Both selection changes refresh the list. Selecting also resets the banner state, while
     * unselecting only cancels a banner load in progress.
     */
    override fun onTabSelected() {
        postListItemsViewModel.refresh()
        bannersViewModel.resetState()
    }

    override fun onTabUnselected() {
        postListItemsViewModel.refresh()
        bannersViewModel.cancelLoading()
    }

    override fun onTabReselected() {
        // nop
    }

    override fun onLoadMore() {
        postListItemsViewModel.loadMore()
    }

    override fun onFilterClick() {
        postListItemsViewModel.retry()
    }

    override fun loadData() {
        postListItemsViewModel.refresh()
    }

    override fun reloadData() {
        postListItemsViewModel.refresh()
    }

    override fun setupViews() {
        adapter.setOnItemClickListener { item, view -> onItemClick(item, view) }
    }

    /**
     * refreshItems runs first so every section is already in the adapter before the setup methods
     * and observers below start filling them.
     */
    override fun observeViewModel() {
        refreshItems()
        setupPointMissionSection()
        setupDiagnosisSection()
        setupHomeSection()

        postListItemsViewModel
            .state
            .observe(viewLifecycleOwner) { state ->
                binding.viewAnimator.displayedChild = when (state) {
                    // Only an error switches away from the list. Loading still shows the loaded
                    // child, and progress is shown by the swipe refresh indicator observed below.
                    PostListItemsViewModel.State.Error -> {
                        // The switcher holds the children of the posts list layout, whose
                        // indexes are the values of the posts list states.
                        PostsBaseViewModel.State.Error.value
                    }

                    PostListItemsViewModel.State.Loading,
                    PostListItemsViewModel.State.Loaded -> {
                        PostsBaseViewModel.State.Loaded.value
                    }
                }
            }

        postListItemsViewModel
            .isRefreshing
            .observe(viewLifecycleOwner) { isRefreshing ->
                binding.swipeRefresh.isRefreshing = isRefreshing
            }

        // The mode is passed to the host activity only if it implements
        // ShowClipFolderSelectDialogListener; otherwise the event is dropped.
        postListItemsViewModel
            .showClipFolderSelectDialog
            .observe(viewLifecycleOwner) { mode ->
                (activity as? ShowClipFolderSelectDialogListener)
                    ?.onShowSnackBar(mode)
            }

        postListItemsViewModel
            .banners
            .observe(viewLifecycleOwner) { banners ->
                bannerCarouselSection.clear()
                // The previous carousel is detached from the view lifecycle and its popularHomeTab
                // observers are removed, so only the newest carousel receives lifecycle events and
                // page selection updates. removeObservers drops every observer of that LiveData
                // tied to viewLifecycleOwner.
                currentBannerCarousel?.also(viewLifecycleOwner.lifecycle::removeObserver)
                currentBannerCarousel = null
                homePagerTabViewModel.popularHomeTab.removeObservers(viewLifecycleOwner)

                // With an empty list the section stays cleared and no carousel or display event is
                // produced.
                if (banners.isNotEmpty()) {
                    LIPSAnalyticsService.logEvent(LogEventType.HOME_BANNER_CAROUSEL_DISPLAY)

                    val bannerCarousel = ItemBannerCarousel(banners, ::onBannerCarouselTap, BannerType.RECOMMEND)
                        .also { bannerCarousel ->
                            viewLifecycleOwner.lifecycle.addObserver(bannerCarousel)
                            currentBannerCarousel = bannerCarousel
                        }

                    bannerCarouselSection.update(listOf(bannerCarousel))
                    // Each page selection change is forwarded to the visibility helper for the
                    // carousel created in this emission.
                    homePagerTabViewModel
                        .popularHomeTab
                        .observe(viewLifecycleOwner) { isPageSelected ->
                            HomeTabPostListItemsFragmentCarouselVisibility(bannerCarousel)(isPageSelected)
                        }
                }
            }

        // The decoration needs to know how many header items precede the post grid
        combineLiveData(MediatorLiveData(0), postListItemsViewModel.headerItemCount, bannersViewModel.stateLiveData) { _, headerItemCount, bannersState ->
            (headerItemCount ?: 0) + if (bannersState is BannersUseCaseViewModel.State.Loaded) 1 else 0
        }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { headerCount ->
                decoration?.also(binding.recyclerView::removeItemDecoration)

                // The old decoration is removed before the new one is added, because every
                // decoration attached to a RecyclerView adds its own offsets. distinctUntilChanged
                // above skips the rebuild when the count is unchanged. For example, 3 header items
                // plus a loaded tab banner give a header count of 4.
                decoration = StaggeredGridItemWithHeaderDecoration(
                    headerCount
                )

                decoration?.also(binding.recyclerView::addItemDecoration)
            }

        postListItemsViewModel
            .postListItems
            .observe(viewLifecycleOwner) { items ->
                section.update(items)
            }

        bannersViewModel
            .stateLiveData
            .observe(viewLifecycleOwner) { state ->
                when (state) {
                    is BannersUseCaseViewModel.State.Loaded -> {
                        // Only a loaded state replaces the tab banner; other states leave the last
                        // shown banner in the section.
                        tabBannerSection.update(listOf(state.item))
                    }

                    else -> {
                        // nop
                    }
                }
            }

        // The original bottom padding is captured once, before observing, so each notification
        // emission sets it to the original plus 115dp instead of adding 115dp again and again.
        val recyclerViewBottomPadding = binding.recyclerView.paddingBottom
        homePagerViewModel
            .uiState
            .observe(viewLifecycleOwner) { state ->
                if (state.homeFloatingButtonNotification != null) {
                    with (binding.recyclerView) {
                        val layoutManager = layoutManager
                        // While a notification is present, 115dp is added to the original bottom
                        // padding.
                        setPadding(
                            paddingLeft,
                            paddingTop,
                            paddingRight,
                            recyclerViewBottomPadding + ViewUtils.dpToPx(requireContext(), 115)
                        )
                        this.layoutManager = layoutManager
                    }
                }
            }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                homePagerViewModel.uiState
            }
        }

        // Selecting the home item of the bottom bar again loads the diagnosis anew.
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view lifecycle scope, so collection stops when the view is destroyed
            // and restarts with the next view.
            collectTabSelectionFlow()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(isSentScreenLogKey, isSentScreenLog)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Restored before the base onCreateView so shouldSkipTracking already reads the saved
        // flag.
        isSentScreenLog = savedInstanceState?.getBoolean(isSentScreenLogKey, false) ?: false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model observes the fragment lifecycle, not the view lifecycle.
        // LifecycleRegistry ignores an observer that is already added, so a recreated view does
        // not register it twice.
        lifecycle.addObserver(postListItemsViewModel)
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    private fun refreshItems() {
        adapter.clear()
        adapter.update(buildSections())
    }

    /**
     * The list order is the on-screen order of the headers above the posts. When only post items
     * should be shown, just the posts section is used and the header sections are never attached.
     */
    private fun buildSections(): List<Section> =
        if (mainViewModel.shouldShowOnlyPostItems()) {
            listOf(
                section
            )
        } else {
            listOf(
                tabBannerSection,
                bannerCarouselSection,
                pointMissionSection,
                diagnosisSection,
                homeSection,
                section
            )
        }

    /**
     * The tap is logged with the item's transition id, then its URL is handled in the app under
     * this screen's log name.
     */
    internal fun onBannerCarouselTap(item: BannerItem) {
        LIPSAnalyticsService.logTransitionEvent(LogEventType.HOME_BANNER_CAROUSEL_TAP, item.transitionId)
        handleTransitionInApp(
            Uri
                .parse(
                    item.url
                ),
            getLogName()
        )
    }

    private fun setupPointMissionSection() {
        // A single item is created with a default UI state and kept. Later states are applied to
        // this same instance by the renderer, and tapping it opens the home path of the points web
        // page.
        val pointMissionBindableItem =
            PointMissionBindableItem(
                PostListItemsViewModel.PointMissionUiState()
            ) {
                WebViewActivity.start(
                    requireContext(),
                    LipsWebUri.createLipsPoint(
                        LipsWebUri.Path.LipsPointPath.Home
                    )
                )
            }

        pointMissionSection.add(
            pointMissionBindableItem
        )

        postListItemsViewModel
            .pointMissionUiState
            .observe(viewLifecycleOwner) {
                HomeTabPostListItemsFragmentPointMissionRenderer(pointMissionBindableItem)(it)
            }
    }

    private fun setupDiagnosisSection() {
        postListItemsViewModel
            .diagnosisUiState
            .observe(viewLifecycleOwner) {
                // The section is emptied on every emission. A card is added only while something
                // is still undiagnosed and the card has not been closed, and the list then scrolls
                // so the card is in view.
                diagnosisSection.clear()

                if (it.diagnosisState.isThereAnyUndiagnosed() && !it.isClosed) {
                    val diagnosisBindableItem =
                        DiagnosisBindableItem(it.diagnosisState, 0, {
                            postListItemsViewModel.onDiagnosisClick()
                        }, {
                            postListItemsViewModel.onDiagnosisDismiss()
                        })

                    diagnosisSection.add(diagnosisBindableItem)
                    binding.recyclerView.scrollToPosition(adapter.getAdapterPosition(diagnosisSection))
                }
            }
    }

    /**
     * Each item type has its own target. Types not listed here are ignored because the when has no
     * else branch.
     */
    private fun onItemClick(item: Item<*>, view: View) {
        when (item) {
            is ItemPost -> {
                PostActivity.start(
                    requireActivity(),
                    item.post,
                    requireArguments().getParcelable("type") ?: PostsType.Popular)
            }

            is ItemPostListArticle -> {
                ArticleActivity.start(
                    requireActivity(),
                    item.article.id,
                    ScreenLogSourceType.PostList(item.position)
                )
            }

            is ItemPostListClipFolder -> {
                // Tapping the like area likes the clip folder; any other tap opens the folder
                // detail.
                if (view.id == R.id.layoutLike) {
                    postListItemsViewModel.likeClipFolder(item.clipFolder)
                } else {
                    BookmarkFolderDetailActivity
                        .createIntent(
                            requireContext(),
                            item
                                .clipFolder
                                .toBookmarkFolder()
                        ).also(requireActivity()::startActivity)
                }
            }

            is ItemPostListProductWithPosts -> {
                // A tap on the clip area either opens the folder select dialog for an already
                // clipped product or clips it directly. Both paths need an activity that
                // implements ShowClipFolderSelectDialogListener, so with any other activity the
                // tap does nothing.
                if (view.id == R.id.containerClip) {
                    val product = item.postListProductWithPosts.product
                    (activity as? ShowClipFolderSelectDialogListener)?.run {
                        if (product.isClipped) {
                            onShowDialog(
                                ClipFolderSelectMode.PRODUCT(
                                    product.id,
                                    product.hasPattern
                                )
                            )
                        } else {
                            postListItemsViewModel.clipProduct(
                                product,
                                ProductSourceType.POST_LIST_ITEM_PRODUCT_WITH_POSTS
                            )
                        }
                    }
                } else {
                    // Any other tap on the item opens the product screen for its id.
                    ProductActivity
                        .start(
                            requireActivity(),
                            item
                                .postListProductWithPosts
                                .product
                                .id
                        )
                }
            }

            is ItemPostListProductListProduct -> {
                // Same clip handling as the product with posts item, but with the product list
                // source type.
                if (view.id == R.id.containerClip) {
                    val product = item.product
                    (activity as? ShowClipFolderSelectDialogListener)?.run {
                        if (product.isClipped) {
                            onShowDialog(
                                ClipFolderSelectMode.PRODUCT(
                                    product.id,
                                    product.hasPattern
                                )
                            )
                        } else {
                            postListItemsViewModel.clipProduct(
                                product,
                                ProductSourceType.POST_LIST_ITEM_PRODUCT_LIST
                            )
                        }
                    }
                } else {
                    ProductActivity
                        .start(
                            requireActivity(),
                            item
                                .product
                                .id
                        )
                }
            }

            is ItemBanner -> bannersViewModel.onBannerClicked(item, this)
        }
    }

    /**
     * With no sections the home section is cleared and the emission ends. Otherwise the section
     * holds exactly one compose item, whose like and save callbacks act only when the clicked
     * element is a Post.
     */
    private fun setupHomeSection() {
        postListItemsViewModel
            .homeSectionsUiState
            .observe(viewLifecycleOwner) { uiState ->
                if (uiState.sections.isEmpty()) {
                    homeSection.clear()
                    return@observe
                }

                // A like toggles the post, a save clips it, and "more" opens the personalized posts.
                homeSection.update(
                    listOf(
                        HomeSectionComposeItem(
                            homeSections = uiState.sections,
                            onLikeClicked = { (it as? Post)?.let(HomeTabPostListItemsFragmentLikePost) },
                            onSaveClicked = { (it as? Post)?.let(HomeTabPostListItemsFragmentClipPost(this)) },
                            onClickShowMore = HomeTabPostListItemsFragmentShowMorePosts(this),
                        )
                    )
                )

            }
    }
}
