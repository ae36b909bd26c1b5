/*
 * Hosts the search recommendation screen: it renders SearchRecommendScreen in Compose and turns
 * its callbacks into launches of the search, saved search, cart web view, barcode scanner and
 * detail screens. Navigation events from the view model are observed and mapped to post or product
 * screens, and the view model is refreshed on every start. The barcode scanner result goes through
 * handleResult, which opens a product by id or falls back to a keyword search. The pager type and
 * commerce-only flag written by start are read back from the launching intent whenever a new
 * search begins.
 */
package com.elrilin.lips.presentation.search.recommend

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.elrilin.lips.core.navigation.barcode.IntentFactory
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.search.saved.SavedSearchActivity
import com.elrilin.lips.presentation.view.activity.SearchActivity
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.pager.SearchPagerPageType
import com.elrilin.lips.presentation.view.pager.toSearchPagerPageType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchRecommendActivity : Hilt_SearchRecommendActivity(), ScreenTrackableView {
    /**
     * Injected by Hilt during super.onCreate, so it is used only from click callbacks that run
     * after creation.
     */
    @Inject
    lateinit var barcodeIntentFactory: IntentFactory

    private val viewModel: SearchRecommendViewModel by viewModels()
    /**
     * Registered as a field initializer so the launcher exists before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    private val barcodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleResult(this, result)
    }

    /**
     * Name this screen reports through the ScreenTrackableView contract.
     */
    override fun getLogName(): String = "SearchSuggestion"

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        sendScreenLog()

        setContent {
            LipsTheme {
                // A typed keyword becomes a SearchConditions with the pager type and commerce-only
                // flag this activity was started with. The cart button always opens the web view,
                // but it logs SEARCH_COMMERCE_BUTTON_TAP only when a commerce status is present. A
                // saved keyword reuses its stored conditions and search type. When those
                // conditions are null, an empty SearchConditions is used and commerce-only is
                // false.
                SearchRecommendScreen(
                    viewModel = viewModel,
                    onBack = { finish() },
                    onSearchClick = { keyword ->
                        val conditions = SearchConditions(keyword)
                        val pagerType = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // The as? cast yields null when the extra is missing or of another
                            // type, and the elvis operator below then picks the default pager
                            // page.
                            intent.getSerializableExtra("pager_type") as? SearchPagerPageType
                        } else {
                            intent.getSerializableExtra("pager_type") as? SearchPagerPageType
                        }) ?: SearchPagerPageType.getDefault()

                        SearchActivity.launch(
                            context = this@SearchRecommendActivity,
                            conditions = conditions,
                            type = pagerType,
                            isOnlyCommerceProduct = intent.getBooleanExtra("is_only_commerce_product", false)
                        )
                    },
                    onCommerceClick = { commerceStatus ->
                        WebViewActivity.start(this@SearchRecommendActivity, LipsWebUri.createCommerceCartPath())
                        commerceStatus?.let { status ->
                            LIPSAnalyticsService.sendEventLog(
                                LogEventType.SEARCH_COMMERCE_BUTTON_TAP,
                                0L,
                                status,
                                this@SearchRecommendActivity.javaClass.simpleName
                            )
                        }
                    },
                    onBarcodeClick = {
                        barcodeLauncher.launch(barcodeIntentFactory.createBarcodeIntent(this@SearchRecommendActivity, "SEARCH_RECOMMEND"))
                    },
                    onSavedSearchClick = { SavedSearchActivity.start(this@SearchRecommendActivity) },
                    onSavedKeywordClick = { savedKeyword ->
                        val condition = savedKeyword.sortAndCondition.conditions ?: SearchConditions()
                        val pagerType = savedKeyword.sortAndCondition.searchType.toSearchPagerPageType()

                        SearchActivity.launch(
                            context = this@SearchRecommendActivity,
                            conditions = condition,
                            type = pagerType,
                            isOnlyCommerceProduct = savedKeyword.sortAndCondition.conditions?.isOnlyCommerceProduct ?: false,
                        )
                    },
                )
            }
        }

        // The when lists both SearchRecommendEvent subtypes, so a new subtype must also be handled
        // here.
        viewModel.event.observe(this@SearchRecommendActivity) { event ->
            when (event) {
                is SearchRecommendEvent.MoveToPostDetail -> PostActivity.start(this@SearchRecommendActivity, event.post, PostsType.Search)
                is SearchRecommendEvent.MoveToProductDetail -> ProductActivity.start(this@SearchRecommendActivity, event.productId)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the view model is asked to refresh each time the screen becomes
        // visible again, including on return from screens launched here.
        viewModel.refresh()
    }

    private fun handleResult(activity: SearchRecommendActivity, result: ActivityResult) {
        // Without result data nothing happens, whatever the result code.
        val data = result.data ?: return

        if (result.resultCode == Activity.RESULT_OK) {
            // 1. Try to get Product ID result
            val productId = data.getLongExtra("result_product_id", -1L)

            // -1 is the sentinel for no product. For example, id 1234 with no pattern extra opens
            // ProductActivity with a null pattern id. The fallback text is read only when no id
            // came back.
            if (productId != -1L) {
                // Start Product Screen directly
                val productPatternId = data.getIntExtra("result_product_pattern_id", -1).takeIf { it != -1 }
                activity.startActivity(ProductActivity.createIntent(activity, productId, productPatternId))
            } else {
                // 2. Try Fallback Text
                val fallbackText = data.getStringExtra("result_fallback_text")

                // Null or blank fallback text ends the handling without launching anything.
                if (!fallbackText.isNullOrBlank()) {
                    // Start Search Activity
                    val conditions = SearchConditions(fallbackText)
                    val pagerType = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        activity.intent.getSerializableExtra("pager_type") as? SearchPagerPageType
                    } else {
                        activity.intent.getSerializableExtra("pager_type") as? SearchPagerPageType
                    }) ?: SearchPagerPageType.getDefault()

                    val intent = activity.intent
                    val isCommerceProduct = intent.getBooleanExtra("is_only_commerce_product", false)

                    // Searches the fallback text with the same pager type and commerce-only flag
                    // this screen was launched with.
                    SearchActivity.launch(
                        context = activity,
                        conditions = conditions,
                        type = pagerType,
                        isOnlyCommerceProduct = isCommerceProduct
                    )
                }
            }
        }
    }

    companion object {
        fun start(
            activity: Activity,
            searchConditions: SearchConditions? = null,
            pagerType: SearchPagerPageType = SearchPagerPageType.getDefault(),
            isCommerceProduct: Boolean = false,
            isTopClear: Boolean = false
        ) {
            // pager_type and is_only_commerce_product, written below, are the keys that
            // onSearchClick and handleResult read back.
            val intent = Intent(activity, SearchRecommendActivity::class.java)

            if (isTopClear) {
                // Removes the activities above an existing instance in the task instead of
                // stacking another copy on top.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

            // Conditions are stored as Gson JSON text rather than as a Serializable extra.
            intent.putExtra("search_conditions", GsonFactory.createGsonBuilder().create().toJson(searchConditions))
            intent.putExtra("pager_type", pagerType)
            intent.putExtra("is_only_commerce_product", isCommerceProduct)

            activity.startActivity(intent)
        }
    }
}
