/*
 * Runs the search results screen: a tabbed ViewPager2 of result pages, a read-only search box that
 * opens the recommendation screen, and a sort and filter bar, all driven by SearchViewModel's
 * inputUiState. The companion's launch puts the conditions (as JSON), the page type and a commerce
 * flag into the Intent, and setupPager reads the page type back to choose the first tab. Sort
 * results return through a fragment result listener, and filter results through a listener added
 * when the filter sheet attaches; both end in view-model calls, and the bar recomposes from the
 * collected state. Scroll events from the pages, collected only while resumed, update per-page
 * offsets that decide whether the virtual container animates in or out. The binding must be
 * inflated in onCreate before any setup helper runs, because each helper reads it.
 */
package com.elrilin.lips.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxrelay2.BehaviorRelay
import com.elrilin.lips.core.ui.common.search.SearchText
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.data.model.CommerceStatus
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.model.SearchConditionSuggestionItem
import com.elrilin.lips.data.model.toDto
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.data.store.CommerceStatusStore
import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectMode
import com.elrilin.lips.domain.event.NestedVerticalScrollChangeEvent
import com.elrilin.lips.domain.model.SortType
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.domain.usecase.search.SearchType
import com.elrilin.lips.legacy.databinding.ActivitySearchBinding
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.clipfolder.select.showClipFolderSnackBar
import com.elrilin.lips.presentation.clipfolder.select.showClipFolderSelectDialog
import com.elrilin.lips.presentation.search.filter.SearchFilterBottomSheetFragment
import com.elrilin.lips.presentation.search.recommend.SearchRecommendActivity
import com.elrilin.lips.presentation.search.saved.SaveSearchConditionsListener
import com.elrilin.lips.presentation.search.setting.SearchSettingLayout
import com.elrilin.lips.presentation.search.setting.sort.SelectSortConditionBottomSheetFragment
import com.elrilin.lips.presentation.view.behavior.ViewPagerNestedVerticalScrollEventBehavior
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.core.viewableImpression.HasImpressionTargetActivity
import com.elrilin.lips.presentation.view.core.viewableImpression.OwnersViewableStateManager
import com.elrilin.lips.presentation.view.core.viewableImpression.viewabilityFactor.ViewabilityFactor
import com.elrilin.lips.presentation.view.core.viewableImpression.viewabilityFactor.ViewabilityFactorPager
import com.elrilin.lips.presentation.view.core.viewableImpression.viewabilityFactor.ViewabilityFactorScrollingAppBar
import com.elrilin.lips.presentation.view.custom.virtualba.VirtualBaContainerAndroidView
import com.elrilin.lips.presentation.view.interfaces.ShowClipFolderSelectDialogListener
import com.elrilin.lips.presentation.view.pager.SearchPagerAdapter
import com.elrilin.lips.presentation.view.pager.SearchPagerPageType
import com.elrilin.lips.presentation.view.view.CartIconView
import com.elrilin.lips.presentation.viewmodel.SearchViewModel
import com.elrilin.lips.util.extention.applyInsetsPadding
import com.elrilin.lips.resource.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * Takes part in viewable-impression tracking through viewabilityFactors, and acts as the callback
 * target for clip folder and saved-condition actions raised by its pages and sheets.
 */
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity(), HasImpressionTargetActivity, ShowClipFolderSelectDialogListener, SaveSearchConditionsListener {

    /**
     * The companion is the ScreenTrackableView, so the screen log sent from launch is named by
     * getLogName, which is this class's simple name.
     */
    companion object : ScreenTrackableView {

        /**
         * Extra key for the starting page type, read back with getSerializableExtra in setupPager.
         */
        private const val PAGE_TYPE_KEY = "pager_type"

        private const val IS_ONLY_COMMERCE_PRODUCT = "is_only_commerce_product"

        /**
         * Extra key for the conditions, which launch stores as a Gson JSON string rather than as
         * an object.
         */
        private const val SEARCH_CONDITIONS = "search_conditions"

        private val TAG = SearchActivity::class.java.simpleName

        override fun getLogName(): String = TAG

        fun launch(
            context: Context,
            conditions: SearchConditions,
            type: SearchPagerPageType = SearchPagerPageType.getDefault(),
            isOnlyCommerceProduct: Boolean = false,
        ) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.run {
                // The Gson instance is built fresh on each call from the shared builder, so the
                // JSON follows whatever settings GsonFactory gives that builder.
                putExtra(SEARCH_CONDITIONS, GsonFactory.createGsonBuilder().create().toJson(conditions))
                // This is stored as a Serializable extra and read back in `setupPager` with
                // `getSerializableExtra`. If the value is missing or of another type, the reader
                // uses the same `getDefault()` as this default.
                putExtra(PAGE_TYPE_KEY, type)
                putExtra(IS_ONLY_COMMERCE_PRODUCT, isOnlyCommerceProduct)
            }
            context.startActivity(intent)

            // Runs right after startActivity returns, so it follows the start request and does not
            // wait for the new screen to appear.
            sendScreenLog()
        }
    }

    /**
     * Starts at PRODUCT and takes the type of each newly selected tab in onTabSelected.
     */
    private val pageTypeRelay = BehaviorRelay.createDefault(SearchPagerPageType.PRODUCT)
    private val viewModel: SearchViewModel by viewModels()
    /**
     * One entry per pager page, holding that page's last reported scrollY; setupPager resizes it,
     * and 0 means the page is at its top.
     */
    private var scrollOffsets: MutableList<Int> = mutableListOf()

    private val viewableStateManager = OwnersViewableStateManager(this)
    private val disposables = CompositeDisposable()
    /**
     * Adds a pager factor and an app bar factor to the inherited list. Both reach the views
     * through functions instead of storing them, so building them at construction is fine while
     * binding is still unset, as long as those functions run only after onCreate has inflated it.
     * The pager relays start at position 0 and offset 0f.
     */
    private val viewabilityFactors = super<HasImpressionTargetActivity>.viewabilityFactors() + listOf<ViewabilityFactor>(
        object : ViewabilityFactorPager {
            override val positionRelay = BehaviorRelay.createDefault(0)
            override val offsetRelay = BehaviorRelay.createDefault(0f)
            override fun viewPager(): ViewPager2 = binding.viewPager
            override fun containerView(): View = binding.root
        },
        object : ViewabilityFactorScrollingAppBar {
            override val scrollRelay = BehaviorRelay.createDefault(0)
            override fun appBarLayout(): AppBarLayout = binding.appBarLayout
        }
    )
    /**
     * Exposes the shared CompositeDisposable so the impression code can add subscriptions;
     * onDestroy disposes all of them.
     */
    override fun disposables(): CompositeDisposable = disposables
    override val viewableState: OwnersViewableStateManager get() = viewableStateManager

    /**
     * Handed to SearchPagerAdapter, so conditions changed inside a page are posted to the view
     * model.
     */
    private fun onConditionsChanged(conditions: SearchConditions) {
        viewModel.postSearchConditions(conditions)
    }

    private lateinit var binding: ActivitySearchBinding
    lateinit var adapter: SearchPagerAdapter
    /**
     * Injected, then added as a lifecycle observer in onCreate and set as the CoordinatorLayout
     * behavior of secondComposeView in setupPager.
     */
    @Inject
    lateinit var behavior: ViewPagerNestedVerticalScrollEventBehavior

    override fun viewabilityFactors(): List<ViewabilityFactor> = viewabilityFactors

    /**
     * Saves the conditions for the chosen search type first, then confirms with a snackbar.
     */
    override fun onSearchTypeChanged(searchType: SearchType) {
        viewModel.onSearchConditionSaveClicked(searchType)
        binding.snackBarView.show(getString(R.string.search_conditions_saved))
    }

    /**
     * Only PRODUCT mode shows a snackbar; the snackbar gets onShowDialog so it can open the folder
     * dialog from there.
     */
    override fun onShowSnackBar(mode: ClipFolderSelectMode) {
        if (mode is ClipFolderSelectMode.PRODUCT) {
            mode.showClipFolderSnackBar(binding.snackBarView, ::onShowDialog)
        }
    }

    override fun onShowDialog(mode: ClipFolderSelectMode) {
        mode.showClipFolderSelectDialog(supportFragmentManager, this)
    }

    /**
     * The attach listener is added before super.onCreate so that sheets restored from saved state
     * get their listener as well.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        // Registered before `super.onCreate`, which restores the sheets of a recreated screen.
        supportFragmentManager.addFragmentOnAttachListener { fragmentManager, fragment ->
            onFragmentAttached(fragmentManager, fragment)
        }
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        // The view model and the scroll behavior both follow this activity's lifecycle from here
        // on.
        lifecycle.addObserver(this.viewModel)
        lifecycle.addObserver(this.behavior)

        setupPager()
        setupTabListeners()
        observeCommerceStatus()
        setupCartListener()
        // Loads the suggestions that showFilterBottomSheet later passes to the filter sheet.
        viewModel.fetchSuggestedSearchConditions()
    }

    private fun setupPager() {
        // The starting conditions come from the view model's current state, not straight from the
        // Intent extras.
        val intentConditions = viewModel.inputUiState.value.productSearchConditions

        adapter = SearchPagerAdapter(
            this,
            intentConditions,
            viewModel.isOnlyCommerceProductFlag,
            ::onConditionsChanged
        )

        binding.viewPager.adapter = adapter
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate those pages or lose their scroll state.
        binding.viewPager.offscreenPageLimit = 3

        // For example, with four pages this becomes [0, 0, 0, 0]; the scroll collector ignores any
        // position at or past this size.
        scrollOffsets = MutableList(adapter.itemCount) { 0 }

        // Setup Tab Mediator
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(SearchPagerPageType.fromPosition(position).tabNameRes)
        }.attach()

        // 指定のタブにする
        val targetType = intent.getSerializableExtra(PAGE_TYPE_KEY) as? SearchPagerPageType
            ?: SearchPagerPageType.getDefault()
        // The jump is not animated, and it happens before the page change callback below is
        // registered, so onResume is what sets the setting bar's first visibility.
        binding.viewPager.setCurrentItem(targetType.position, false)

        binding.firstComposeView.setContent {
            // The panel gets these starting conditions once, so the keyword it shows is the one
            // from when the screen was built.
            composeSearchPanel(intentConditions)
        }

        binding.secondComposeView.setContent {
            composeRootContent()
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateSettingVisibility(position)
            }
        })

        // ソート条件の結果を受け取るリスナーを登録
        supportFragmentManager.setFragmentResultListener(
            "request_key_select_sort_condition",
            this
        ) { _, bundle ->
            val sortType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                bundle.getSerializable("bundle_key_select_sort_condition") as? SortType
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("bundle_key_select_sort_condition") as? SortType
            }
            // A missing or non-SortType value is dropped; a valid one is converted to its DTO form
            // before it reaches the view model.
            sortType?.toDto()?.let { newSort ->
                viewModel.onSortTypeChanged(newSort)
            }
        }

        // The cast needs secondComposeView to sit directly in a CoordinatorLayout; any other
        // parent throws here.
        val params = binding.secondComposeView.layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = behavior
    }

    @Composable
    @Suppress("FunctionName")
    private fun composeSearchPanel(searchConditions: SearchConditions) {
        LipsTheme {
            SearchText(
                query = searchConditions.keyword,
                placeholder = stringResource(R.string.search_hint),
                onSearchQueryChange = {},
                onSearch = {},
                enabled = false,
                showClearIcon = false,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(32.dp))
                    .clickable { openRecommendScreen() }
            )
        }
    }

    /**
     * Only the keyword is carried over; the other conditions are left at their defaults, and the
     * page type comes from the pager's current position.
     */
    private fun openRecommendScreen() {
        val currentConditions = viewModel.inputUiState.value.productSearchConditions
        val recommendConditions = SearchConditions(keyword = currentConditions.keyword)
        val pageType = SearchPagerPageType.fromPosition(binding.viewPager.currentItem)
        SearchRecommendActivity.start(this, recommendConditions, pageType, viewModel.isOnlyCommerceProductFlag)
    }

    @Composable
    @Suppress("FunctionName")
    private fun composeRootContent() {
        LipsTheme {
            composeTabContent()
        }
    }

    @Composable
    @Suppress("FunctionName")
    private fun composeTabContent() {
        // The empty initial state, with PRODUCT selected, is what composes until the first value
        // is collected.
        val inputUiState by viewModel.inputUiState.collectAsState(
            initial = SearchViewModel.InputUiState(
                SearchConditions(),
                SearchConditions(),
                SearchPagerPageType.PRODUCT,
                emptyList()
            )
        )
        // PRODUCT reads the product conditions' sort; every other page type reads the post
        // conditions' sort.
        val sortType = if (inputUiState.selectedPageType == SearchPagerPageType.PRODUCT) {
            inputUiState.productSearchConditions.sort.toModel()
        } else {
            inputUiState.postSearchConditions.sort.toModel()
        }
        Surface { composeSettingLayout(sort = sortType, activity = this@SearchActivity, pageType = inputUiState.selectedPageType, inputUiState = inputUiState) }
    }

    @Composable
    @Suppress("FunctionName")
    private fun composeSettingLayout(
        sort: SortType,
        activity: SearchActivity,
        pageType: SearchPagerPageType,
        inputUiState: SearchViewModel.InputUiState,
    ) {
        // The filter mark follows hasActiveFilters; the sort and filter taps open the sheets
        // below.
        SearchSettingLayout(
            sortType = sort,
            isFiltered = inputUiState.hasActiveFilters,
            onSortClicked = { showSortConditionSheet(activity, pageType, sort) },
            onFilterClicked = { onFilterTapped(activity) }
        )
    }

    private fun setupTabListeners() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // The relay, the adapter and the view model each learn the new type, in that order, on
            // every tab change.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val newType = SearchPagerPageType.fromPosition(tab.position)
                pageTypeRelay.accept(newType)
                adapter.onTabSelected(tab.position)
                viewModel.onTabClicked(newType)
            }

            // A reselected tab is passed only to the adapter; the page type does not change.
            override fun onTabReselected(tab: TabLayout.Tab) {
                adapter.onTabReselected(tab.position)
            }
        })

        binding.imageButton.setOnClickListener {
            finish()
        }

        viewModel.uiState.observe(this) { state ->
            binding.virtualBaContainer.setSource(state.source)
        }

        startImpressionTracking()

        // Collection runs only while the activity is resumed and is cancelled on pause.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                CoroutineEventStore.instance.eventFlow
                    .mapNotNull { it as? NestedVerticalScrollChangeEvent }
                    .flowOn(Dispatchers.Default)
                    // Only scroll events of pages that exist are recorded
                    .collect { event ->
                        if (scrollOffsets.size <= event.position) return@collect
                        // For example, an event with position 1 and scrollY 240 stores 240 at
                        // index 1, and updateAnimationMode then hides the container.
                        scrollOffsets[event.position] = event.scrollY
                        updateAnimationMode(event.position)
                    }
            }
        }
    }

    private fun updateSettingVisibility(position: Int) {
        // Pages 0 and 1 show the sort and filter bar; page 2 and later hide it.
        binding.secondComposeView.visibility = if (position < 2) View.VISIBLE else View.GONE
    }

    private fun observeCommerceStatus() {
        viewModel.commerceStatus.observe(this) { status ->
            updateCartBadge(status)
        }
    }

    private fun updateCartBadge(status: CommerceStatus?) {
        // A null status or a null count shows 0.
        binding.cartIconView.setItemNum(status?.productsInCartCount ?: 0)
    }

    private fun setupCartListener() {
        binding.cartIconView.setListeners(object : CartIconView.Listener {
            override fun onCartClick() {
                openCart()
            }
        })
    }

    /**
     * The cart page opens in every case, but the tap is logged only when the store currently holds
     * a commerce status.
     */
    private fun openCart() {
        val path = LipsWebUri.createCommerceCartPath()
        WebViewActivity.start(this, path)
        CommerceStatusStore.instance.commerceStatus?.let { status ->
            LIPSAnalyticsService.logCommerceEvent(
                LogEventType.SEARCH_COMMERCE_BUTTON_TAP,
                0L,
                status,
                SearchActivity::class.java.simpleName
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the bar's visibility for the page already showing, which covers the first page, for
        // which no page change callback is sent.
        updateSettingVisibility(binding.viewPager.currentItem)
    }

    override fun onDestroy() {
        // Subscriptions are disposed and the adapter's fragment callbacks removed before
        // super.onDestroy.
        disposables().dispose()
        adapter.unregisterFragmentCallbacks()
        super.onDestroy()
    }

    private fun updateAnimationMode(position: Int) {
        // Uses the offset of the page that sent the event, not the current page: 0 shows the
        // container, any other value hides it.
        val mode = if (scrollOffsets[position] == 0) VirtualBaContainerAndroidView.AnimationMode.SHOW else VirtualBaContainerAndroidView.AnimationMode.HIDE
        binding.virtualBaContainer.playAnimation(mode)
    }

    private fun onFragmentAttached(fragmentManager: FragmentManager, fragment: Fragment) {
        // The match needs both the "searchFilter" tag and the sheet's type, and the listener is
        // set again on each attach, including after recreation.
        if (fragment.tag == "searchFilter" && fragment is SearchFilterBottomSheetFragment) {
            fragment.setListener(object : SearchFilterBottomSheetFragment.Listener {
                override fun onApply(searchConditions: SearchConditions, selectedSuggestedSearchConditions: List<SearchConditionSuggestionItem>) {
                    viewModel.postSearchConditions(searchConditions, selectedSuggestedSearchConditions)
                }
            })
        }
    }

    private fun showFilterBottomSheet() {
        // すでに表示されている場合はスキップ
        if (supportFragmentManager.findFragmentByTag("searchFilter") != null) {
            return
        }

        // Only PRODUCT and POST have filters; any other page type returns before logging or
        // showing anything.
        val searchConditions = when (viewModel.inputUiState.value.selectedPageType) {
            SearchPagerPageType.PRODUCT -> viewModel.inputUiState.value.productSearchConditions
            SearchPagerPageType.POST -> viewModel.inputUiState.value.postSearchConditions
            else -> return
        }

        // The page type's enum name becomes the analytics label.
        val tabname = viewModel.inputUiState.value.selectedPageType.name
        LIPSAnalyticsService.logEventWithLabel(LogEventType.SEARCH_CONDITION_FILTER_TOP_BAR_TAP, label = tabname)
        SearchFilterBottomSheetFragment.newInstance(
            searchConditions,
            viewModel.suggestedItems,
            viewModel.selectedSuggestedItems,
            viewModel.inputUiState.value.selectedPageType
        ).show(supportFragmentManager, "searchFilter")
    }

    private fun onFilterTapped(activity: SearchActivity) {
        activity.showFilterBottomSheet()
    }

    /**
     * Does nothing while a sort sheet with this tag exists, and returns before logging when the
     * page type has no sortConditionPageType.
     */
    private fun showSortConditionSheet(activity: SearchActivity, pageType: SearchPagerPageType, sort: SortType) {
        val fm = activity.supportFragmentManager
        if (fm.findFragmentByTag(SelectSortConditionBottomSheetFragment.TAG) == null) {
            val sortConditionPageType = pageType.sortConditionPageType ?: return
            // ログ送信
            LIPSAnalyticsService.logEventWithParams(
                LogEventType.SEARCH_CONDITION_TOP_BAR_TAP,
                mapOf(
                    "text" to activity.getString(sort.selectedLabel()),
                    "sourceVC" to pageType
                )
            )
            // The sheet starts from the current sort; its choice returns through the fragment
            // result listener registered in setupPager.
            val fragment = SelectSortConditionBottomSheetFragment.newInstance(
                sort,
                sortConditionPageType
            )
            fragment.show(activity.supportFragmentManager, SelectSortConditionBottomSheetFragment.TAG)
        }
    }
}
