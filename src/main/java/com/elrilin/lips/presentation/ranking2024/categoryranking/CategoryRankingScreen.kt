/*
 * Shows a category product ranking as one scrolling list with filters, and keeps it in sync with
 * sheets, dialogs and the product screen. CategoryRankingRoute collects state from
 * CategoryRankingViewModel and the parent fragment's view model. It registers fragment result
 * listeners and an activity-result launcher, and turns taps into view model calls or navigation.
 * CategoryRankingScreen chooses a full-screen error, a spinner or the success list from the UI
 * state. It owns the LazyListState that the success list and the floating filter button share.
 * CategoryRankingScreenSuccess stacks the header, an optional sticky category selector,
 * breadcrumbs, trending and per-category sections, and draws an overlay slot on top of them.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.common.EmptyView
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.button.PrimaryButton
import com.elrilin.lips.core.ui.common.button.FloatingContentsFilterButton
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.CategoryJackAdRequest
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.ProductSourceType
import com.elrilin.lips.domain.enums.RankingPeriod
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectMode
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.ranking.BreadcrumbLinkCategory
import com.elrilin.lips.domain.model.ranking.RankingFilter
import com.elrilin.lips.domain.model.ranking.RankingFilterItem
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.ranking2024.ProductRankingFragmentViewModel
import com.elrilin.lips.presentation.ranking2024.RankingFiltersState
import com.elrilin.lips.presentation.ranking2024.categoryranking.CategoryRankingViewModel.ProductRankingUiState
import com.elrilin.lips.presentation.ranking2024.categoryranking.header.internal.CategorySelectItem
import com.elrilin.lips.presentation.ranking2024.categoryranking.header.internal.FilterView
import com.elrilin.lips.presentation.ranking2024.categoryranking.header.internal.ProfileSwitch
import com.elrilin.lips.presentation.ranking2024.categoryranking.section.BreadCrumbLinkCategoriesSection
import com.elrilin.lips.presentation.ranking2024.categoryranking.section.ProductRankingSection
import com.elrilin.lips.presentation.ranking2024.filter.AllFilterFragment
import com.elrilin.lips.presentation.ranking2024.filter.SelectFilterFragment
import com.elrilin.lips.presentation.view.interfaces.ShowClipFolderSelectDialogListener
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.getActivityFromContext

/**
 * Wires the view models to the stateless screen. The `filtersState` and `selectedYmd` parameters
 * feed only the first load, the result keys and refreshes; the filters on screen come from
 * `viewModel.filtersState`. Category taps either change the category inside this view model or go
 * to the caller, depending on `isTopCategoryTabEnabled` and `onClickCategoryHook`.
 */
@Composable
fun CategoryRankingRoute(
    fragmentViewModel: ProductRankingFragmentViewModel,
    filtersState: RankingFiltersState,
    selectedYmd: Long?,
    onClickCategorySelectItem: (RankingFiltersState) -> Unit,
    onClickCategory: (RankingFiltersState) -> Unit,
    modifier: Modifier = Modifier,
    onClickCategoryHook: (Category) -> Boolean = { true },
    viewModel: CategoryRankingViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // When no activity is found from the context, the fragment manager is null and every sheet,
    // dialog and result listener below is skipped.
    val activity = context.getActivityFromContext()
    val supportFragmentManager = activity?.supportFragmentManager
    val lifecycleOwner = LocalLifecycleOwner.current

    // The Loading branch renders until the LiveData first emits.
    val uiState by viewModel.uiState.observeAsState(ProductRankingUiState.Loading)
    val jackAdLoadState by viewModel.categoryJackAdLoadStates.collectAsState()
    val rankingFiltersState by viewModel.filtersState.collectAsState()

    // Starts as None so nothing scrolls on first composition; CategoryRankingScreenSuccess reacts
    // when a ScrollToTop arrives.
    val fragmentViewModelEvent by fragmentViewModel.eventFlow.collectAsState(ProductRankingFragmentViewModel.Event.None)

    // Shared by breadcrumb taps and per-section category taps. Because && short-circuits, the hook
    // is consulted only when the top tab is enabled. Example: if the tab is enabled and the hook
    // returns false, the caller receives the current filters with only selectedCategory replaced.
    val onClickCategoryInternal: (Category) -> Unit = { category ->
        if (viewModel.isTopCategoryTabEnabled && onClickCategoryHook(category)) {
            viewModel.onChangeCategory(category)
        } else {
            onClickCategory(viewModel.filtersState.value.copy(selectedCategory = category))
        }
    }

    // Handles results from the product screen and applies the clip folder count it reports to the
    // rankings in place.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // An OK result that carries no intent is ignored.
                val data = it.data ?: return@rememberLauncherForActivityResult
                // -1 marks an absent extra. Both extras must be present: product_id 42 with a
                // count of 0 updates, but a missing count skips the update.
                val productId = data.getLongExtra("product_id", -1L)
                val clipFolderCount =
                    data.getIntExtra("key_product_folder_count", -1)
                if (productId != -1L && clipFolderCount != -1) {
                    viewModel.updateProductInRankings(productId, clipFolderCount)
                }
            }
        }

    // This runs once, when the route first enters composition. The initial load and the result
    // keys use the first `filtersState.selectedCategory.id`, so a later `filtersState` with another
    // category neither reloads nor re-registers. Registering a listener under a key that already
    // has one replaces it. Using `activity` as the owner ties the listener to the activity's
    // lifecycle.
    LaunchedEffect(Unit) {
        // Starts the first load with the parameters from first composition. The listeners below
        // are registered in the same coroutine.
        viewModel.onLoad(filtersState, selectedYmd)

        // Results from the filter sheets and the profile settings are keyed per category
        supportFragmentManager?.setFragmentResultListener(
            "SelectFilterFragment.REQUEST_KEY" + filtersState.selectedCategory.id,
            activity ?: return@LaunchedEffect
        ) { _, bundle ->
            val rankingFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // `as?` turns a missing or differently typed parcelable into null, and the null
                // check below then ignores the result.
                bundle.getParcelable<Parcelable>("SelectFilterFragment.RESULT_KEY_RANKING_FILTER") as? RankingFilter
            } else {
                bundle.getParcelable<Parcelable>("SelectFilterFragment.RESULT_KEY_RANKING_FILTER") as? RankingFilter
            }
            val selectedItems = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // A missing list becomes empty, so a present filter still reaches
                // onFilterSelected, with an empty set.
                bundle.getParcelableArrayList<Parcelable>("SelectFilterFragment.RESULT_KEY_SELECTED_FILTER_ITEM_LIST")
                    ?: emptyList()
            } else {
                bundle.getParcelableArrayList<Parcelable>("SelectFilterFragment.RESULT_KEY_SELECTED_FILTER_ITEM_LIST")
                    ?: emptyList()
            }
            if (rankingFilter != null) {
                // Elements that are not RankingFilterItem are dropped, and toSet collapses
                // duplicates.
                viewModel.onFilterSelected(rankingFilter, selectedItems.filterIsInstance<RankingFilterItem>().toSet())
            }
        }

        supportFragmentManager?.setFragmentResultListener(
            "AllFilterFragment.REQUEST_KEY" + filtersState.selectedCategory.id,
            activity ?: return@LaunchedEffect
        ) { _, bundle ->
            val resultFiltersState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Only a RankingFiltersState value replaces the filters; any other result is
                // ignored.
                bundle.getParcelable<Parcelable>("AllFilterFragment.RESULT_KEY_RANKING_FILTER_STATE") as? RankingFiltersState
            } else {
                bundle.getParcelable<Parcelable>("AllFilterFragment.RESULT_KEY_RANKING_FILTER_STATE") as? RankingFiltersState
            }
            if (resultFiltersState != null) {
                viewModel.onFiltersChanged(resultFiltersState)
            }
        }

        supportFragmentManager?.setFragmentResultListener(
            "request_key_update_profile" + filtersState.selectedCategory.id,
            activity ?: return@LaunchedEffect,
        ) { _, bundle ->
            if (bundle.getBoolean("result_key_update_profile")) {
                // A missing flag reads as false, so only an explicit true result reaches the view
                // model.
                viewModel.onChangeApplyProfileSwitch(true, true)
            }
        }
    }

    // flowWithLifecycle collects only while the lifecycle is at least STARTED and restarts
    // collection each time it comes back, so events are not handled while the screen is stopped.
    LaunchedEffect(Unit) {
        viewModel.events.flowWithLifecycle(lifecycleOwner.lifecycle).collect {
            if (it is CategoryRankingViewModel.StartToUserFeatureFilterSetting) {
                // The dialog is shown with an empty tag. It gets the category id from the first
                // filtersState, the same id that keys the listeners above.
                supportFragmentManager?.let { manager ->
                    ProductRankingProfileSettingAlertDialog.newInstance(
                        selectedCategoryId = filtersState.selectedCategory.id
                    ).show(manager, "")
                }
            }
        }
    }

    // Maps the callbacks to view model calls and navigation, so the screen itself never touches a
    // view model.
    CategoryRankingScreen(
        screenEvent = fragmentViewModelEvent,
        productRankingUiState = uiState,
        rankingFiltersState = rankingFiltersState,
        isProfilingSwitchShowing = viewModel.isTopCategoryTabEnabled,
        onClickAllFilter = {
            if (supportFragmentManager != null) {
                // The tag lookup keeps a second tap from stacking another sheet while one is still
                // attached.
                if (supportFragmentManager.findFragmentByTag(AllFilterFragment.tag) == null) {
                    // Logged only when a sheet actually opens, not on repeated taps.
                    LIPSAnalyticsService.logEvent(LogEventType.PRODUCT_RANKING_TOTAL_FILTER_ACTION_SHEET_OPEN)

                    // The sheet starts from the filters currently on screen, paired with the
                    // initial category id.
                    AllFilterFragment
                        .newInstance(
                            rankingFiltersState,
                            filtersState.selectedCategory.id
                        )
                        .show(supportFragmentManager, AllFilterFragment.tag)
                }
            }
        },
        categoryRankingJackAdLoadState = jackAdLoadState,
        onLoadCategoryRankingJackAd = viewModel::loadCategoryJackAdIfNeeded,
        onClickSingleFilter = { isBasicAll ->
            if (supportFragmentManager != null) {
                // Same guard as the all-filter sheet, using the single-filter tag.
                if (supportFragmentManager.findFragmentByTag(SelectFilterFragment.tag) == null) {
                    // In this RankingFilter receiver lambda, `key` and `this` are the tapped
                    // filter, and `isBasicAll` comes from FilterView. A null key is logged through
                    // the `?:` fallback.
                    LIPSAnalyticsService.logEventWithValue(
                        event = LogEventType.PRODUCT_RANKING_FILTER_ACTION_SHEET_OPEN,
                        extraTextValue = key ?: ""
                    )

                    SelectFilterFragment.newInstance(
                        this,
                        isBasicAll,
                        filtersState.selectedCategory.id
                    )
                        .show(supportFragmentManager, SelectFilterFragment.tag)
                }
            }
        },
        onClickProfileSwitch = { isChecked ->
            viewModel.onChangeApplyProfileSwitch(isChecked)
        },
        onClickCategory = { onClickCategorySelectItem(viewModel.filtersState.value.copy(selectedCategory = this)) },
        onClickProduct = { launcher.launch(ProductActivity.createIntent(context, id, patterns.firstOrNull()?.id)) },
        onClickClipProduct = {
            if (activity is ShowClipFolderSelectDialogListener) {
                // Reached only when the host activity implements
                // ShowClipFolderSelectDialogListener; otherwise a clip tap does nothing.
                val mode = ClipFolderSelectMode.PRODUCT(id, hasPattern)
                // A product that is already clipped opens the folder dialog. An unclipped one is
                // bookmarked first, then the snackbar is shown.
                if (isClipped) {
                    activity.onShowDialog(mode)
                } else {
                    // Bookmarks made here are always tagged with the ALL ranking period.
                    viewModel.onClickProductBookmark(this, ProductSourceType.Ranking(RankingPeriod.ALL))
                    activity.onShowSnackBar(mode)
                }
            }
        },
        onClickBreadCrumbLinkCategory = { category ->
            LIPSAnalyticsService.logEventWithValue(
               LogEventType.PRODUCT_RANKING_LINK_CATEGORY_TAP,
               categoryId = category.id
            )
            onClickCategoryInternal(category)
        },
        onClickRefresh = {
            viewModel.onForceLoad(filtersState, selectedYmd)
        },
        modifier = modifier,
        onCategoryClickListener = { onClickCategoryInternal(this) },
        clearLoadedPage = { viewModel.onReconnectFilteredProductRanking() }
    )
}

/**
 * Renders without holding state, so previews and tests can drive it. The full-screen error retries
 * through onClickRefresh, while errors inside the success list go to clearLoadedPage. The ad
 * parameters have defaults, so the screen can run without ads.
 */
@Composable
internal fun CategoryRankingScreen(
    screenEvent: ProductRankingFragmentViewModel.Event,
    productRankingUiState: ProductRankingUiState,
    rankingFiltersState: RankingFiltersState,
    isProfilingSwitchShowing: Boolean,
    onClickAllFilter: () -> Unit,
    categoryRankingJackAdLoadState: CategoryJackAdLoadStates = CategoryJackAdLoadStates.empty(),
    onLoadCategoryRankingJackAd: (CategoryJackAdRequest) -> Unit = {},
    onClickSingleFilter: RankingFilter.(Boolean) -> Unit,
    onClickProfileSwitch: (Boolean) -> Unit,
    onClickCategory: Category.() -> Unit,
    onClickProduct: Product.() -> Unit,
    onClickClipProduct: Product.() -> Unit,
    onClickBreadCrumbLinkCategory: (Category) -> Unit,
    onClickRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    onCategoryClickListener: (Category.() -> Unit)? = null,
    clearLoadedPage: () -> Unit
) {
    // The header appears only in the ScreenSuccess branch. Error and Loading replace the whole
    // screen, filters included.
    when (productRankingUiState) {
        ProductRankingUiState.Error -> {
            NetworkError(onReconnectClicked = onClickRefresh)
        }

        ProductRankingUiState.Loading -> {
            LipsProgress()
        }

        is ProductRankingUiState.ScreenSuccess -> {
            // Created here so that the list and the floating button watch the same scroll
            // position. Because remember is tied to this branch, leaving ScreenSuccess for Loading
            // or Error drops it, and the list comes back scrolled to the top.
            val rankingListState = rememberLazyListState()

            CategoryRankingScreenSuccess(
                lazyListState = rankingListState,
                screenEvent = screenEvent,
                productRankingUiState = productRankingUiState,
                rankingFiltersState = rankingFiltersState,
                isProfilingSwitchShowing = isProfilingSwitchShowing,
                categoryRankingJackAdLoadState = categoryRankingJackAdLoadState,
                onLoadCategoryRankingJackAd = onLoadCategoryRankingJackAd,
                onClickAllFilter = onClickAllFilter,
                onClickSingleFilter = onClickSingleFilter,
                onClickProfileSwitch = onClickProfileSwitch,
                onClickCategory = onClickCategory,
                onClickProduct = onClickProduct,
                onClickClipProduct = onClickClipProduct,
                onClickBreadCrumbLinkCategory = onClickBreadCrumbLinkCategory,
                onClickRefresh = clearLoadedPage,
                modifier = modifier,
                onCategoryClickListener = onCategoryClickListener,
                extraBackgroundContent = {
                    val filterButtonVisibleState = remember { mutableStateOf(false) }

                    LaunchedEffect(rankingListState) {
                        // snapshotFlow emits only when the boolean changes. The button shows once
                        // the header item scrolls past and hides again at the top. Example: index
                        // 0 hides it; index 3 shows it.
                        snapshotFlow { rankingListState.firstVisibleItemIndex > 0 }
                            .collect { filterButtonVisibleState.value = it }
                    }

                    AnimatedVisibility(
                        visible = filterButtonVisibleState.value,
                        enter = slideInVertically { it },
                        exit = slideOutVertically { it }
                    ) {
                        // Does the same thing as the header filter icon. `selected` reflects
                        // whether any filter is active, so the button stays informative after the
                        // header has scrolled away.
                        FloatingContentsFilterButton(
                            modifier = Modifier.padding(
                                start = 16.dp,
                                end = 16.dp,
                                bottom = 16.dp
                            ),
                            selected = rankingFiltersState.hasSelectedFilters(),
                            onClickFilter = { onClickAllFilter() }
                        )
                    }
                }
            )
        }
    }
}

/**
 * Builds the success list and places the overlay on top of it. The result-specific rows change
 * with the filter sub-state, but the header item is always present, so filters stay reachable in
 * the error and empty states.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CategoryRankingScreenSuccess(
    lazyListState: LazyListState,
    screenEvent: ProductRankingFragmentViewModel.Event,
    productRankingUiState: ProductRankingUiState.ScreenSuccess,
    rankingFiltersState: RankingFiltersState,
    isProfilingSwitchShowing: Boolean,
    categoryRankingJackAdLoadState: CategoryJackAdLoadStates,
    onLoadCategoryRankingJackAd: (CategoryJackAdRequest) -> Unit,
    onClickAllFilter: () -> Unit,
    onClickSingleFilter: RankingFilter.(Boolean) -> Unit,
    onClickProfileSwitch: (Boolean) -> Unit,
    onClickCategory: Category.() -> Unit,
    onClickProduct: Product.() -> Unit,
    onClickClipProduct: Product.() -> Unit,
    onClickBreadCrumbLinkCategory: (Category) -> Unit,
    onClickRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    onCategoryClickListener: (Category.() -> Unit)? = null,
    extraBackgroundContent: @Composable () -> Unit
) {
    // Keyed on the event value, so two equal ScrollToTop events in a row scroll only once, unless
    // a different value arrives in between.
    LaunchedEffect(screenEvent) {
        when (screenEvent) {
            ProductRankingFragmentViewModel.Event.ScrollToTop -> lazyListState.scrollToItem(0)
            ProductRankingFragmentViewModel.Event.None -> Unit
        }
    }

    // BottomStart anchors the overlay at the bottom-left. Because it is emitted after the list, it
    // draws over the list.
    Box(
        contentAlignment = Alignment.BottomStart
    ) {
        // The 72dp end padding lets the last rows scroll up above the bottom-aligned overlay in
        // this Box.
        LazyColumn(
            modifier = modifier.background(LipsTheme.colors.background.elevationLow),
            state = lazyListState,
            contentPadding = PaddingValues(bottom = 72.dp)
        ) {
            // Always item 0. Once it leaves the viewport, firstVisibleItemIndex becomes positive,
            // which shows the floating filter button.
            item {
                Column(
                    modifier = Modifier.background(LipsTheme.colors.background.primary),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Filter buttons call the extension callback with the tapped filter as
                    // receiver and pass whether it allows multiple selections.
                    FilterView(
                        rankingFiltersState = rankingFiltersState,
                        onClickFilterIcon = onClickAllFilter,
                        onClickFilterButton = { filter, isMultipleSelectable -> filter.onClickSingleFilter(isMultipleSelectable) }
                    )

                    ProfileSwitch(
                        checked = rankingFiltersState.isRankingFilterAppliedByProfile,
                        onCheckedChange = { onClickProfileSwitch(it) }
                    )

                    LipsDivider()
                }
            }

            // The sticky selector appears only when the profile switch flag is false. The route
            // passes isTopCategoryTabEnabled as that flag, so top-tab mode and the selector never
            // appear together.
            if (!isProfilingSwitchShowing) {
                stickyHeader {
                    Column(
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A tap passes the currently selected category. The route then hands the
                        // caller a copy of the view model's filters.
                        CategorySelectItem(
                            selectedCategory = rankingFiltersState.selectedCategory,
                            onClick = {
                                onClickCategory(rankingFiltersState.selectedCategory)
                            }
                        )
                        LipsDivider()
                    }
                }
            }

            when (productRankingUiState) {
                is ProductRankingUiState.ScreenSuccess.FilterError -> {
                    // fillParentMaxSize lets the error fill the viewport below the header.
                    // Retrying calls clearLoadedPage from the route, not the full reload.
                    item {
                        NetworkError(
                            modifier = Modifier.fillParentMaxSize(),
                            onReconnectClicked = onClickRefresh
                        )
                    }
                }

                is ProductRankingUiState.ScreenSuccess.FilterFetched,
                is ProductRankingUiState.ScreenSuccess.FilterLoading -> {
                    // While filters are fetched or loading, only an empty item follows the header,
                    // so the filters stay visible with no results under them.
                    item {}
                }

                is ProductRankingUiState.ScreenSuccess.FilterComplete -> {
                    when (productRankingUiState) {
                        is ProductRankingUiState.ScreenSuccess.FilterComplete.Empty -> {
                            item {
                                // Fills the viewport and offers a button that opens the all-filter
                                // sheet, so the user can loosen the filters.
                                EmptyView(
                                    modifier = Modifier.fillParentMaxSize(),
                                    title = stringResource(R.string.Ya),
                                    content = {
                                        PrimaryButton(
                                            modifier = Modifier.padding(top = 16.dp),
                                            text = stringResource(id = R.string.Xa),
                                            onClick = onClickAllFilter
                                        )
                                    }
                                )
                            }
                        }

                        is ProductRankingUiState.ScreenSuccess.FilterComplete.Success -> {
                            // True when no user-feature filter is selected. The breadcrumb and
                            // every section receive the same value.
                            val isGlobal = !rankingFiltersState.isUserFeatureFilterSelected

                            item {
                                BreadCrumbLinkCategoriesSection(
                                    productRankingUiState.breadcrumbLinkCategory,
                                    isGlobal,
                                    isProfilingSwitchShowing,
                                    onClickLinkCategory = onClickBreadCrumbLinkCategory
                                )
                            }

                            // The trending section is left out when its list is empty. It uses a
                            // category that holds only a localized name, and passes true where
                            // per-category sections pass false. Unlike them, it gets no
                            // onCategoryClickListener.
                            if (productRankingUiState.trendingRanking.isNotEmpty()) {
                                item {
                                    ProductRankingSection(
                                        Modifier,
                                        Category(name = stringResource(R.string.u2)),
                                        productRankingUiState.trendingRanking,
                                        true,
                                        isGlobal,
                                        isProfilingSwitchShowing,
                                        onClickProduct,
                                        onClickClipProduct,
                                        onClickBreadCrumbLinkCategory,
                                        categoryRankingJackAdLoadState,
                                        onLoadCategoryRankingJackAd,
                                    )
                                }
                            }

                            if (productRankingUiState.allCategoryProduct.isRankingListVisible) {
                                // Items are keyed by category id, so per-item state follows the
                                // category when the list order changes. A missing category uses
                                // its position as its key.
                                itemsIndexed(
                                    items = productRankingUiState.allCategoryProduct.rankings,
                                    key = { index, categoryProduct -> categoryProduct.category?.id ?: "index_$index" }
                                ) { _, categoryProduct ->
                                    ProductRankingSection(
                                        Modifier,
                                        categoryProduct.category,
                                        categoryProduct.items,
                                        false,
                                        isGlobal,
                                        isProfilingSwitchShowing,
                                        onClickProduct,
                                        onClickClipProduct,
                                        onClickBreadCrumbLinkCategory,
                                        categoryRankingJackAdLoadState,
                                        onLoadCategoryRankingJackAd,
                                        onCategoryClickListener,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Called last in the Box, so the floating button draws above the list.
        extraBackgroundContent()
    }
}

/**
 * Builds a breadcrumb from positional arguments: categories 1 and 2 in the first list, and
 * category 3 in the second.
 */
private val breadcrumbLinks = BreadcrumbLinkCategory(
    listOf(
        Category(id = 1, name = "アイメイク"),
        Category(id = 2, name = "アイシャドウ"),
    ),
    listOf(Category(3, "アイライナー")),
)
