/*
 * Lets the user pick a product for a post: a child ProductsFragment lists products filtered by a
 * keyword, and the keyword comes from a Compose search field or from barcode fallback text. Every
 * keyword change writes both keywordState, which drives the field, and searchConditions, which
 * builds the queries, and then pushes fresh queries to the child list. A barcode scan that finds a
 * product opens ProductRateActivity instead, and a successful rating is reported to the parent
 * through a fragment result before the dialog closes. The dialog also closes on pause, on any
 * ProductSelectedEvent from the Otto bus, or when the user closes it or asks to add a product.
 */
package com.elrilin.lips.presentation.post.create.rate.select

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.elrilin.lips.core.navigation.barcode.IntentFactory
import com.elrilin.lips.core.ui.common.search.SearchText
import com.elrilin.lips.core.ui.component.BarcodeButton
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.ProductItemInfo
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.ProductRankingLabelType
import com.elrilin.lips.domain.enums.ProductSourceType
import com.elrilin.lips.domain.enums.ProductsType
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.ProductSelectedEvent
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.DialogSelectProductBinding
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.post.create.rate.compose.ProductRateActivity
import com.elrilin.lips.presentation.view.dialog.ProductCreateDialogFragment
import com.elrilin.lips.presentation.view.fragment.ProductsFragment
import com.elrilin.lips.util.KeyboardUtils
import com.elrilin.lips.util.LipsTooltip
import com.elrilin.lips.util.extention.applyInsetsPadding
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectProductDialogFragment : Hilt_SelectProductDialogFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; other code reads it through binding.
     */
    private var _binding: DialogSelectProductBinding? = null
    private val viewModel by viewModels<SelectProductViewModel>()
    /**
     * Mutable search state shared by the search field and the barcode fallback; its queries are
     * rebuilt each time the child list is created or refreshed.
     */
    private val searchConditions: SearchConditions = SearchConditions()
    /**
     * Mirrors searchConditions.keyword so the search field also shows text set from a barcode
     * result.
     */
    private val keywordState = mutableStateOf("")
    // Keeps the dialog open in onPause while a launched activity covers it.
    private var awaitingActivityResult: Boolean = false
    /**
     * Result of the rating screen opened after a barcode scan finds a product.
     */
    private val productRateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onProductRatingResult(it)
    }
    private val barcodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleSelectionResult(it)
    }

    private fun showProductsFragment() {
        val productItemInfo = ProductItemInfo(
            ProductRankingLabelType.None,
            false,
            ProductSourceType.POST_CREATE_PRODUCT_SELECT
        )
        val productsFragment =
            ProductsFragment.newInstance(
                ProductsType.PostCreate,
                searchConditions.createQueries(),
                productItemInfo,
                isRefreshable = false
            )
        // The tag lets refreshProductsFragment find this child later.
        childFragmentManager.beginTransaction().replace(R.id.X1, productsFragment, PRODUCTS_FRAGMENT_TAG).commit()
    }

    @javax.inject.Inject
    lateinit var barcodeIntentFactory: IntentFactory

    private fun refreshProductsFragment() {
        // If no child has that tag, the cast yields null and the refresh does nothing.
        val fragment = childFragmentManager.findFragmentByTag(PRODUCTS_FRAGMENT_TAG) as? ProductsFragment
        fragment?.updateQueries(searchConditions.createQueries())
    }

    private fun handleSelectionResult(result: ActivityResult) {
        // A result without data is dropped even when it is RESULT_OK.
        val data = result.data ?: return
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }

        val productId = data.getLongExtra("result_product_id", -1L)
        // -1 is the default when no product id came back, so any other id means a product was
        // found. For example, id 42 opens the rating screen for product 42.
        if (productId != -1L) {
            val pattern = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra<Parcelable>("result_pattern") as? Pattern
            } else {
                data.getParcelableExtra<Parcelable>("result_pattern") as? Pattern
            }
            // Set before launching so the pause caused by the rating screen does not dismiss this
            // dialog.
            awaitingActivityResult = true
            val intent = ProductRateActivity.createIntent(
                requireContext(),
                productId = productId,
                selectedPatterns = listOf(pattern)
            )
            productRateLauncher.launch(intent)
            return
        }

        // A missing or blank fallback ends here. For example, "  " leaves the keyword and the list
        // unchanged.
        val fallbackText = data.getStringExtra("result_fallback_text")?.takeIf(String::isNotBlank) ?: return
        keywordState.value = fallbackText
        searchConditions.keyword = fallbackText
        refreshProductsFragment()
    }

    /**
     * Throws if it is used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    @Composable
    private fun renderDialogContent() {
        LipsTheme {
            renderBarcodeTooltip()
        }
    }

    @Composable
    private fun renderBarcodeTooltip() {
        // collectAsState recomposes the tooltip whenever the view model flag changes.
        val toolTipVisible = viewModel.toolTipVisible.collectAsState()
        LipsTooltip(
            text = stringResource(com.elrilin.lips.resource.R.string.B),
            isVisible = toolTipVisible.value,
            onDismiss = viewModel::dismissToolTip,
        ) {
            renderBarcodeButton()
        }
    }

    @Composable
    private fun renderBarcodeButton() {
        BarcodeButton(
            onClick = ::onBarcodeButtonClick,
            onEffect = ::onBarcodeButtonImpression
        )
    }

    private fun onBarcodeButtonClick() {
        // The tooltip is hidden as soon as the button is tapped.
        viewModel.dismissToolTip()
        LIPSAnalyticsService.logEvent(LogEventType.BARCODE_SEARCH_BUTTON_TAP)

        // Keeps the dialog open while the barcode screen covers it.
        awaitingActivityResult = true
        barcodeLauncher.launch(barcodeIntentFactory.createBarcodeIntent(requireContext(), BARCODE_SOURCE))
    }

    private fun onBarcodeButtonImpression() {
        LIPSAnalyticsService.logEvent(LogEventType.BARCODE_SEARCH_BUTTON_IMPRESSION)
    }

    @Composable
    private fun renderSearchContent() {
        LipsTheme {
            renderSearchText()
        }
    }

    @Composable
    private fun renderSearchText() {
        SearchText(
            query = keywordState.value,
            onSearchQueryChange = ::onSearchTextChanged,
            onSearch = ::hideKeyboardOnSearch
        )
    }

    private fun ignoreSearchText(text: String) = Unit

    /**
     * Each change re-queries the child list at once.
     */
    private fun onSearchTextChanged(text: String) {
        keywordState.value = text
        searchConditions.keyword = text
        refreshProductsFragment()
    }

    private fun hideKeyboardOnSearch(text: String) {
        KeyboardUtils.hideKeyboard(requireActivity(), this.binding.TitleBody)
    }

    private fun onTouchHideKeyboard(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideKeyboard(requireActivity(), view)
        }
        // Returns false so the touch still reaches the view's normal handling.
        return false
    }

    private fun onAddProductClick(view: View) {
        // The create dialog is shown from the parent manager because this dialog dismisses itself
        // right after.
        ProductCreateDialogFragment().show(parentFragmentManager, null)
        dismiss()
    }

    private fun onProductRatingResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }

        // The fragment result is sent only when the rating screen reports the extra as true. Any
        // other RESULT_OK result still dismisses the dialog below.
        if (result.data?.getBooleanExtra("HasProductRatingItem", false) == true) {
            parentFragmentManager.setFragmentResult(
                REQUEST_KEY_BARCODE_PRODUCT_RATE,
                bundleOf(BUNDLE_KEY_HAS_PRODUCT_RATING_ITEM to true)
            )
        }

        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.elrilin.lips.resource.R.style.c)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The listeners are bound here, so they are rebound each time the view is recreated.
        this._binding = DialogSelectProductBinding.inflate(inflater, container, false).apply {
            root.applyInsetsPadding()
            this.ButtonLeft.setOnClickListener(::onCloseClicked)
            this.ComposeBody.run {
                // The barcode area is hidden when the view model reports barcode search
                // unavailable.
                visibility = if (viewModel.barcodeSearchAvailable) android.view.View.VISIBLE else android.view.View.GONE
                setContent { renderDialogContent() }
            }
            this.TitleBody.setContent { renderSearchContent() }
            this.View.setOnTouchListener(::onTouchHideKeyboard)
            this.SelectButton.setOnClickListener(::onAddProductClick)
        }

        // On recreation the restored child is kept instead of being replaced with a new one.
        if (savedInstanceState == null) {
            showProductsFragment()
        }
        return this.binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding after the view is gone keeps the destroyed view hierarchy from
        // being held.
        this._binding = null
    }

    override fun onPause() {
        super.onPause()

        BusProvider.bus.unregister(this)
        // For example, a barcode tap sets the flag, the next pause keeps the dialog, and a later
        // pause with no launch dismisses it.
        if (!awaitingActivityResult) {
            dismiss()
        }
        awaitingActivityResult = false
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so bus events arrive only while the dialog is
        // resumed.
        BusProvider.bus.register(this)
    }

    @Subscribe
    fun productSelectedEvent(event: ProductSelectedEvent) {
        dismiss()
    }

    companion object {
        private const val PRODUCTS_FRAGMENT_TAG = "products_fragment_tag"
        private const val BARCODE_SOURCE = "SELECT_PRODUCT_DIALOG"
        /**
         * Public so the parent can listen for the rating result under this key and read this flag.
         */
        const val REQUEST_KEY_BARCODE_PRODUCT_RATE = "request_key_barcode_product_rate"
        const val BUNDLE_KEY_HAS_PRODUCT_RATING_ITEM = "bundle_key_has_product_rating_item"
    }
}
