/*
 * Hosts the home screen's tabbed pager, a ViewPager2 driven by HomePagerAdapter and labelled
 * through a TabLayoutMediator, with a Compose header, a floating event button and a virtual BA
 * container above it. Tab lists come from TabsViewModel, and each one rebuilds the adapter's tabs,
 * resets visibilityFlags and jumps to the tab named by the "initial_tab_position" argument. Page
 * selection and the per-tab flags decide through updateVirtualBaAnimation whether the virtual BA
 * is shown. In onViewCreated, setupView must run before setupListeners, because a
 * TabLayoutMediator can only attach to a pager that already has an adapter. View-bound state is
 * released in onDestroyView, while the adapter and the fragment-wide disposables live until
 * onDestroy.
 */
package com.elrilin.lips.presentation.home2024

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxrelay2.BehaviorRelay
import com.elrilin.lips.databinding.FragmentHomePagerBinding
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.TabType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSourceType
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.RankingListTitleUpdatedEvent
import com.elrilin.lips.domain.model.home.HomeTab
import com.elrilin.lips.domain.model.virtualba.VirtualBaSourceType
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.clipfolder.LibraryActivity
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.presentation.home.HomeHeaderLayout
import com.elrilin.lips.presentation.home.HomePagerHomeTabPostListItemsViewModel
import com.elrilin.lips.presentation.home.HomePagerViewModel
import com.elrilin.lips.presentation.user.detail.UserActivity
import com.elrilin.lips.presentation.view.activity.NotificationActivity
import com.elrilin.lips.presentation.view.activity.ProductReleasesActivity
import com.elrilin.lips.presentation.view.behavior.ViewPagerNestedVerticalScrollEventBehavior
import com.elrilin.lips.presentation.view.core.HasHideableFilteringView
import com.elrilin.lips.presentation.view.core.RedirectableView
import com.elrilin.lips.core.navigation.app.IntentFactory
import com.elrilin.lips.presentation.view.core.viewableImpression.HasImpressionTargetFragment
import com.elrilin.lips.presentation.view.core.viewableImpression.viewabilityFactor.ViewabilityFactorPager
import com.elrilin.lips.presentation.view.custom.virtualba.VirtualBaContainerAndroidView
import com.elrilin.lips.presentation.view.interfaces.MainFragmentEventListener
import com.elrilin.lips.presentation.view.pager.HomePagerAdapter
import com.elrilin.lips.presentation.viewmodel.MainViewModel
import com.elrilin.lips.presentation.viewmodel.TabsViewModel
import com.elrilin.lips.util.PrefUtils
import com.elrilin.lips.resource.R
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Most members required by the implemented interfaces resolve to the adapter, the filtering view,
 * the pager binding or the fragment-wide disposables.
 */
@AndroidEntryPoint
class HomePagerFragment :
    Hilt_HomePagerFragment(),
    HasHideableFilteringView,
    HasImpressionTargetFragment,
    MainFragmentEventListener,
    RedirectableView {

    companion object {
        // Tabs on which the virtual BA is never shown
        private val webViewTabTypes: List<TabType> =
            listOf(
                TabType.HASHTAG_CAMPAIGN,
                TabType.PRESENT_WEBVIEW,
                TabType.PRESENT_WEBVIEW,
                TabType.EVENT_WEBVIEW,
                TabType.ARTICLE_WEBVIEW,
                TabType.WEBVIEW_FIRST,
                TabType.WEBVIEW_SECOND,
                TabType.WEBVIEW_THIRD,
                TabType.WEBVIEW_FOURTH,
            )

        /**
         * A null tab type stores a null string, which findTabPosition later resolves to the
         * primary tab.
         */
        fun newInstance(initialTabPosition: TabType?): Fragment {
            val fragment: Fragment = HomePagerFragment()
            val bundle = Bundle()
            bundle.putString("initial_tab_position", initialTabPosition?.value)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window, so
     * callbacks that may run after the view is gone go through _binding instead.
     */
    private var _binding: FragmentHomePagerBinding? = null
    private val binding: FragmentHomePagerBinding
        get() = _binding!!

    /**
     * Built on first use and kept across view recreations; its lifecycle callbacks are released
     * only in onDestroy.
     */
    private val adapterLazy = lazy { HomePagerAdapter(this) }
    private val adapter: HomePagerAdapter by adapterLazy

    /**
     * Index chosen for the latest tab list; the RESUMED block in setupListeners reuses it to
     * refresh the virtual BA when the screen comes back.
     */
    private var selectedPosition: Int = 0
    /**
     * Taken from the host in onAttach when the host implements the interface, then added to the
     * app bar in setupListeners.
     */
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null
    /**
     * Cleared in onDestroyView so widget subscriptions end with the view, unlike disposables,
     * which is disposed only in onDestroy.
     */
    private val viewDisposables: CompositeDisposable = CompositeDisposable()
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Kept so the previous virtual BA callback can be unregistered before another is added.
     */
    private var virtualBaPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private val filteringView: View
        get() = binding.layoutPeriod
    private val scrollThreshold: Float = 45f
    override val disposables: CompositeDisposable = CompositeDisposable()

    private val tabsViewModelLazy = viewModels<TabsViewModel>()
    private val mainViewModelLazy = activityViewModels<MainViewModel>()
    private val homePagerViewModelLazy = viewModels<HomePagerViewModel>()
    /**
     * Owned by the activity, so the tab passed to setTab is visible to every user of this
     * ViewModel within the same activity.
     */
    private val homeTabPostListItemsViewModelLazy =
        viewModels<HomePagerHomeTabPostListItemsViewModel>(
            ownerProducer = {
                requireActivity()
            },
        )

    @Inject
    lateinit var scrollBehavior: ViewPagerNestedVerticalScrollEventBehavior

    @Inject
    override lateinit var intentFactory: IntentFactory

    /**
     * The relay replays the last title, so a subscription made for a newly created view shows the
     * latest ranking period at once.
     */
    private val rankingTitleRelay: BehaviorRelay<String> = BehaviorRelay.create()

    // 0 while a tab has not been visited yet
    internal var visibilityFlags: MutableList<Int> = ArrayList()

    private val tabsViewModel: TabsViewModel by tabsViewModelLazy
    internal val mainViewModel: MainViewModel by mainViewModelLazy
    internal val homePagerViewModel: HomePagerViewModel by homePagerViewModelLazy
    internal val homeTabPostListItemsViewModel: HomePagerHomeTabPostListItemsViewModel by homeTabPostListItemsViewModelLazy

    override fun getFilterableItem() = adapter

    override fun getAnimatedView(): View? = filteringView

    override fun getAnimationHeight(): Float = scrollThreshold

    override val hostActivity: Activity
        get() = requireActivity()

    /**
     * Reads the tab's flag before the page-change callback in setupView marks it visited. For
     * example, the first selection of a non-web-view tab after a tab list arrives finds 0 and
     * shows the container, and selecting it again finds 1 and hides it.
     */
    internal fun updateVirtualBaAnimation(position: Int) {
        if (mainViewModel.isVirtualBaHidden()) {
            return
        }

        // A flag of 0 means the tab has not been selected since the current tab list arrived, or
        // that its page has scrolled back to the top. Selecting sets it to 1 after this check, and
        // a scroll of the page sets it to the page's scroll offset.
        val isTabNotVisited = visibilityFlags[position] == 0
        // isNonWebViewTab is also false before any tab list has arrived, so the container hides
        // then.
        val pagerAnimationMode =
            if (isNonWebViewTab(position) && isTabNotVisited) {
                VirtualBaContainerAndroidView.AnimationMode.SHOW
            } else {
                VirtualBaContainerAndroidView.AnimationMode.HIDE
            }

        binding.virtualBaContainer.applyAnimationMode(pagerAnimationMode)
    }

    /**
     * Falls back to index 0 whenever nothing matches. With tabs of types [A, B (primary), C], a
     * null type gives 1, C gives 2 and a type not in the list gives 0.
     */
    private fun findTabPosition(tabType: TabType?, items: List<HomeTab>): Int =
        when (tabType) {
            null -> {
                items.indexOfFirst { it.isPrimary }.let {
                    if (it < 0) 0 else it
                }
            }

            TabType.PRESENT_WEBVIEW -> {
                items.indexOfFirst { it.tabType == TabType.PRESENT_WEBVIEW }.let {
                    if (it < 0) 0 else it
                }
            }

            else -> {
                items.indexOfFirst { it.tabType == tabType }.let {
                    if (it != -1) it else 0
                }
            }
        }

    /**
     * The position is used directly as an index, so it must lie inside the current tab list.
     */
    private fun isNonWebViewTab(position: Int): Boolean =
        !mainViewModel.isVirtualBaHidden() &&
            tabsViewModel
                .tabsState
                .value
                ?.let { it[position].tabType !in webViewTabTypes }
                ?: false

    private fun setupListeners() {
        // The safe call on context means a title arriving while detached sets null text instead of
        // throwing.
        rankingTitleRelay
            .subscribeBy(
                onNext = {
                    binding.textViewPeriod.text = context?.getString(R.string.ranking_for_period, it)
                },
            ).addTo(viewDisposables)
        binding.layoutPeriod.clicks().subscribeBy(onNext = { }).addTo(viewDisposables)

        // Forwards every page selection to the adapter; this callback is separate from the virtual
        // BA callback registered in setupView.
        binding.viewPager2.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    adapter.onPageSelected(position)
                }
            },
        )
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    adapter.notifyTabSelected(tab.position)
                    // If the tab list has no value, the adapter is still notified but the shared
                    // ViewModel keeps its previous tab.
                    tabsViewModel.tabsState.value?.get(tab.position)?.let {
                        homeTabPostListItemsViewModel.setTab(it)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit

                // Reselecting the current tab makes the same adapter call that refreshCurrentPage
                // makes for the current item.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    adapter.notifyTabDeselected(tab.position)
                }
            },
        )

        binding.appBarLayout.addOnOffsetChangedListener(offsetListener)

        tabsViewModel
            .tabsState
            .observe(viewLifecycleOwner) { list ->
                adapter.setTabs(list)
                // Every emission of the tab list resets all flags to 0, with one entry per adapter
                // item after setTabs. Every tab then counts as unvisited again.
                visibilityFlags = ArrayList<Int>(adapter.itemCount).apply {
                    for (i in 0 until adapter.itemCount) {
                        add(0)
                    }
                }

                // The old mediator is detached first, since each emission may change the number
                // and titles of tabs.
                tabLayoutMediator?.detach()
                // Positions beyond the list get an empty title if the adapter reports more items
                // than the list holds.
                tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
                    tab.text = if (list.size > position) list[position].title else ""
                }.also { it.attach() }

                // The initial-tab argument is read again on every emission, so a refreshed tab
                // list returns to that tab rather than keeping the user's current one.
                selectedPosition =
                    findTabPosition(
                        tabType = arguments?.getString("initial_tab_position")?.let { TabType.fromValue(it) },
                        items = list,
                    )
                binding.viewPager2.setCurrentItem(selectedPosition, false)
            }

        // Every event from the main screen refreshes the current page until the view's lifecycle
        // scope ends.
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.eventFlow().collect {
                refreshCurrentPage()
            }
        }

        refreshSetup()

        tabsViewModel
            .selectedIndexState
            .observe(viewLifecycleOwner) {
                // The emitted index chooses which child of viewAnimator is displayed.
                binding.viewAnimator.displayedChild = it
            }

        mainViewModel
            .notification()
            .observe(viewLifecycleOwner) { }

        // Page scrolls reach the main screen, and a page back at its top may show the virtual BA.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                HomePagerFragmentNestedScrollListener(this@HomePagerFragment).collectScrollChanges()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each return to RESUMED reapplies the virtual BA mode for the selected tab; the
                // size check skips this before the first tab list has filled visibilityFlags.
                if (selectedPosition < visibilityFlags.size) {
                    updateVirtualBaAnimation(selectedPosition)
                }
            }
        }
    }

    /**
     * Hands each bottom bar selection on to the popular tab's state, so its carousel shows only
     * while the home item is selected.
     */
    private fun refreshSetup() {
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.bottomNavigationItemFlow.collect(HomePagerFragmentBottomNavigationItemCollector(this@HomePagerFragment))
        }
    }

    /**
     * Uses _binding so that a call after the view is destroyed does nothing.
     */
    override fun refreshCurrentPage() {
        _binding?.viewPager2?.currentItem?.let {
            adapter.notifyTabDeselected(it)
        }
    }

    private fun setupView() {
        binding.viewPager2.adapter = adapter
        // Keeps one page on each side of the current one created.
        binding.viewPager2.offscreenPageLimit = 1

        binding.error.button.setOnClickListener { tabsViewModel.fetch() }

        binding.virtualBaContainer.apply {
            visibility = if (!mainViewModel.isVirtualBaHidden()) View.VISIBLE else View.GONE
            setSource(VirtualBaSourceType.Home)
        }

        (binding.mainContainer.layoutParams as CoordinatorLayout.LayoutParams).behavior = scrollBehavior

        homePagerViewModel
            .uiState
            .observe(viewLifecycleOwner) {
                binding.eventFloatingButton.apply {
                    val notification = it.homeFloatingButtonNotification
                    // The button is shown and bound only while uiState carries a notification.
                    visibility = if (notification != null) View.VISIBLE else View.GONE
                    if (notification != null) {
                        bind(notification, HomePagerFragmentFloatingButtonListener(this, this@HomePagerFragment, notification))
                    }
                }

                // Runs on every uiState emission, removing the old callback first so that only one
                // virtual BA callback stays registered on the pager.
                virtualBaPageChangeCallback?.let { _binding?.viewPager2?.unregisterOnPageChangeCallback(it) }
                _binding?.viewPager2?.registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            // The order matters: the animation must read the flag before it
                            // becomes 1, otherwise every first visit would hide the container.
                            updateVirtualBaAnimation(position)
                            visibilityFlags[position] = 1
                        }
                    }.also { virtualBaPageChangeCallback = it },
                )
            }

        // The header recomposes from three LiveData values; the badge shows for an unread count
        // above 0, and the tooltip is passed only when the flag is exactly true.
        binding.homeHeaderComposeView.setContent {
            val member by mainViewModel.user().observeAsState()
            val showHomeHeaderUpdateTooltip by mainViewModel.showHomeHeaderUpdateTooltip().observeAsState()
            val notification by mainViewModel.notification().observeAsState()

            LipsTheme {
                HomeHeaderLayout(
                    userImg = member?.profileImgUrl.orEmpty(),
                    hasNewNotification = (notification?.totalUnreadCount ?: 0L) > 0L,
                    myPageTooltip = if (showHomeHeaderUpdateTooltip == true) MainViewModel.Dialog.MyPageTooltip else null,
                    onClickBookmark = { onBookmarkClick() },
                    onClickCalendar = { onCalendarClick() },
                    onClickUserIcon = { onProfileClick() },
                    onClickNotification = { onNotificationClick() },
                    onDismissMyPageTooltip = { },
                )
            }
        }
    }

    internal fun onBookmarkClick() {
        LIPSAnalyticsService.logEvent(LogEventType.HOME_HEADER_BOOKMARK_TAP)
        LibraryActivity.start(
            requireActivity(),
            mainViewModel.user().value?.id ?: 0L,
            ClipFolderSourceType.HomeHeader,
        )
    }

    internal fun onCalendarClick() {
        LIPSAnalyticsService.logEvent(LogEventType.HOME_CALENDAR_BUTTON_TAP)
        ProductReleasesActivity.start(requireActivity())
    }

    internal fun onProfileClick() {
        LIPSAnalyticsService.logEvent(LogEventType.HOME_HEADER_PROFILE_TAP)
        // The id comes from PrefUtils rather than from the user held by MainViewModel.
        UserActivity.startWithUserId(requireActivity(), PrefUtils.userId())
    }

    internal fun onNotificationClick() {
        LIPSAnalyticsService.logEvent(LogEventType.HOME_HEADER_NOTIFICATION_TAP)
        val intent = NotificationActivity.createIntent(requireContext())
        requireActivity().startActivity(intent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? AppBarLayout.OnOffsetChangedListener)?.let {
            offsetListener = it
        }
    }

    /**
     * Fetching here rather than in onViewCreated keeps one fetch per fragment instance, and
     * observers on a recreated view get the value already held; the scroll behavior follows this
     * fragment's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabsViewModel.fetch()
        lifecycle.addObserver(scrollBehavior)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentHomePagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The adapter callbacks and the fragment-wide disposables end here because both outlive
     * individual views.
     */
    override fun onDestroy() {
        adapter.unregisterLifecycleCallbacks()
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear rather than dispose leaves viewDisposables usable for the next view.
        viewDisposables.clear()
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        virtualBaPageChangeCallback = null
        _binding = null
    }

    override fun onDetach() {
        _binding?.appBarLayout?.removeOnOffsetChangedListener(offsetListener)
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // Bus registration covers only the resumed period, so ranking title events posted while
        // the fragment is paused are not received.
        BusProvider.bus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        BusProvider.bus.register(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    @Subscribe
    fun rankingListUpdatedEvent(event: RankingListTitleUpdatedEvent) {
        // Passes the title to the relay, which renders it into the period text while a view
        // exists.
        rankingTitleRelay.accept(event.title)
    }

    override fun disposables(): CompositeDisposable = disposables

    /**
     * Each call adds a new pager factor whose relays start at position 0 and offset 0F; its
     * viewPager and containerView read binding, so they work only while the view exists.
     */
    override fun viewabilityFactors() =
        super<HasImpressionTargetFragment>.viewabilityFactors() +
            object : ViewabilityFactorPager {
                override fun viewPager(): ViewPager2 = binding.viewPager2
                override val positionRelay: BehaviorRelay<Int> = BehaviorRelay.createDefault(0)
                override val offsetRelay: BehaviorRelay<Float> = BehaviorRelay.createDefault(0F)
                override fun containerView(): View = binding.viewPager2
            }
}
