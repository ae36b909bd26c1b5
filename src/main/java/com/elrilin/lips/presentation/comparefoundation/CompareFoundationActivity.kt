/*
 * Hosts the foundation comparison screen in Compose and turns its callbacks into navigation.
 * Callers open it through start, which puts a CompareFoundationBaseProduct extra under
 * BASE_PROD_KEY. Choosing a product launches the product selector for a result, and a positive
 * pattern id returned from it goes to the view model. The other callbacks finish the activity,
 * open product detail, or log an analytics event and then open the foundation analysis web page.
 */
package com.elrilin.lips.presentation.comparefoundation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.Surface
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.post.create.rate.select.SelectProductActivity
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompareFoundationActivity : Hilt_CompareFoundationActivity() {
    private val viewModel by viewModels<CompareFoundationViewModel>()
    /**
     * Because the value is lazy, the extra is read only on first access. requireNotNull throws
     * IllegalArgumentException if the activity was started without it.
     */
    private val baseProduct by lazy { requireNotNull(intent.getParcelableExtra<CompareFoundationBaseProduct>(BASE_PROD_KEY)) }
    private val selectPatternLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Missing result data and a missing extra both fall back to -1.
            val patternId = result.data?.getLongExtra(
                "result_product_pattern_id",
                -1L,
            ) ?: -1L
            // Only ids above zero reach the view model, so zero, -1 or any other negative id
            // leaves the state unchanged.
            if (patternId > 0) {
                viewModel.onTargetProductPatternSelected(patternId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent {
            LipsTheme {
                Surface {
                    CompareFoundationRoute(
                        onBackClick = { finish() },
                        onSelectProductClick = { openProductSelection() },
                        onShowReviewsClick = { productId, patternId -> openProductDetail(productId, patternId) },
                        onAnalysisInfoClick = { openFoundationAnalysis(it) },
                        viewModel = viewModel,
                    )
                }
            }
        }
    }

    private fun openProductSelection() {
        // The selector gets the base product id from the current UI state, not from the intent
        // extra.
        val intent = SelectProductActivity.createCompareIntent(
            this,
            viewModel.uiState.value.baseProduct
                .productId
        )

        selectPatternLauncher.launch(intent)
    }

    private fun openProductDetail(productId: Long, patternId: Long) {
        // ProductActivity takes the pattern id as an Int, so the Long is narrowed with toInt.
        startActivity(ProductActivity.createIntent(this, productId, patternId.toInt()))
    }

    private fun openFoundationAnalysis(foundationId: Long) {
        // The tap is logged with the foundation id before the web page is opened.
        LIPSAnalyticsService.logEvent(
            LogEventType.COMPARE_FOUNDATION_ANALYSIS_VIEW_TAP,
            foundationId
        )
        startActivity(
            WebViewActivity.createIntent(
                context = this,
                uri = LipsWebUri.createFoundationAnalysis(),
            )
        )
    }

    companion object {
        private const val BASE_PROD_KEY = "base_product"

        /**
         * The intent builder is private, so callers must use start, which always supplies the base
         * product extra.
         */
        private fun createIntent(
            context: Context,
            product: CompareFoundationBaseProduct,
        ): Intent = Intent(context, CompareFoundationActivity::class.java).apply {
            putExtra(BASE_PROD_KEY, product)
        }

        fun start(
            activity: Activity,
            baseProduct: CompareFoundationBaseProduct,
        ) {
            activity.startActivity(createIntent(activity, baseProduct))
        }
    }
}
