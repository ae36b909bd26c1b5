/*
 * Renders the header of a product screen by inflating one layout, collecting its child views into
 * BindViews and filling every section from a ProductUiState.LoadSuccess passed to setProduct, one
 * private setter per section. Pattern choice comes from taps in the pattern list, swipes or arrow
 * taps on the image pager, and selectPattern. Each of these ends in applyPattern, which writes
 * selectedPatternState, moves the list, pager and arrows, and reports the change to the Listener
 * after a one-second debounce on a main-thread Handler. The Compose sections for feature labels
 * and the reviews button read that state. setProduct must run before selectPattern, because
 * patternAdapter is only assigned on the setProduct path.
 */
package com.elrilin.lips.presentation.product.component.header

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.elrilin.lips.core.ui.common.button.SecondarySmallButton
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.banner.BannerItem
import com.elrilin.lips.domain.model.commerce.BulkPurchaseSalePickupSection
import com.elrilin.lips.domain.model.commerce.CommerceBundle
import com.elrilin.lips.domain.model.commerce.CommerceProduct
import com.elrilin.lips.domain.model.product.FeatureLabel
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductRanking
import com.elrilin.lips.domain.model.product.element.ElementListTag
import com.elrilin.lips.databinding.ViewProductHeaderBinding
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.product.ProductElementSummary
import com.elrilin.lips.presentation.product.ProductUiState
import com.elrilin.lips.presentation.product.component.header.internal.PatternFeatureLabelList
import com.elrilin.lips.presentation.product.component.header.internal.ProductElementsView
import com.elrilin.lips.presentation.product.component.header.internal.ProductExternalPurchaseView
import com.elrilin.lips.presentation.product.component.header.internal.ProductRankingGuidance
import com.elrilin.lips.presentation.product.component.header.internal.personalColorDiagnosisButton
import com.elrilin.lips.presentation.ranking2024.ProductRankingSourceType
import com.elrilin.lips.presentation.view.activity.ProductRankingActivity
import com.elrilin.lips.presentation.view.adapter.PatternAdapter
import com.elrilin.lips.presentation.view.decoration.HorizontalImageItemDecoration
import com.elrilin.lips.presentation.view.decoration.LinearItemDecoration
import com.elrilin.lips.presentation.view.item.ItemBundlePurchase
import com.elrilin.lips.presentation.view.pager.ProductPatternImagePagerAdapter
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.ImageUtils
import com.elrilin.lips.util.extention.getSelectableItemBackgroundRes
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.collections.immutable.toImmutableList

class ProductHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * User actions are handed to this interface rather than acted on here. The one exception is
     * the ranking guidance tap, which starts ProductRankingActivity itself.
     */
    interface Listener {
        /**
         * notify is true when the reviews button is tapped. It is false when the call comes from
         * the debounced notifyPatternChanged after a swipe, arrow tap or list tap.
         */
        fun onPatternSelected(pattern: Pattern?, notify: Boolean)
        /**
         * Called from the callback given to ProductPatternImagePagerAdapter, with the position
         * that adapter reports.
         */
        fun onProductImagePageSelected(product: Product, position: Int)
        fun onColorDiagnosisClick()
        fun onColorAnalysisClick()
        fun onSkinAnalysisClick()
        fun onSkinDiagnosisDismiss()
        fun onColorDiagnosisDismiss()
        /**
         * Called after the compare-foundation tap has already been logged.
         */
        fun onCompareFoundationClick(productId: Long)
        /**
         * summary is the state.elementSummary captured when setProductElement last ran, not read
         * fresh at tap time.
         */
        fun onFeatureLabelClick(
            summary: ProductElementSummary,
            tag: ElementListTag,
            label: FeatureLabel
        )
        fun onProductSummaryClick(summary: ProductElementSummary)
        fun onPurchaseSiteClick(productId: Long, site: Product.PurchaseSite)
        fun onPrimarySiteClick(productId: Long, site: Product.PrimaryPurchaseSite)
        /**
         * Only ever called with true, from the request button while it is in its enabled state.
         */
        fun onRequestStateChanged(requested: Boolean)
        fun onCommerceUrlClick(url: String)
        /**
         * Receives the bundle's own bundleId on an item click, and the id supplied by
         * ItemBundlePurchase on its onSelected callback.
         */
        fun onBundleSelected(bundleId: Long)
        fun onBundleLinkClick(bundleId: Long)
        fun onBundleProductClick(product: CommerceProduct, bundleId: Long)
        fun onRenewalProductClick(productId: Long)
        fun onRatingClick()
        fun onBrandNameClick(brand: Brand)
        /**
         * Wired only when the product has a brand. The shop text is hidden with INVISIBLE, not
         * GONE, when brand.shopExists is false.
         */
        fun onBrandShopClick(brand: Brand)
        /**
         * Reached only when the banner's imageBannerType.canClick() is true; taps on other banners
         * are swallowed.
         */
        fun onBannerClick(item: BannerItem)
    }

    /**
     * Flat holder for the inflated binding's children. Several are renamed here: next and prev
     * become nextButton and prevButton, textViewInStockRequest becomes textViewRequest, and
     * patternBorderGroup becomes patternRecyclerViewLineGroup. The rest of the class reads views
     * only through this holder.
     */
    data class BindViews(
        val banner: ImageView,
        val patternLabels: ComposeView,
        val patternRecyclerView: RecyclerView,
        val patternRecyclerViewLineGroup: Group,
        val seeReviewsButton: ComposeView,
        val colorDiagnosisButton: ComposeView,
        val compareFoundationButton: ComposeView,
        val textViewName: TextView,
        val textViewSmallPostsWithCount: TextView,
        val textViewPrice: TextView,
        val imageViewPagerProduct: ViewPager2,
        val nextButton: ImageView,
        val prevButton: ImageView,
        val textViewRate: TextView,
        val ratingBar: RatingBar,
        val productRateAnnounceLabel: ImageView,
        val layoutBrandName: ConstraintLayout,
        val textViewBrandName: TextView,
        val textViewSearchShop: TextView,
        val layoutRenewalLink: LinearLayout,
        val layoutRenewalLinkClickable: LinearLayout,
        val commerceInfo: ProductInfoCommerceView,
        val textViewRequest: TextView,
        val externalSiteButtons: ComposeView,
        val textCommerceBundleLabel: TextView,
        val commerceBundleView: RecyclerView,
        val productHeaderRoot: ConstraintLayout,
        val productRankingGuide: ComposeView,
        val productElement: ComposeView
    ) {
        companion object {
            /**
             * Maps each binding property to its field one to one; no view is created or looked up
             * by id here.
             */
            fun bind(binding: ViewProductHeaderBinding): BindViews = binding.run {
                BindViews(
                    banner = banner,
                    patternLabels = productPatternLabels,
                    patternRecyclerView = patternRecyclerView,
                    patternRecyclerViewLineGroup = patternBorderGroup,
                    seeReviewsButton = seeReviewsButton,
                    colorDiagnosisButton = colorDiagnoseButton,
                    compareFoundationButton = compareFoundationButton,
                    textViewName = textViewName,
                    textViewSmallPostsWithCount = textViewSmallPostsWithCount,
                    textViewPrice = textViewPrice,
                    imageViewPagerProduct = imageViewPagerProduct,
                    nextButton = next,
                    prevButton = prev,
                    textViewRate = textViewRate,
                    ratingBar = ratingBar,
                    productRateAnnounceLabel = productRateAnnounceLabel,
                    layoutBrandName = layoutBrandName,
                    textViewBrandName = textViewBrandName,
                    textViewSearchShop = textViewSearchShop,
                    layoutRenewalLink = layoutRenewalLink,
                    layoutRenewalLinkClickable = layoutRenewalLinkClickable,
                    commerceInfo = commerceInfo,
                    textViewRequest = textViewInStockRequest,
                    externalSiteButtons = externalSiteButtons,
                    textCommerceBundleLabel = textCommerceBundleLabel,
                    commerceBundleView = commerceBundleRecyclerView,
                    productHeaderRoot = productPatternLabelsRoot,
                    productRankingGuide = productRankingGuide,
                    productElement = productElement
                )
            }
        }
    }

    /**
     * Assigned once in init and never replaced, so every setter works on the same inflated
     * hierarchy.
     */
    private val views: BindViews
    private var listener: Listener? = null
    /**
     * The pager position last applied by applyPattern. It is compared there to detect a real
     * change and read by getCurrentPattern. setProductPatterns declares a local of the same name,
     * and that local does not update this field.
     */
    private var selectedPatternIndex = 0
    /**
     * A single horizontal manager. The pattern list lays out with it, and applyPattern asks it
     * which items are on screen.
     */
    private val layoutManager: LinearLayoutManager
    /**
     * Bound to the main looper, so the delayed pattern notification runs on the UI thread. It only
     * ever carries that one pending notification.
     */
    private val handler: Handler
    /**
     * lateinit, and replaced with a new adapter on every setProduct. Calling applyPattern before
     * the first setProduct throws UninitializedPropertyAccessException.
     */
    private lateinit var patternAdapter: PatternAdapter
    /**
     * Held per view instance, so the colour-diagnosis impression is logged at most once, however
     * often setProduct runs.
     */
    private var colorDiagnosisLogged = false
    /**
     * Kept so the previous callback can be unregistered before a new one is registered. Without
     * this, each setProduct would stack another callback calling applyPattern with an older
     * product.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Compose state. The setContent lambdas for feature labels and the reviews button read it, so
     * writing it in applyPattern recomposes them without any new setContent call.
     */
    private val selectedPatternState = mutableStateOf<Pattern?>(null)

    /**
     * attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
     */
    init {
        views = BindViews.bind(
            ViewProductHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        ).apply {
            // Added once here rather than in initBundlePurchasContentList. addItemDecoration
            // appends to a list, so adding it on every bind would stack spacing.
            commerceBundleView.addItemDecoration(LinearItemDecoration())
        }

        handler = Handler(Looper.getMainLooper())
        layoutManager = LinearLayoutManager(rootView.context, LinearLayoutManager.HORIZONTAL, false)

        views.patternRecyclerView.apply {
            layoutManager = this@ProductHeaderView.layoutManager
            addItemDecoration(HorizontalImageItemDecoration())
            // Keeps the horizontal list from taking part in nested scrolling with its scrolling
            // parent.
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Passing null makes every callback a no-op, since each call site uses listener?. Most click
     * lambdas read the field when tapped, so a later call takes effect without rebinding. The
     * reviews button is the exception: it receives the value at composition time.
     */
    fun setListeners(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Always emits the padded Box. The button appears only for a non-null pattern whose
     * isProductMainVisual is false, with a label formatted from productPatternButtonName. A tap
     * reports the pattern with notify = true.
     */
    @Composable
    private fun SeeProductReviewsButton(
        pattern: Pattern?,
        listener: Listener?
    ) {
        Box(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.f))
        ) {
            if (pattern != null && !pattern.isProductMainVisual) {
                val showReviewsText = stringResource(
                    R.string.Cc,
                    pattern.productPatternButtonName
                )
                SecondarySmallButton(
                    text = showReviewsText,
                    onClick = {
                        listener?.onPatternSelected(
                            pattern = pattern,
                            notify = true
                        )
                    },
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
        }
    }

    /**
     * Changes only the enabled state, text and click handler. A request button that
     * setRequestButton made GONE stays GONE.
     */
    fun disablePurchaseRequest() {
        setPurchaseRequestEnabled(enabled = false)
    }

    /**
     * Does nothing for a product without patterns. A null pattern falls back to the first pattern.
     * This goes through applyPattern, so it moves the pager and debounces the listener
     * notification just like a user selection.
     */
    fun selectPattern(
        product: Product,
        pattern: Pattern?
    ) {
        if (product.patterns.isEmpty()) return
        applyPattern(
            product = product,
            pattern = pattern ?: product.patterns.firstOrNull()
        )
    }

    /**
     * Rebuilds every section from one state. Each setter overwrites the content of its own views,
     * so the call can be repeated for a new state. Sections that return early, such as ranking
     * guidance with no rankings, keep whatever they showed before.
     */
    fun setProduct(
        productUiState: ProductUiState.LoadSuccess
    ) {
        val product = productUiState.productWithColorDiagnosis.product
        setBanner(product = product)
        setProductPatterns(state = productUiState)
        setProductSummary(product = product)
        setPurchaseButtons(product = product)
        setRatings(product = product)
        setBrand(product = product)
        setRenewalLink(product = product)
        setBundlePurchase(
            section = product.bundlePurchase,
            productId = product.id
        )
        setProductRankingGuidance(
            productId = product.id,
            rankings = product.productRankings
        )
        setProductElement(state = productUiState)
    }

    /**
     * Looks up by position, not by id. For example, with selectedPatternIndex 2 on a two-pattern
     * product, getOrNull returns null. A pattern whose id is 0 is also reported as null.
     */
    fun getCurrentPattern(product: Product): Pattern? {
        return product.patterns.getOrNull(index = selectedPatternIndex)
            ?.takeUnless { it.id == 0 }
    }

    private fun getSelectedPattern(): Pattern? = selectedPatternState.value

    private fun setSelectedPattern(pattern: Pattern?) {
        selectedPatternState.value = pattern
    }

    /**
     * Pixel width of the window's visible display frame, read each time it is called instead of
     * cached.
     */
    private fun getWindowWidth(): Int {
        return Rect().let { rootView.getWindowVisibleDisplayFrame(it); it.width() }
    }

    /**
     * Pattern image width plus the height of one fixed dimension resource. It is passed as
     * imageWidth to the pager adapter.
     */
    private fun getPatternItemSize(): Int {
        val patternItemWidth = getPatternImageWidth()
        val patternItemHeight = getPatternImageNameHeight()
        return patternItemWidth + patternItemHeight
    }

    private fun getPatternImageWidth(): Int {
        // Integer maths, multiplied before dividing so less is lost. A 1080 px window gives 1080 *
        // 40 / 100 = 432.
        return getWindowWidth() * 40 / 100
    }

    private fun getPatternImageNameHeight(): Int {
        return context.resources.getDimensionPixelSize(R.dimen.i)
    }

    /**
     * The two branches mirror each other. Enabled sets the ripple foreground, the enabled text and
     * a click that reports requested = true. Disabled clears the foreground, sets the other text
     * and removes the click listener as well as clearing isEnabled.
     */
    private fun setPurchaseRequestEnabled(enabled: Boolean) {
        val requestButton = views.textViewRequest

        requestButton.apply {
            isEnabled = enabled
            if (enabled) {
                foreground = ContextCompat.getDrawable(context, getSelectableItemBackgroundRes())
                setText(R.string.sa)
                setOnClickListener { listener?.onRequestStateChanged(requested = true) }
            } else {
                foreground = null
                setText(R.string.ta)
                setOnClickListener(null)
            }
        }
    }

    /**
     * Every pattern change passes through here: list taps, pager page changes, arrow taps and
     * selectPattern. The state write comes first so that Compose readers see the new pattern in
     * the same frame as the views updated below.
     */
    private fun applyPattern(
        product: Product,
        pattern: Pattern?
    ) {
        setSelectedPattern(pattern = pattern)

        // No pattern falls back to the first position, as getPatternPosition does for an unknown one.
        val targetPatternPosition = pattern?.let(product::getPatternPosition) ?: 0
        // With three patterns, position 0 hides prev and shows next, and position 2 shows prev and
        // hides next. With a single pattern both arrows are hidden.
        views.prevButton.visibility = if (targetPatternPosition > 0) VISIBLE else GONE
        views.nextButton.visibility =
            if (targetPatternPosition < product.patterns.size - 1) VISIBLE else GONE

        // The list adapter is told which pattern to highlight; it does not call back into
        // applyPattern from here.
        patternAdapter.selectPattern(product, pattern)
        // Smooth-scrolls the pager. When the call came from the page callback, the pager is
        // already at this position.
        views.imageViewPagerProduct.setCurrentItem(targetPatternPosition, true)

        // Compared before selectedPatternIndex is updated below, so re-applying the current
        // position schedules nothing.
        if (selectedPatternIndex != targetPatternPosition) {
            // Drops any pending notification, so only the last change within one second is
            // reported. For example, swiping 0 to 1 to 2 inside a second notifies only the pattern
            // at 2.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                notifyPatternChanged(
                    pattern = pattern
                )
            }, 1000)
        }
        selectedPatternIndex = targetPatternPosition

        // Keeps the stored index from ever being negative, whatever position was computed above.
        if (targetPatternPosition < 0) {
            selectedPatternIndex = 0
        }

        // When nothing is laid out, both calls return RecyclerView.NO_POSITION (-1). For a target
        // of 0 or more, -1 < target then holds, so the list scrolls.
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        if (targetPatternPosition < firstVisiblePosition || lastVisiblePosition < targetPatternPosition) {
            views.patternRecyclerView.scrollToPosition(targetPatternPosition)
        }
    }

    /**
     * Runs from the handler one second after the last change, with notify = false to set it apart
     * from a reviews-button tap.
     */
    private fun notifyPatternChanged(
        pattern: Pattern?
    ) {
        listener?.onPatternSelected(
            pattern = pattern,
            notify = false
        )
    }

    private fun setProductSummary(
        product: Product
    ) {
        views.apply {
            textViewName.text = product.name

            // "%,d" groups digits using the default locale. In an English locale, 12345 becomes
            // "12,345" before being put into the string resource.
            textViewSmallPostsWithCount.text = resources.getString(
                R.string.J9,
                String.format("%,d", product.postCount)
            )

            // Only the first size-and-price entry is shown, and only for products without
            // commerce. Otherwise the price is cleared to an empty string rather than hidden.
            textViewPrice.text =
                if (product.sizesAndPrices.isNotEmpty() && product.commerce == null) {
                    product.sizesAndPrices[0].sizeAndPrice
                } else {
                    ""
                }
        }
    }

    /**
     * Three independent sections, each deciding its own visibility from the product. Their order
     * here does not matter.
     */
    private fun setPurchaseButtons(
        product: Product
    ) {
        setCommerceViewButton(product)
        setRequestButton(product)
        setExternalButtons(product)
    }

    private fun setCommerceViewButton(
        product: Product
    ) {
        val commerceViewButton = views.commerceInfo

        // Visible exactly when product.commerce is non-null. The commerce view gets a fresh
        // listener on every bind.
        with(commerceViewButton) {
            val commerce = product.commerce
            if (commerce != null) {
                visibility = VISIBLE
                bind(commerce, object : ProductInfoCommerceView.EventListener {
                    override fun onUrlClick(
                        url: String
                    ) {
                        // Qualified with this@ProductHeaderView, so it reads this view's listener
                        // field and not any member of the with receiver or the anonymous object.
                        this@ProductHeaderView.listener?.onCommerceUrlClick(
                            url = url
                        )
                    }
                })
            } else {
                visibility = GONE
            }
        }
    }

    private fun setRequestButton(
        product: Product
    ) {
        val requestButton = views.textViewRequest

        // Shown only when there is neither commerce nor a renewal product. For example, commerce
        // null, renewalProductId null and hasRequested true gives a visible but disabled button.
        val shouldShowRequestButton =
            product.commerce == null && product.renewalProductId == null

        with(requestButton) {
            visibility = if (shouldShowRequestButton) VISIBLE else GONE
            if (shouldShowRequestButton) {
                setPurchaseRequestEnabled(enabled = !product.hasRequested)
            }
        }
    }

    /**
     * setContent runs only when purchase sites exist. A hidden composable therefore keeps the
     * content from the last product that had sites.
     */
    private fun setExternalButtons(
        product: Product
    ) {
        val showButtons = product.purchaseSites.isNotEmpty()
        views.externalSiteButtons.visibility = if (showButtons) VISIBLE else GONE

        if (showButtons) {
            views.externalSiteButtons.setContent {
                LipsTheme {
                    Surface {
                        ProductExternalPurchaseView(
                            primaryPurchaseSite = product.primaryPurchaseSite,
                            exteriorPurchaseSites = product.purchaseSiteArrangedByOrder,
                            modifier = Modifier
                                .background(LipsTheme.colors.background.primary)
                                .padding(
                                    start = 16.dp,
                                    top = 16.dp,
                                    end = 16.dp
                                ),
                            onPrimaryPurchaseSiteClickItem = {
                                listener?.onPrimarySiteClick(
                                    productId = product.id,
                                    site = it
                                )
                            },
                            onExternalPurchaseSiteClickItem = {
                                listener?.onPurchaseSiteClick(
                                    productId = product.id,
                                    site = it
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    private fun setRatings(
        product: Product
    ) {
        val rate = product.rate
        views.apply {
            // 0f stands for "no rating" and is shown as "-". Other values use Float.toString, so
            // 4f becomes "4.0" and 4.5f becomes "4.5". The rating bar always gets the raw value.
            textViewRate.text = if (rate == 0f) "-" else rate.toString()
            ratingBar.rating = rate
            productRateAnnounceLabel.setOnClickListener { listener?.onRatingClick() }
        }
    }

    private fun setBrand(
        product: Product
    ) {
        // Name and shop text are set even without a brand. Without a brand, layoutBrandName keeps
        // the visibility it had from the layout or an earlier product.
        views.textViewBrandName.text = product.brandName
        views.textViewSearchShop.setText(R.string.Ga)

        product.brand?.let { brand ->
            with(views) {
                layoutBrandName.visibility = VISIBLE
                textViewBrandName.setOnClickListener { listener?.onBrandNameClick(brand) }

                // INVISIBLE keeps the text's space in the layout, so the brand row does not shift
                // when a brand has no shop.
                textViewSearchShop.visibility = if (brand.shopExists) VISIBLE else INVISIBLE
                textViewSearchShop.setOnClickListener { listener?.onBrandShopClick(brand) }
            }
        }
    }

    private fun setBanner(
        product: Product
    ) {
        val bannerItem = product.getBannerItem()
        val banner = views.banner

        banner.apply {
            if (bannerItem != null) {
                visibility = VISIBLE
                // Full window width at a 5:1 ratio. A 1080 px window gives a height of 1080 * 20 /
                // 100 = 216.
                layoutParams = layoutParams.apply {
                    width = getWindowWidth()
                    height = getWindowWidth() * 20 / 100
                }
                ImageUtils.loadWithPlaceholder(banner, bannerItem.imageUrl)
                // The ripple is shown only for clickable banner types. The click listener is set
                // for every banner and repeats the same canClick check, so taps on other types do
                // nothing.
                foreground = if (bannerItem.imageBannerType.canClick()) {
                    ContextCompat.getDrawable(context, getSelectableItemBackgroundRes())
                } else {
                    null
                }
                setOnClickListener {
                    if (bannerItem.imageBannerType.canClick()) {
                        listener?.onBannerClick(item = bannerItem)
                    }
                }
            } else {
                visibility = GONE
            }
        }
    }

    private fun setRenewalLink(
        product: Product
    ) {
        with(views) {
            layoutRenewalLink.visibility =
                if (product.renewalProductId != null) VISIBLE else GONE
            // The click listener is always set. The id is read again at tap time, so a product
            // without a renewal id produces no callback.
            layoutRenewalLinkClickable.setOnClickListener {
                product.renewalProductId?.let { renewalProductId ->
                    listener?.onRenewalProductClick(productId = renewalProductId)
                }
            }
        }
    }

    private fun setBundlePurchase(
        section: BulkPurchaseSalePickupSection?,
        productId: Long
    ) {
        // A null section, null items or an empty list all hide both the label and the list, and
        // skip building an adapter.
        if (section == null || section.items.isNullOrEmpty()) {
            views.textCommerceBundleLabel.visibility = GONE
            views.commerceBundleView.visibility = GONE
            return
        }

        with(views.textCommerceBundleLabel) {
            visibility = VISIBLE
            text = section.title
        }
        // 컨텐츠 리스트
        initBundlePurchasContentList(
            items = section.items,
            productId = productId
        )
    }

    /**
     * Builds a new LinearLayoutManager and GroupAdapter on each call, replacing the previous ones.
     * A null items list becomes an empty update.
     */
    private fun initBundlePurchasContentList(
        items: List<CommerceBundle>?,
        productId: Long
    ) {
        val list = views.commerceBundleView

        list.visibility = VISIBLE
        list.apply {
            layoutManager = LinearLayoutManager(list.context)
            adapter = GroupAdapter<GroupieViewHolder>().apply {
                update(
                    items?.map { bundle ->
                        ItemBundlePurchase(
                            commerceBundle = bundle,
                            onItemClick = { listener?.onBundleSelected(bundle.bundleId) },
                            onSelected = { listener?.onBundleSelected(it) },
                            onBundleProductClick = { item, bundleId ->
                                listener?.onBundleProductClick(item, bundleId)
                            },
                            onBundleLinkClick = { listener?.onBundleLinkClick(it) },
                            productId = productId
                        )
                    }.orEmpty()
                )
            }
        }
    }

    /**
     * Turns state.initialPatternId into a list position before binding the pattern views.
     */
    private fun setProductPatterns(
        state: ProductUiState.LoadSuccess
    ) {
        val product = state.productWithColorDiagnosis.product
        val selectedPatternId = state.initialPatternId
        // indexOfFirst gives -1 when no pattern has the initial id. The result is passed on
        // unchanged to the pager and list setup.
        val selectedPatternIndex = product.patterns.indexOfFirst { it.id == selectedPatternId }
        val hasPatterns = product.patterns.isNotEmpty()

        setViewsVisibility(hasPatterns = hasPatterns)
        setProductPatternImages(
            product = product,
            selectedPatternIndex = selectedPatternIndex
        )
        setPatternFeatureLabels(product = product)
        setSeeReviewsButton(product = product)
        setPersonalColorDiagnosisButton(state = state)
        setCompareFoundationButton(state = state)
    }

    /**
     * Only sets the starting visibility. applyPattern later shows or hides the arrows itself based
     * on position.
     */
    private fun setViewsVisibility(hasPatterns: Boolean) {
        val visibility = if (hasPatterns) VISIBLE else GONE
        with(views) {
            patternRecyclerView.visibility = visibility
            prevButton.visibility = visibility
            nextButton.visibility = visibility
        }
    }

    /**
     * Order matters here. The list adapter is created first, so patternAdapter exists before any
     * page callback can run applyPattern. The old page callback is removed before the new pager
     * adapter is installed.
     */
    private fun setProductPatternImages(
        product: Product,
        selectedPatternIndex: Int
    ) {
        initPatternRecyclerView(
            product = product,
            patterns = product.patterns,
            showLabel = product.hasPatternFeatureLabels()
        )
        views.patternRecyclerViewLineGroup.visibility =
            if (product.patterns.isNotEmpty()) VISIBLE else GONE

        val patternImagePagerAdapter = ProductPatternImagePagerAdapter(
            product = product,
            imageWidth = getPatternItemSize()
        ) { position ->
            listener?.onProductImagePageSelected(
                product = product,
                position = position
            )
        }

        with(views) {
            // Unregistering first stops an earlier product's callback from firing on this
            // product's pages.
            pageChangeCallback?.let { imageViewPagerProduct.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = null
            imageViewPagerProduct.apply {
                adapter = patternImagePagerAdapter
                // Jumps without animation to the initial page. This happens before the new
                // callback is registered further down.
                setCurrentItem(selectedPatternIndex, false)
            }

            // The arrow moves one page back from the current item. The tap is logged only when the
            // adapter has a pattern at that position. The pager's page change then reaches
            // applyPattern through the callback registered below.
            prevButton.setOnClickListener {
                val position = imageViewPagerProduct.currentItem - 1
                val pattern = patternImagePagerAdapter.getPatternAt(position)
                if (pattern != null) {
                    LIPSAnalyticsService.logProductPatternEvent(
                        LogEventType.PRODUCT_SHOW_PRODUCT_IMAGE_ARROW_BUTTON_TAP,
                        product.id,
                        pattern.id.toLong()
                    )
                }
                imageViewPagerProduct.setCurrentItem(position, true)
            }
            // Brings the initially selected pattern into view in the list.
            patternRecyclerView.scrollToPosition(selectedPatternIndex)
            // Same as the prev arrow, one page forward.
            nextButton.setOnClickListener {
                val position = imageViewPagerProduct.currentItem + 1
                val pattern = patternImagePagerAdapter.getPatternAt(position)
                if (pattern != null) {
                    LIPSAnalyticsService.logProductPatternEvent(
                        LogEventType.PRODUCT_SHOW_PRODUCT_IMAGE_ARROW_BUTTON_TAP,
                        product.id,
                        pattern.id.toLong()
                    )
                }
                imageViewPagerProduct.setCurrentItem(position, true)
            }

            val callback = object : ViewPager2.OnPageChangeCallback() {
                // Maps the page to a pattern with getOrNull, so a page with no matching pattern
                // applies null.
                override fun onPageSelected(position: Int) {
                    applyPattern(
                        product = product,
                        pattern = product.patterns.getOrNull(position)
                    )
                }
            }
            pageChangeCallback = callback
            imageViewPagerProduct.registerOnPageChangeCallback(callback)
        }
    }

    /**
     * Reads selectedPatternState inside composition, so the labels recompose whenever applyPattern
     * changes it. Nothing is emitted until a pattern has been selected.
     */
    private fun setPatternFeatureLabels(product: Product) {
        views.patternLabels.setContent {
            LipsTheme {
                getSelectedPattern()?.let { selectedPattern ->
                    AnimatedVisibility(
                        visible = product.hasPatternFeatureLabels() &&
                                selectedPattern.name.isNotBlank() &&
                                selectedPattern.featureLabels.isNotEmpty(),
                        enter = expandVertically(expandFrom = Alignment.Bottom) +
                                fadeIn(animationSpec = tween(durationMillis = 100)),
                        exit = shrinkVertically(shrinkTowards = Alignment.Top) +
                                shrinkVertically() +
                                fadeOut(animationSpec = tween(durationMillis = 100))
                    ) {
                        PatternFeatureLabelList(
                            modifier = if (product.getBannerItem() != null) {
                                Modifier
                                    .padding(top = 8.dp)
                            } else {
                                Modifier
                            },
                            patternLabelList = selectedPattern.featureLabels.toImmutableList(),
                            alignment = MainAxisAlignment.Center
                        )
                    }
                }
            }
        }
    }

    /**
     * The selected pattern is read on every recomposition, so the button label follows pattern
     * changes. How the button is shown is decided by the two remembered flags below.
     */
    private fun setSeeReviewsButton(product: Product) {
        views.seeReviewsButton.setContent {
            LipsTheme {
                val selectedPattern = getSelectedPattern()
                // remember has no key, so this flag is computed once, from the pattern present at
                // first composition. Later pattern changes do not recompute it.
                val visibility = remember {
                    mutableStateOf(
                        product.hasPattern && selectedPattern?.name?.isNotBlank() == true
                    )
                }

                // Starts true and is set to false the first time AnimatedContent composes the
                // button. From then on the direct call below stops rendering.
                val taggedVisibility = remember { mutableStateOf(true) }

                AnimatedContent(
                    targetState = visibility.value,
                    transitionSpec = {
                        (expandVertically(expandFrom = Alignment.Top) + fadeIn()) togetherWith
                                (shrinkVertically(shrinkTowards = Alignment.Top) + fadeOut())
                    },
                    label = "visibility"
                ) { visibilityData ->
                    if (visibilityData) {
                        SeeProductReviewsButton(selectedPattern, listener)
                        taggedVisibility.value = false
                    }
                }

                // When the remembered visibility is false, this flag stays true and the button is
                // composed directly. SeeProductReviewsButton itself draws nothing for a null
                // pattern or a main-visual pattern.
                if (taggedVisibility.value) {
                    SeeProductReviewsButton(selectedPattern, listener)
                }
            }
        }
    }

    private fun setPersonalColorDiagnosisButton(
        state: ProductUiState.LoadSuccess
    ) {
        val button = views.colorDiagnosisButton
        // Visibility follows displayColorAnalysisButton on each setProduct. A button dismissed by
        // its close action becomes visible again on the next bind where the flag is true.
        if (state.productWithColorDiagnosis.displayColorAnalysisButton) {
            button.visibility = VISIBLE
            button.setContent {
                LipsTheme {
                    personalColorDiagnosisButton(
                        onClick = { listener?.onColorDiagnosisClick() },
                        onClickClose = {
                            listener?.onColorDiagnosisDismiss()
                            button.visibility = GONE
                        }
                    )
                }
            }
            if (!colorDiagnosisLogged) {
                val product = state.productWithColorDiagnosis.product
                LIPSAnalyticsService.logProductEvent(
                    LogEventType.PRODUCT_SHOW_COLOR_DIAGNOSIS_BUTTON_IMP,
                    product.id
                )
                colorDiagnosisLogged = true
            }
        } else {
            button.visibility = GONE
        }
    }

    private fun setCompareFoundationButton(
        state: ProductUiState.LoadSuccess
    ) {
        val button = views.compareFoundationButton
        // When the flag is false, only visibility changes, and the old content stays in the hidden
        // ComposeView.
        button.visibility = if (state.showCompareFoundationButton) VISIBLE else GONE
        if (state.showCompareFoundationButton) {
            val product = state.productWithColorDiagnosis.product
            button.setContent {
                LipsTheme {
                    CompareFoundationButton(
                        productId = product.id,
                        onClick = {
                            LIPSAnalyticsService.logProductEvent(
                                LogEventType.PRODUCT_SHOW_COMPARE_FOUNDATION_TAP,
                                product.id
                            )
                            listener?.onCompareFoundationClick(productId = product.id)
                        }
                    )
                }
            }
        }
    }

    private fun setProductRankingGuidance(
        productId: Long,
        rankings: List<ProductRanking>
    ) {
        // Only the first ranking is used. With no rankings the method returns before logging, and
        // the guidance keeps its earlier content.
        val ranking = rankings.firstOrNull() ?: return
        // When the ranking has no category, a Category is built from the ranking's own categoryId,
        // name and rank.
        val category = ranking.category ?: Category(
            id = ranking.categoryId,
            name = ranking.name,
            rank = ranking.rank
        )
        // The impression is logged on every call, so each setProduct with a ranking logs again.
        // This differs from the once-only colour-diagnosis impression.
        LIPSAnalyticsService.logProductCategoryEvent(
            LogEventType.PRODUCT_SHOW_RANKING_BANNER_VIEW_IMP,
            productId,
            category.id
        )
        views.productRankingGuide.setContent {
            // The Compose LocalContext is used to start the activity; no Listener method is
            // involved.
            val context = LocalContext.current
            LipsTheme {
                ProductRankingGuidance(
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    label = category.name,
                    rank = ranking.rank,
                    onClick = {
                        LIPSAnalyticsService.logProductCategoryEvent(
                            LogEventType.PRODUCT_SHOW_RANKING_BANNER_VIEW_TAP,
                            productId,
                            category.id
                        )
                        context.startActivity(
                            ProductRankingActivity.buildIntent(
                                ProductRankingSourceType.Product,
                                context,
                                category,
                                ranking.filter
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * Content is always set. When shouldShowElementList is false, the Surface stays empty rather
     * than the view being hidden.
     */
    private fun setProductElement(state: ProductUiState.LoadSuccess) {
        val summary = state.elementSummary
        views.productElement.setContent {
            LipsTheme {
                Surface {
                    if (state.shouldShowElementList) {
                        // Keyed on Unit, so the logging runs when the element list enters
                        // composition and not on each recomposition.
                        LaunchedEffect(Unit) {
                            logProductElementsShown(state)
                        }
                        ProductElementsView(
                            productId = state.productWithColorDiagnosis.product.id,
                            labels = summary.element.productFeatureLabels,
                            modifier = Modifier
                                .background(LipsTheme.colors.background.primary)
                                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                            showSkinDiagnosis = state.productWithColorDiagnosis.displaySkinAnalysisButton,
                            onClickReadMore = { listener?.onProductSummaryClick(summary) },
                            onClickFeatureLabel = { tag, label ->
                                listener?.onFeatureLabelClick(summary, tag, label)
                            },
                            onClickSkinDiagnosis = { listener?.onSkinAnalysisClick() },
                            onClickCloseSkinDiagnosis = { listener?.onSkinDiagnosisDismiss() }
                        )
                    }
                }
            }
        }
    }

    /**
     * Creates a new adapter each time and assigns it to patternAdapter before any selection can
     * happen. The listener closes over product, so list taps apply patterns of the product passed
     * to this call.
     */
    private fun initPatternRecyclerView(
        product: Product,
        patterns: List<Pattern>,
        showLabel: Boolean
    ) {
        patternAdapter = PatternAdapter()
        views.patternRecyclerView.adapter = patternAdapter
        patternAdapter.setPatterns(patterns, showLabel)
        patternAdapter.setListener(object : PatternAdapter.Listener {
            // List taps take the same path as swipes, through applyPattern, so the pager, arrows
            // and debounced notification stay in step.
            override fun onPatternSelected(pattern: Pattern) {
                applyPattern(
                    product = product,
                    pattern = pattern
                )
            }
        })
    }

    companion object

}
