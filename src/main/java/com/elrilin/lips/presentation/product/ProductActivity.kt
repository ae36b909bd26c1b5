/*
 * Shows one product's page and routes the user's actions on it to the view model, to other screens
 * and to analytics events. onCreate turns the launching intent into one of three view-model
 * setters, wires the views, starts observing, and only then calls viewModel.onCreate. From there,
 * the view model's LiveData drive the loading/content/error animator, the header, the filter bar
 * and the Compose footer; the footer stays empty until a product has loaded. Choices from other
 * sheets come back four ways: listener callbacks, an Rx relay from the sort sheet, a fragment
 * result from the image pager, and an event-bus message from the filter sheet. Most of these end
 * in selectPattern or a view-model setter. A chosen pattern is written both to the view model and
 * to the header, and the screen-log flag survives recreation through the saved state.
 */
package com.elrilin.lips.presentation.product

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.PostCreateSourceType
import com.elrilin.lips.domain.enums.SearchPageType
import com.elrilin.lips.domain.enums.SelectSortConditionPageType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectMode
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.CompleteSettingSearchConditionsEvent
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.banner.BannerItem
import com.elrilin.lips.domain.model.commerce.CommerceProduct
import com.elrilin.lips.domain.model.product.FeatureLabel
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductWithColorDiagnosis
import com.elrilin.lips.domain.model.product.element.ElementListTag
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.legacy.databinding.ActivityProductBinding
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.comparefoundation.CompareFoundationActivity
import com.elrilin.lips.presentation.comparefoundation.CompareFoundationBaseProduct
import com.elrilin.lips.presentation.post.create.PostCreateActivity
import com.elrilin.lips.presentation.product.component.header.ProductHeaderView
import com.elrilin.lips.presentation.product.element.ProductElementDetailBottomSheetFragment
import com.elrilin.lips.presentation.product.element.ProductElementSummaryActivity
import com.elrilin.lips.presentation.view.activity.BrandActivity
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.presentation.view.activity.productdetail.compose.ProductDetailFooter
import com.elrilin.lips.presentation.view.adapter.ProductTabAdapter
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.clipfolder.select.showClipFolderSelectDialog
import com.elrilin.lips.presentation.view.dialog.SelectPatternBottomSheetDialogFragment
import com.elrilin.lips.presentation.view.dialog.SendInStockRequestDialogFragment
import com.elrilin.lips.presentation.view.fragment.ProductPatternImagePagerFragment
import com.elrilin.lips.presentation.view.fragment.SelectSearchConditionFragment
import com.elrilin.lips.presentation.view.fragment.SelectSortConditionFragment
import com.elrilin.lips.presentation.view.interfaces.ShowClipFolderSelectDialogListener
import com.elrilin.lips.presentation.view.view.CartIconView
import com.elrilin.lips.presentation.viewmodel.banner.BannerNavigator
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.applyInsetsPadding
import com.elrilin.lips.util.extention.startCartActivity
import com.elrilin.lips.util.permission.LocationPermissionObserver
import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * The product page: the header with images, patterns and purchase links, and two tabs, the
 * reviews and the details. Opened with a product id, a product, a pattern id alone, or a product
 * with its colour diagnosis.
 */
@AndroidEntryPoint
class ProductActivity : Hilt_ProductActivity(), ProductHeaderView.Listener,
    SelectPatternBottomSheetDialogFragment.EventListener, ShowClipFolderSelectDialogListener {

    /**
     * Used only by onBannerClick, which hands it this activity and its lifecycleScope.
     */
    @Inject
    lateinit var bannerNavigator: BannerNavigator

    /**
     * It is added as a lifecycle observer in onCreate, and from then on it follows this activity's
     * lifecycle events.
     */
    @Inject
    lateinit var locationPermissionObserver: LocationPermissionObserver

    private lateinit var binding: ActivityProductBinding
    private val viewModel: ProductViewModel by viewModels()
    /**
     * Assigned in setupViews. Tab titles, and whether the filter bar shows, are looked up from it
     * by position.
     */
    private lateinit var tabAdapter: ProductTabAdapter

    /**
     * Dialog subscriptions live until onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set once the first product has loaded, so the screen is logged once per page.
     */
    private var screenLogged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called ahead of super.onCreate and setContentView. applyInsetsPadding below then pads
        // the root view.
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        lifecycle.addObserver(locationPermissionObserver)
        // A fresh launch starts at false. A recreation after the first load keeps true, so the
        // screen is not logged again.
        screenLogged = savedInstanceState?.getBoolean(KEY_SCREEN_LOGGED) ?: false

        // The view model keeps what it was given across configuration changes.
        if (savedInstanceState == null) {
            applyIntent(intent)
        }
        setupViews()
        // Views are wired first because the observers write into filterView, headerView and the
        // animator.
        observeViewModel()
        // A sort sheet restored after recreation reports its choice here as well.
        (supportFragmentManager.findFragmentByTag(SelectSortConditionFragment::class.java.simpleName) as? SelectSortConditionFragment)
            ?.getSelectionRelay()
            ?.subscribe {
                // The old params are gone after recreation, so the product id is taken from the
                // view model.
                LIPSAnalyticsService.logProductEvent(LogEventType.BOTTOM_BUTTON_PRODUCT_SHOW_SORT_TAP, viewModel.productId)
                viewModel.setSortType(it)
            }?.addTo(disposables)
        // A pattern chosen in the full-screen image pager filters the reviews as well.
        supportFragmentManager.setFragmentResultListener(ProductPatternImagePagerFragment.RESULT_KEY, this) { _, bundle ->
            BundleCompat.getParcelable(bundle, ProductPatternImagePagerFragment.RESULT_SELECTED_PATTERN, Pattern::class.java)
                ?.let { selectPattern(it) }
        }
        // Called last, so anything it emits at once finds the observers and views already in
        // place.
        viewModel.onCreate()
    }

    // On the bus only while in front, so the filter sheet's conditions reach the page that opened it.
    override fun onResume() {
        super.onResume()
        // Balanced by unregister in onPause. An event posted while the page is paused or covered
        // does not reach it.
        BusProvider.bus.register(this)
    }

    override fun onPause() {
        BusProvider.bus.unregister(this)
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate to keep the once-per-page logging across recreation.
        outState.putBoolean(KEY_SCREEN_LOGGED, screenLogged)
    }

    override fun onDestroy() {
        // Only the sort-sheet subscriptions are held here. A sheet restored later is subscribed
        // again in the next onCreate.
        disposables.dispose()
        super.onDestroy()
    }

    private fun applyIntent(intent: Intent) {
        // When the extra is missing, the value is 0, meaning no pattern; createIntent also writes
        // 0 for a null pattern id.
        val patternId = intent.getIntExtra(KEY_PATTERN_ID, 0)
        val gson = GsonFactory.createGsonBuilder().create()
        val diagnosisJson = intent.getStringExtra(KEY_DIAGNOSIS)
        val productJson = intent.getStringExtra(KEY_PRODUCT)
        // Precedence is diagnosis, then product, then id. start(activity, product) puts both an id
        // and the product JSON, and the JSON branch wins.
        when {
            diagnosisJson != null -> viewModel.setDiagnosisAndPattern(
                gson.fromJson(diagnosisJson, ProductWithColorDiagnosis::class.java),
                patternId,
            )
            productJson != null -> viewModel.setProductAndPattern(
                gson.fromJson(productJson, Product::class.java),
                patternId,
            )
            // A product id of 0 makes the view model resolve the product from the pattern.
            else -> viewModel.setProductIdAndPattern(intent.getLongExtra(KEY_PRODUCT_ID, 0L), patternId)
        }
    }

    private fun setupViews() = with(binding) {
        toolbar.setNavigationOnClickListener { finish() }
        headerView.setListeners(this@ProductActivity)

        tabAdapter = ProductTabAdapter(this@ProductActivity)
        viewPager.adapter = tabAdapter
        // Each tab gets its title from the adapter's title resource for its position.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.setText(tabAdapter.getTitleRes(position))
        }.attach()
        // The review filter belongs to the review tab only.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                filterView.visibility = if (tabAdapter.isReviewTab(position)) View.VISIBLE else View.GONE
            }
        })

        cartIcon.setListeners(object : CartIconView.Listener {
            override fun onCartClick() {
                LIPSAnalyticsService.logProductEvent(LogEventType.PRODUCT_SHOW_CART_BUTTON_TAP, viewModel.productId)
                startCartActivity()
            }
        })

        // forceRefresh asks the view model to load the product again, even one it already holds.
        actionButton.setOnClickListener { viewModel.fetchProduct(forceRefresh = true) }

        filterView.onPatternFilterClick = { showPatternSelection() }
        // Sort and filter go through the view model, which answers on sortConfigEvent and
        // searchConfigEvent with the current conditions. The pattern sheet opens directly from
        // here.
        filterView.onSortClick = { viewModel.showSortConditionConfig() }
        filterView.onFilterClick = { viewModel.showSearchConditionConfig() }

        composeView.setContent {
            LipsTheme {
                val state by viewModel.productUiState.observeAsState()
                val isClipped by viewModel.isClipped.observeAsState(false)
                // state is null until productUiState has a value. This early return means the
                // footer is drawn only for LoadSuccess and vanishes again on Loading or
                // LoadFailed.
                val success = state as? ProductUiState.LoadSuccess ?: return@LipsTheme
                val product = success.productWithColorDiagnosis.product
                // The callbacks capture the product of this emission, so a later reload recomposes
                // the footer with the new one.
                ProductDetailFooter(
                    onShareClicked = { shareProduct(product) },
                    onNewPostCreateClicked = { PostCreateActivity.start(this@ProductActivity, PostCreateSourceType.FAB) },
                    onCartClicked = {
                        LIPSAnalyticsService.logProductEvent(LogEventType.PRODUCT_SHOW_PURCHASE_BUTTON_TAP, product.id)
                        viewModel.openWebView(product.id)
                    },
                    onClipClicked = { onClipClicked(product) },
                    commerce = product.commerce,
                    isClipped = isClipped,
                )
            }
        }
    }

    private fun observeViewModel() {
        viewModel.productUiState.observe(this) { state ->
            // Children of the animator: 0 loading, 1 content, 2 error.
            when (state) {
                // NotRequested and Loading share the loading child; the Compose footer is hidden
                // in the same states.
                ProductUiState.NotRequested, ProductUiState.Loading -> binding.viewAnimator.displayedChild = 0
                is ProductUiState.LoadSuccess -> showProduct(state)
                ProductUiState.LoadFailed -> binding.viewAnimator.displayedChild = 2
            }
        }
        viewModel.uiState.observe(this) { binding.virtualBaContainer.setSource(it.source) }
        // With no pattern selected, the filter bar holds id 0, and showPatternSelection logs that
        // same 0.
        viewModel.filterState.observe(this) { state ->
            binding.filterView.selectedId = state.selectPattern?.id ?: 0
            binding.filterView.changedFilter = state.isChangedFilter
            binding.filterView.sortTextRes = state.sortTextRes
        }
        // OpenWebViewActivity is the only event handled here, and it opens the given uri.
        viewModel.viewEvent.observe(this) { event ->
            when (event) {
                is ProductViewModel.ViewEvent.OpenWebViewActivity -> WebViewActivity.start(this, event.uri)
            }
        }
        viewModel.searchConfigEvent.observe(this) { showSearchConditionDialog(it) }
        viewModel.sortConfigEvent.observe(this) { showSortConditionDialog(it) }
        // On true, the header's request control is disabled and a confirmation dialog is shown. On
        // false, the control stays as it was and a network error appears in the snack bar.
        viewModel.stockInResult.observe(this) { success ->
            if (success) {
                binding.headerView.disablePurchaseRequest()
                SendInStockRequestDialogFragment.newInstance()
                    .show(supportFragmentManager, SendInStockRequestDialogFragment.TAG)
            } else {
                binding.snackBar.showMessage(getString(R.string.error_network))
            }
        }
    }

    /**
     * Runs on every LoadSuccess, including after a forced refresh, so titles, filter bar and
     * header are reset each time. The start event and screen log still go out only once, guarded
     * by screenLogged.
     */
    private fun showProduct(state: ProductUiState.LoadSuccess) {
        val product = state.productWithColorDiagnosis.product
        binding.viewAnimator.displayedChild = 1
        binding.titleText.text = product.name
        binding.subtitleText.text = product.brandName
        binding.filterView.product = product
        binding.headerView.setProduct(state)
        if (!screenLogged) {
            screenLogged = true
            LIPSAnalyticsService.logProductEvent(LogEventType.PRODUCT_SHOW_START, product.id)
            sendScreenLog(product.id)
        }
    }

    /**
     * Null until a product has loaded. Callers that need the product return early, or skip the
     * header step, in that case.
     */
    private fun currentProduct(): Product? =
        (viewModel.productUiState.value as? ProductUiState.LoadSuccess)?.productWithColorDiagnosis?.product

    private fun selectPattern(pattern: Pattern) {
        // The view model takes the pattern even before load; only the header update needs the
        // product.
        viewModel.selectPattern(pattern)
        currentProduct()?.let { binding.headerView.selectPattern(it, pattern) }
    }

    private fun showPatternSelection() {
        val product = currentProduct() ?: return
        // The logged pattern id is the filter bar's current selection, 0 for none, not the pattern
        // about to be picked.
        LIPSAnalyticsService.logPatternEvent(
            LogEventType.PRODUCT_SHOW_PATTERN_SELECT_VIEW_PRESENT,
            product.id,
            binding.filterView.selectedId.toLong(),
            getLogName(),
        )
        // The preselected id comes from the view model's current conditions and is null when none
        // is set. The chosen pattern returns through onPatternSelected(pattern, source).
        SelectPatternBottomSheetDialogFragment.newInstance(
            ArrayList(product.uniqueIdPatternList),
            viewModel.searchConditions.pattern?.id,
            SelectPatternBottomSheetDialogFragment.Source.Review,
        ).show(supportFragmentManager, SelectPatternBottomSheetDialogFragment::class.java.simpleName)
    }

    private fun showSearchConditionDialog(params: ShowSearchConditionConfigParams) {
        LIPSAnalyticsService.logProductEvent(LogEventType.BOTTOM_BUTTON_PRODUCT_SHOW_CONDITION_PRESENT, params.productId)
        // The view model supplies params with the current conditions and the product, so the sheet
        // opens on the filters already applied.
        val dialog = SelectSearchConditionFragment.newInstance(
            params.searchConditions,
            SearchPageType.ProductShow,
            params.product,
        )
        dialog.show(supportFragmentManager, SelectSearchConditionFragment::class.java.simpleName)
    }

    /** The filter sheet, opened for this page, hands the applied conditions back on the bus. */
    @Subscribe
    fun onSearchConditionsApplied(event: CompleteSettingSearchConditionsEvent) {
        // Logged with the view model's product id, since the event carries no params.
        LIPSAnalyticsService.logProductEvent(LogEventType.BOTTOM_BUTTON_PRODUCT_SHOW_CONDITION_TAP, viewModel.productId)
        // The pattern is selected before the whole set is applied, so the header and view model
        // follow it too. Conditions without a pattern do not touch the header here.
        event.searchConditions.pattern?.let { selectPattern(it) }
        viewModel.applySearchConditions(event.searchConditions)
    }

    private fun showSortConditionDialog(params: ShowSortConditionConfigParams) {
        LIPSAnalyticsService.logProductEvent(LogEventType.BOTTOM_BUTTON_PRODUCT_SHOW_SORT_PRESENT, params.productId)
        val dialog = SelectSortConditionFragment.newInstance(
            params.searchConditions.sort,
            SelectSortConditionPageType.ProductShow,
        )
        // Subscribed before show, so no selection is missed. The subscription lives in disposables
        // until onDestroy.
        dialog.getSelectionRelay()
            .subscribe {
                LIPSAnalyticsService.logProductEvent(LogEventType.BOTTOM_BUTTON_PRODUCT_SHOW_SORT_TAP, params.productId)
                viewModel.setSortType(it)
            }.addTo(disposables)
        dialog.show(supportFragmentManager, SelectSortConditionFragment::class.java.simpleName)
    }

    private fun onClipClicked(product: Product) {
        // The mode carries the product id and whether the product has patterns, for the folder
        // dialog.
        val mode = ClipFolderSelectMode.PRODUCT(product.id, product.hasPattern)
        // An already clipped product goes straight to folder selection. Otherwise the product is
        // clipped to the default folder first, and the snack bar offers the folder dialog.
        if (viewModel.isProductClipped) {
            onShowDialog(mode)
        } else {
            viewModel.clipToDefaultClipFolder()
            onShowSnackBar(mode)
        }
    }

    private fun shareProduct(product: Product) {
        // Blank parts are dropped before joining. Brand "A" and name "B" give "A B"; an empty
        // brand gives just "B".
        val text = listOf(product.brandName, product.name).filter { it.isNotBlank() }.joinToString(" ")
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        // Always shows the system chooser, titled with the share string, rather than a remembered
        // default app.
        startActivity(Intent.createChooser(intent, getString(R.string.share)))
    }

    private fun openUrl(url: String) {
        // The URL is handed to whichever app handles ACTION_VIEW for it, not to the in-app web
        // view.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onShowDialog(mode: ClipFolderSelectMode) {
        // The product sheet or the post sheet, one at a time.
        mode.showClipFolderSelectDialog(supportFragmentManager, this)
    }

    override fun onShowSnackBar(mode: ClipFolderSelectMode) {
        // The snack bar's action opens the same folder dialog an already clipped product gets
        // directly.
        binding.snackBar.show(getString(R.string.product_clipped), getString(R.string.product_clip_folder_select)) {
            onShowDialog(mode)
        }
    }

    // region SelectPatternBottomSheetDialogFragment.EventListener
    override fun onPatternSelected(pattern: Pattern, source: String) {
        // source is not read here; the log names this page through getLogName instead.
        LIPSAnalyticsService.logPatternEvent(
            LogEventType.PRODUCT_SHOW_PATTERN_SELECT_VIEW_TAP,
            viewModel.productId,
            pattern.id.toLong(),
            getLogName(),
        )
        // Unlike the header's own callback, this path also moves the header to the pattern, via
        // selectPattern.
        selectPattern(pattern)
    }
    // endregion

    // region ProductHeaderView.Listener
    override fun onPatternSelected(pattern: Pattern?, notify: Boolean) {
        // A null pattern changes nothing: no selection, no log, no tab switch.
        pattern ?: return
        // The header already shows this pattern, so only the view model is told.
        viewModel.selectPattern(pattern)
        // The "see reviews" button moves to the review tab; a swipe only filters it.
        if (notify) {
            LIPSAnalyticsService.logProductPatternEvent(LogEventType.PRODUCT_SHOW_PATTERN_TAP, viewModel.productId, pattern.id.toLong())
            // Collapsing the app bar after the switch brings the review list into view under the
            // tabs.
            binding.viewPager.currentItem = 0
            binding.appBar.setExpanded(false)
        }
    }

    override fun onProductImagePageSelected(product: Product, position: Int) {
        // position tells the pager which image to open on. A pattern picked there returns through
        // the fragment result listener set in onCreate.
        ProductPatternImagePagerFragment.newInstance(product, position)
            .show(supportFragmentManager, ProductPatternImagePagerFragment::class.java.simpleName)
    }

    override fun onColorDiagnosisClick() {
        LIPSAnalyticsService.logProductEvent(LogEventType.PRODUCT_SHOW_COLOR_DIAGNOSIS_BUTTON_TAP, viewModel.productId)
        WebViewActivity.start(this, LipsWebUri.createPersonalColor())
    }

    /**
     * Opens the same personal-colour page as onColorDiagnosisClick, but logs no event.
     */
    override fun onColorAnalysisClick() {
        WebViewActivity.start(this, LipsWebUri.createPersonalColor())
    }

    override fun onSkinAnalysisClick() {
        LIPSAnalyticsService.logProductEvent(LogEventType.PRODUCT_SHOW_SKIN_DIAGNOSIS_BUTTON_TAP, viewModel.productId)
        WebViewActivity.start(this, LipsWebUri.createSkinAnalysis())
    }

    override fun onSkinDiagnosisDismiss() {
        LIPSAnalyticsService.logProductEvent(LogEventType.PRODUCT_SHOW_SKIN_DIAGNOSIS_CLOSE_BUTTON_TAP, viewModel.productId)
        viewModel.closeSkinDiagnosis()
    }

    override fun onColorDiagnosisDismiss() {
        LIPSAnalyticsService.logProductEvent(LogEventType.PRODUCT_SHOW_COLOR_DIAGNOSIS_CLOSE_BUTTON_TAP, viewModel.productId)
        viewModel.closeColorDiagnosis()
    }

    override fun onCompareFoundationClick(productId: Long) {
        // The base product is built from the loaded product, not from the productId argument, so
        // nothing opens before load.
        val product = currentProduct() ?: return
        CompareFoundationActivity.start(this, CompareFoundationBaseProduct.from(product))
    }

    override fun onFeatureLabelClick(summary: ProductElementSummary, tag: ElementListTag, label: FeatureLabel) {
        LIPSAnalyticsService.logProductEvent(LogEventType.PRODUCT_SHOW_ELEMENTS_FEATURE_TAP, viewModel.productId)
        ProductElementDetailBottomSheetFragment.newInstance(
            productId = viewModel.productId,
            productElement = summary.element,
            skinType = summary.skinType,
            defaultSelectTag = tag,
        ).show(supportFragmentManager, ProductElementDetailBottomSheetFragment::class.java.simpleName)
    }

    override fun onProductSummaryClick(summary: ProductElementSummary) {
        LIPSAnalyticsService.logProductEvent(LogEventType.PRODUCT_SHOW_ELEMENTS_READ_MORE_TAP, viewModel.productId)
        startActivity(ProductElementSummaryActivity.createIntent(this, viewModel.productId, summary))
    }

    override fun onPurchaseSiteClick(productId: Long, site: Product.PurchaseSite) {
        // A site with no type logs an empty string as the extra value.
        LIPSAnalyticsService.logProductEvent(LogEventType.PRODUCT_SHOW_PURCHASE_BUTTON_TAP, productId, site.type?.value.orEmpty())
        openUrl(site.url)
    }

    override fun onPrimarySiteClick(productId: Long, site: Product.PrimaryPurchaseSite) {
        LIPSAnalyticsService.logProductEvent(LogEventType.PRODUCT_SHOW_PURCHASE_BUTTON_TAP, productId, site.type?.value.orEmpty())
        openUrl(site.url)
    }

    override fun onRequestStateChanged(requested: Boolean) {
        // Only a request reaches the view model, together with the current clip state. The result
        // comes back on stockInResult.
        if (requested) {
            viewModel.sendStockInRequest(viewModel.isProductClipped)
        }
    }

    override fun onCommerceUrlClick(url: String) {
        WebViewActivity.start(this, LipsWebUri(Uri.parse(url)))
    }

    override fun onBundleSelected(bundleId: Long) {
        // Opens the same purchase web view as the footer's cart button, for this page's product.
        viewModel.openWebView(viewModel.productId)
    }

    override fun onBundleLinkClick(bundleId: Long) {
        viewModel.openWebView(viewModel.productId)
    }

    override fun onBundleProductClick(product: CommerceProduct, bundleId: Long) {
        // Opens another product page on top of this one, by id alone. Pattern 0 means no pattern
        // is preselected.
        start(this, product.id)
    }

    override fun onRenewalProductClick(productId: Long) {
        start(this, productId)
    }

    override fun onRatingClick() {
        WebViewActivity.start(this, LipsWebUri.createProductRateAnnounce())
    }

    override fun onBrandNameClick(brand: Brand) {
        BrandActivity.start(this, brand.id)
    }

    override fun onBrandShopClick(brand: Brand) {
        WebViewActivity.start(this, LipsWebUri.createSearchShopPath(brand.id))
    }

    override fun onBannerClick(item: BannerItem) {
        LIPSAnalyticsService.logProductEvent(LogEventType.PRODUCT_SHOW_BANNER_TAP, viewModel.productId)
        // The navigator decides where the banner leads and may run work in this activity's
        // lifecycleScope.
        bannerNavigator.navigateBannerItem(item, this, lifecycleScope)
    }
    // endregion

    companion object : ScreenTrackableView {
        /**
         * These keys are shared by createIntent, the start helpers, applyIntent and the saved
         * state. Renaming one breaks the pairing between writer and reader.
         */
        private const val KEY_PRODUCT_ID = "product_id"
        private const val KEY_PATTERN_ID = "pattern_id"
        private const val KEY_PRODUCT = "product"
        private const val KEY_DIAGNOSIS = "product_with_color_diagnosis"
        private const val KEY_SCREEN_LOGGED = "screen_logged"

        /**
         * This name is passed as the page name in the pattern-select log events.
         */
        override fun getLogName(): String = ProductActivity::class.java.simpleName

        /**
         * A null product id opens the page of the pattern's product; a null pattern id selects
         * none.
         */
        fun createIntent(context: Context, productId: Long?, patternId: Int?): Intent =
            Intent(context, ProductActivity::class.java)
                .putExtra(KEY_PRODUCT_ID, productId ?: 0L)
                .putExtra(KEY_PATTERN_ID, patternId ?: 0)

        /**
         * The product and its diagnosis travel as JSON, so the page shows without fetching them
         * again.
         */
        fun createColorDiagnosisIntent(
            context: Context,
            productWithColorDiagnosis: ProductWithColorDiagnosis,
            patternId: Int,
        ): Intent = Intent(context, ProductActivity::class.java)
            .putExtra(KEY_DIAGNOSIS, GsonFactory.createGsonBuilder().create().toJson(productWithColorDiagnosis))
            .putExtra(KEY_PATTERN_ID, patternId)

        fun start(activity: Activity, productId: Long) {
            // A null pattern id is written as 0, so no pattern is preselected.
            activity.startActivity(createIntent(activity, productId, null))
        }

        /**
         * Carries both the id and the JSON. applyIntent takes the JSON branch, so
         * setProductAndPattern receives this product with pattern 0.
         */
        fun start(activity: Activity, product: Product) {
            activity.startActivity(
                Intent(activity, ProductActivity::class.java)
                    .putExtra(KEY_PRODUCT_ID, product.id)
                    .putExtra(KEY_PRODUCT, GsonFactory.createGsonBuilder().create().toJson(product))
            )
        }
    }
}
