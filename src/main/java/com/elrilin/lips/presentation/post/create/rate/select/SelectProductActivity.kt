/*
 * Provides a product search and pick screen used either to start a post rating or to choose a base
 * product for comparison, as set by the SelectType read from the launch intent. Typing in the
 * search field updates the shared SearchConditions keyword and replaces the ProductsFragment with
 * one built from the new queries. A product picked in that fragment comes back through
 * onProductSelected, which opens a pattern or rating screen through rateLauncher. When that screen
 * returns OK with data, the data is passed up as this activity's result and it finishes. The
 * barcode scanner and the product-create dialog are two more ways to reach a product.
 */
package com.elrilin.lips.presentation.post.create.rate.select

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import com.elrilin.lips.core.navigation.barcode.IntentFactory
import com.elrilin.lips.core.ui.component.BarcodeButton
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.data.model.ProductItemInfo
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.ProductRankingLabelType
import com.elrilin.lips.domain.enums.ProductSourceType
import com.elrilin.lips.domain.enums.ProductsType
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.legacy.databinding.ActivitySelectProductBinding
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.post.create.rate.compose.ProductRateActivity
import com.elrilin.lips.presentation.post.create.rate.select.productpattern.SelectProductPatternForPostCreateActivity
import com.elrilin.lips.presentation.view.dialog.ProductCreateDialogFragment
import com.elrilin.lips.presentation.view.fragment.OnProductSelectedListener
import com.elrilin.lips.presentation.view.fragment.ProductsFragment
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.KeyboardUtils
import com.elrilin.lips.util.LipsTooltip
import com.elrilin.lips.util.extention.applyInsetsPadding
import com.elrilin.lips.util.featureflag.FeatureFlagResolver
import com.elrilin.lips.util.featureflag.model.FeatureFlag
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf

/**
 * 投稿作成時の商品選択画面
 * ProductsFragment を利用
 * - 投稿
 * - 比較土台作成
 */
@AndroidEntryPoint
class SelectProductActivity : Hilt_SelectProductActivity(), OnProductSelectedListener {
    /**
     * Field-injected by Hilt, so it can be used only after super.onCreate has run; the barcode
     * button click is its only use here.
     */
    @Inject
    lateinit var barcodeIntentFactory: IntentFactory

    /**
     * Set in onCreate; every view listener below reaches the layout through it.
     */
    private lateinit var binding: ActivitySelectProductBinding
    /**
     * Supplies whether barcode search is offered and the tooltip visibility state shown over the
     * barcode button.
     */
    private val viewModel: SelectProductViewModel by viewModels()

    /**
     * Shared by every path that opens a rating or pattern screen; registered as a field
     * initializer so it exists before the activity is started.
     */
    private val rateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only an OK result with data is passed back; a cancelled or data-less result
                // leaves this screen open so the user can pick again.
                val data = result.data ?: return@registerForActivityResult
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }

    /**
     * Handles the scanner's return: a product id opens the rating screen, otherwise any fallback
     * text goes into the search field.
     */
    private val barcodeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // バーコードから商品が取得できた場合は評価画面を起動し、取得できなかった場合は検索欄に文字列を入れる
            val data = result.data ?: return@registerForActivityResult
            // Data-less results were already dropped above, so a non-OK result with data is also
            // ignored here.
            if (result.resultCode == Activity.RESULT_OK) {
                // Uses -1 as the missing-id marker, matching the default in the getLongExtra call
                // below.
                when (result.data?.getLongExtra("result_product_id", -1)) {
                    -1L -> {
                        // Setting the text fires afterTextChanged, so the fallback text starts a
                        // product search with no extra call.
                        data.getStringExtra("result_fallback_text")?.takeIf {
                            it.isNotBlank()
                        }?.let {
                            binding.editText.setText(it)
                        }
                    }

                    else -> rateLauncher.launch(
                        ProductRateActivity.createIntent(
                            context = this,
                            productId = data.getLongExtra(
                                "result_product_id",
                                -1
                            ),
                            selectedPatterns = listOf(
                                @Suppress("DEPRECATION")
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    // The typed overload used from API 33; the else branch uses
                                    // the deprecated untyped overload plus a safe cast. Either way
                                    // the one-element list holds null when the extra is absent.
                                    data.getParcelableExtra(
                                        "result_pattern",
                                        Pattern::class.java,
                                    )
                                } else {
                                    data.getParcelableExtra<Parcelable>("result_pattern") as? Pattern
                                }
                            )
                        )
                    )
                }
            }
        }

    /**
     * Read once from the launch intent, falling back to a default SearchConditions. The same
     * instance is changed by the text watcher and read by showProductsFragment.
     */
    private val searchConditions: SearchConditions by lazy {
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                EXTRA_SEARCH_CONDITIONS,
                SearchConditions::class.java,
            )
        } else {
            intent.getSerializableExtra(EXTRA_SEARCH_CONDITIONS) as? SearchConditions
        } ?: SearchConditions()
    }
    /**
     * Falls back to POST_CREATE when no select type was passed, which matches the createIntent
     * default.
     */
    private val selectType: SelectType by lazy {
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                EXTRA_SELECT_TYPE,
                SelectType::class.java,
            )
        } else {
            intent.getSerializableExtra(EXTRA_SELECT_TYPE) as? SelectType
        } ?: SelectType.POST_CREATE
    }
    /**
     * Checked once per activity instance, so a flag change takes effect only for the next
     * instance.
     */
    private val ratingPatternEnabled by lazy {
        FeatureFlagResolver.isEnabled(
            FeatureFlag.RatingProductPattern,
            FeatureFlag.RatingProductPattern.VariantCases.ENABLED
        )
    }

    /**
     * Inflates the view binding and hands it to setupViews, which also puts up the first product
     * list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivitySelectProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews(savedInstanceState)
    }

    /**
     * Wires the search field, keyboard dismissal, barcode button, create-product entry and
     * fragment-result listener, in that order.
     */
    private fun setupViews(savedInstanceState: Bundle?) {
        binding.root.applyInsetsPadding()
        setupToolbar()
        // Starts hidden; the text watcher shows it once the field has text.
        binding.imageButton.visibility = View.GONE
        // Clearing the text fires afterTextChanged, which hides this button again and reloads the
        // list with an empty keyword.
        binding.imageButton.setOnClickListener {
            binding.editText.text = null
        }
        // Swallows Enter and only hides the keyboard; the search itself runs on each text change,
        // not on Enter.
        binding.editText.setOnKeyListener { v, keyCode, _ ->
            if ((keyCode == KeyEvent.KEYCODE_ENTER)) {
                KeyboardUtils.hideKeyboard(this, v)
                return@setOnKeyListener true
            }
            false
        }
        // Returns false so the touch is not consumed and the divider's own handling still runs
        // after the keyboard is hidden.
        binding.divider.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> KeyboardUtils.hideKeyboard(this, v)
            }
            false
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 何も処理を行わない
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 何も処理を行わない
            }

            // Runs on every edit, so each keystroke builds and swaps in a fresh ProductsFragment.
            override fun afterTextChanged(s: Editable?) {
                binding.imageButton.visibility =
                    if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Changes the lazily read SearchConditions in place; createQueries in
                // showProductsFragment then picks up the new keyword.
                searchConditions.keyword = s.toString()
                showProductsFragment()
            }
        })

        // Barcode search is shown only for POST_CREATE when the view model reports it available;
        // compare mode always hides it.
        binding.composeView.apply {
            visibility = when (selectType) {
                SelectType.POST_CREATE -> when (viewModel.barcodeSearchAvailable) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }

                SelectType.COMPARE_FOUNDATION -> View.GONE
            }
            // The tooltip state comes from the view model, and both its own dismissal and a
            // barcode tap call dismissToolTip.
            setContent {
                LipsTheme {
                    LipsTooltip(
                        text = stringResource(id = R.string.B),
                        isVisible = viewModel.toolTipVisible.collectAsState().value,
                        onDismiss = viewModel::dismissToolTip,
                    ) {
                        // A tap logs an analytics event and opens the scanner whose result
                        // barcodeLauncher handles; onEffect logs an impression.
                        BarcodeButton(
                            onClick = {
                                viewModel.dismissToolTip()
                                LIPSAnalyticsService.logEvent(LogEventType.BARCODE_SEARCH_BUTTON_TAP)
                                barcodeLauncher.launch(
                                    barcodeIntentFactory.createBarcodeIntent(
                                        context = this@SelectProductActivity,
                                        screenRef = "SELECT_PRODUCT",
                                    )
                                )
                            },
                            onEffect = {
                                LIPSAnalyticsService.logEvent(LogEventType.BARCODE_SEARCH_BUTTON_IMPRESSION)
                            }
                        )
                    }
                }
            }
        }

        // Only post creation offers making a new product; in compare mode the entry is hidden.
        when (selectType) {
            SelectType.POST_CREATE -> binding.secondFrame.setOnClickListener {
                ProductCreateDialogFragment().show(
                    supportFragmentManager,
                    null
                )
            }

            SelectType.COMPARE_FOUNDATION -> binding.secondFrame.visibility = View.GONE
        }

        // Receives the product-create dialog's result. The listener is tied to this activity's
        // lifecycle, so it stops once the activity is destroyed.
        supportFragmentManager.setFragmentResultListener(
            "request_key_product_create",
            this
        ) { _, bundle ->
            val result = bundle.getString("bundle_key_product", "")
            // An empty string, which is also the default when the key is missing, means no product
            // was made, so the screen stays open.
            if (result != "") {
                setResult(RESULT_OK, Intent().apply { putExtra(EXTRA_PRODUCT_ID, result) })
                finish()
            }
        }

        // Only a fresh start adds the list here; on recreation the fragment manager restores the
        // existing fragment.
        if (savedInstanceState == null) showProductsFragment()
    }

    /**
     * Both select types build the same fragment and differ only in the ProductsType carried by the
     * enum.
     */
    private fun showProductsFragment() {
        val fragment = when (selectType) {
            SelectType.POST_CREATE,
            SelectType.COMPARE_FOUNDATION -> ProductsFragment.newInstance(
                productsType = selectType.productsType,
                queries = searchConditions.createQueries(),
                productItemInfo = ProductItemInfo(
                    productRankingLabelType = ProductRankingLabelType.None,
                    isRecommended = false,
                    productSourceType = ProductSourceType.POST_CREATE_PRODUCT_SELECT,
                ),
                isTransparentTheme = false,
                simpleDesign = false,
            )
        }
        // replace with a fixed tag keeps a single list in the container even when called once per
        // keystroke.
        supportFragmentManager.beginTransaction()
            .replace(
                com.elrilin.lips.legacy.R.id.X1,
                fragment,
                "products_fragment_tag"
            )
            .commit()
    }

    /**
     * The title string is chosen per select type.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(
            when (selectType) {
                SelectType.POST_CREATE -> R.string.Fc
                SelectType.COMPARE_FOUNDATION -> R.string.i2
            }
        )
        // Closes without calling setResult.
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * POST_CREATE with the flag on: a product with patterns goes to pattern selection, one without
     * goes straight to rating. With the flag off, rating always opens directly. COMPARE_FOUNDATION
     * always goes to pattern selection with its own source type.
     */
    override fun onProductSelected(product: Product) {
        when (selectType) {
            // When the pattern flag is off, the rating screen itself offers the patterns.
            SelectType.POST_CREATE -> if (ratingPatternEnabled) {
                // Pattern selection is launched through rateLauncher, so its OK result is passed
                // up in the same way as the rating screen's.
                when (product.hasPattern) {
                    true -> rateLauncher.launch(
                        SelectProductPatternForPostCreateActivity.createIntent(
                            context = this,
                            productId = product.id,
                        )
                    )

                    false -> rateLauncher.launch(
                        ProductRateActivity.createRatingIntent(
                            context = this,
                            productId = product.id,
                            selectedPatterns = persistentListOf(),
                            ratingItem = ProductRatingItem(product)
                        )
                    )
                }
            } else {
                // No patterns are preselected; the rating item is built from the chosen product.
                rateLauncher.launch(
                    ProductRateActivity.createRatingIntent(
                        context = this,
                        productId = product.id,
                        selectedPatterns = persistentListOf(),
                        ratingItem = ProductRatingItem(product)
                    )
                )
            }

            // Passes the COMPARE_FOUNDATION source type, where the post path above uses the call's
            // default.
            SelectType.COMPARE_FOUNDATION -> rateLauncher.launch(
                SelectProductPatternForPostCreateActivity.createIntent(
                    context = this,
                    productId = product.id,
                    sourceType = SelectProductPatternForPostCreateActivity.SourceType.COMPARE_FOUNDATION,
                )
            )
        }
    }

    /**
     * Each mode carries the ProductsType that showProductsFragment passes to ProductsFragment.
     */
    enum class SelectType(val productsType: ProductsType) {
        POST_CREATE(ProductsType.PostCreate),
        COMPARE_FOUNDATION(ProductsType.CompareFoundation),
    }

    companion object {
        /**
         * Intent extra keys; EXTRA_PRODUCT_ID is used only for the result sent back after a
         * product is created.
         */
        private const val EXTRA_SELECT_TYPE = "select_type"
        private const val EXTRA_PRODUCT_ID = "product_id"
        private const val EXTRA_SEARCH_CONDITIONS = "search_conditions"

        /**
         * Always stores the select type, but stores search conditions only when they are given,
         * leaving the activity to fall back to a default SearchConditions.
         */
        fun createIntent(
            context: Context,
            selectType: SelectType = SelectType.POST_CREATE,
            searchConditions: SearchConditions? = null,
        ) = Intent(context, SelectProductActivity::class.java).apply {
            putExtra(EXTRA_SELECT_TYPE, selectType)
            searchConditions?.let { putExtra(EXTRA_SEARCH_CONDITIONS, it) }
        }

        /**
         * Starts compare mode with search conditions seeded with the base product id and the
         * isChangeTabOnClose choice, which defaults to true.
         */
        fun createCompareIntent(
            context: Context,
            productId: Long,
            isChangeTabOnClose: Boolean = true,
        ) = createIntent(
            context = context,
            selectType = SelectType.COMPARE_FOUNDATION,
            searchConditions = SearchConditions(
                productId = productId,
                isChangeTabOnClose = isChangeTabOnClose,
            )
        )
    }
}
