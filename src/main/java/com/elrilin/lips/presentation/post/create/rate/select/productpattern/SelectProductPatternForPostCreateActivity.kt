/*
 * Hosts the pattern picker screen and handles one-off events from its view model, collecting them
 * only while the activity is started. A Next event opens ProductRateActivity with the picked
 * patterns and with the earlier whole-product rating when the event carries one. An OK result from
 * that rating is passed on unchanged and this screen closes. A pattern picked for a foundation
 * comparison closes the screen at once, returning that pattern's id.
 */
package com.elrilin.lips.presentation.post.create.rate.select.productpattern

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.Surface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.presentation.post.create.rate.compose.ProductRateActivity
import com.elrilin.lips.presentation.post.create.rate.select.productpattern.SelectProductPatternForPostCreateViewModel.UiEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Picks the patterns of a product before it is rated for a post, or the one pattern to compare a
 * foundation with. The rating's result, or the picked pattern's id, goes back to the caller.
 */
@AndroidEntryPoint
class SelectProductPatternForPostCreateActivity : Hilt_SelectProductPatternForPostCreateActivity() {

    /**
     * The same instance is given to the Route, so the screen and the event handling share one view
     * model.
     */
    private val viewModel: SelectProductPatternForPostCreateViewModel by viewModels()

    /**
     * The launcher is registered as a field initializer, before the activity starts, as
     * registerForActivityResult requires.
     */
    private val rateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // A finished rating goes back to the caller as it came; a cancelled one stays here.
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, result.data)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent {
            LipsTheme {
                Surface {
                    SelectProductPatternForPostCreateRoute(
                        onBackClick = ::finish,
                        model = viewModel,
                    )
                }
            }
        }

        // repeatOnLifecycle stops collecting below STARTED and starts again on return, so events
        // are not handled while the activity is in the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect(::onEvent)
            }
        }
    }

    /**
     * Next falls back to a new item holding only the product id when there is no earlier
     * whole-product item, so the rating screen always receives an item.
     */
    private fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.Next -> rateLauncher.launch(
                ProductRateActivity.createRatingIntent(
                    context = this,
                    productId = event.productId,
                    selectedPatterns = event.selectedPatterns,
                    ratingItem = event.unspecifiedProductItem
                        ?: ProductRatingItem(product = Product(id = event.productId)),
                )
            )

            is UiEvent.PatternSelectedForCompareFoundation -> {
                // Only the picked pattern's id is returned here; no rating screen is opened on
                // this path.
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(EXTRA_RESULT_PRODUCT_PATTERN_ID, event.productPatternId),
                )
                finish()
            }
        }
    }

    /**
     * Where the pick was asked for: post creation picks several patterns, a foundation comparison
     * one.
     */
    enum class SourceType(val isMultiSelect: Boolean) {
        POST_CREATE(true),
        COMPARE_FOUNDATION(false),
    }

    companion object {
        private const val EXTRA_PRODUCT_ID = "product_id"
        private const val EXTRA_SOURCE_TYPE = "source_type"
        private const val EXTRA_RESULT_PRODUCT_PATTERN_ID = "result_product_pattern_id"

        /**
         * The source type defaults to post creation. An enum is Serializable, so putExtra stores
         * it in that form.
         */
        fun createIntent(
            context: Context,
            productId: Long,
            sourceType: SourceType = SourceType.POST_CREATE,
        ): Intent = Intent(context, SelectProductPatternForPostCreateActivity::class.java)
            .putExtra(EXTRA_PRODUCT_ID, productId)
            .putExtra(EXTRA_SOURCE_TYPE, sourceType)
    }
}
