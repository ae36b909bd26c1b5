/*
 * Hosts the Compose barcode scanner and returns its outcome to the launching screen as an activity
 * result. The caller starts it through createIntent with a BarcodeSource, which is read back as
 * source. The route reports either a found product, which is sent back as product id, optional
 * pattern id and matching Pattern, or fallback text. In both cases the result is RESULT_OK and the
 * activity finishes.
 */
package com.elrilin.lips.feature.barcode.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import com.elrilin.lips.core.analytics.AnalyticsTracker
import com.elrilin.lips.core.analytics.LocalAnalyticsTracker
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.domain.enums.BarcodeSource
import com.elrilin.lips.domain.model.product.Pattern
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class BarcodeScannerActivity : Hilt_BarcodeScannerActivity() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * If the extra is missing or is not a BarcodeSource, the activity falls back to
     * SEARCH_RECOMMEND.
     */
    private val source: BarcodeSource by lazy {
        intent.getSerializableCompat<BarcodeSource>(EXTRA_SOURCE_TYPE) ?: BarcodeSource.SEARCH_RECOMMEND
    }

    /**
     * Returns null when the key is absent or its value is not of type T.
     */
    @Suppress("DEPRECATION")
    private inline fun <reified T : Serializable> Intent.getSerializableCompat(key: String): T? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializableExtra(key) as? T
        } else {
            getSerializableExtra(key) as? T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()

        // Hilt injects fields during super.onCreate, so analyticsTracker is set before setContent
        // reads it.
        super.onCreate(savedInstanceState)

        setContent {
            // Composables below get the tracker through LocalAnalyticsTracker rather than by
            // parameters.
            CompositionLocalProvider(LocalAnalyticsTracker provides analyticsTracker) {
                LipsTheme {
                    BarcodeScannerRoute(
                        sourceType = source,
                        onCloseClick = ::finish,
                        onProductFound = ::returnProductResult,
                        onTextFallback = ::returnFallbackResult
                    )
                }
            }
        }
    }

    /**
     * For example, patternId 3 with patterns whose ids are 1 and 3 puts productId, 3 and the
     * second Pattern into the result. If no pattern's id equals patternId, the Pattern extra is
     * left out, and a null patternId also leaves out the pattern-id extra.
     */
    private fun returnProductResult(productId: Long, patternId: Int?, patterns: List<Pattern>) {
        val targetPattern = patterns.firstOrNull { pattern ->
            pattern.id == patternId
        }
        val resultIntent = Intent().apply {
            putExtra(RESULT_PRODUCT_ID, productId)
            patternId?.let { id -> putExtra(RESULT_PRODUCT_PATTERN_ID, id) }
            targetPattern?.let { pattern -> putExtra(RESULT_PRODUCT_PATTERN, pattern) }
        }

        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * This path uses RESULT_OK as well, so the caller tells the outcomes apart by which extra is
     * present.
     */
    private fun returnFallbackResult(text: String) {
        val resultIntent = Intent().apply {
            putExtra(RESULT_FALLBACK_TEXT, text)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * The extra keys are private, and createIntent is the only entry point exposed to other
     * classes.
     */
    companion object {

        private const val EXTRA_SOURCE_TYPE = "extra_source_type"
        private const val RESULT_PRODUCT_ID = "result_product_id"
        private const val RESULT_PRODUCT_PATTERN_ID = "result_product_pattern_id"
        private const val RESULT_PRODUCT_PATTERN = "result_pattern"
        private const val RESULT_FALLBACK_TEXT = "result_fallback_text"

        /**
         * The enum is stored as a Serializable extra under the key that source reads.
         */
        fun createIntent(context: Context, sourceType: BarcodeSource) = Intent(context, BarcodeScannerActivity::class.java).apply {
            putExtra(EXTRA_SOURCE_TYPE, sourceType)
        }
    }
}
