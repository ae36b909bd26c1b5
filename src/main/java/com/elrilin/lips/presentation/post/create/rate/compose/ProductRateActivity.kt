package com.elrilin.lips.presentation.post.create.rate.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.ChannelType
import com.elrilin.lips.domain.enums.ProviderType
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.presentation.view.dialog.PatternSelectionSheet
import com.elrilin.lips.util.featureflag.FeatureFlagResolver
import com.elrilin.lips.util.featureflag.model.FeatureFlag
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.persistentListOf

/**
 * Rates a product for a post: how it was obtained and how many stars. With pattern rating on,
 * each chosen pattern is rated on its own. The rating is kept in the rate store, and the caller is
 * told through the result that there is one to read.
 */
@AndroidEntryPoint
class ProductRateActivity : Hilt_ProductRateActivity(), SelectProductChannelBottomSheetFragment.Listener {

    private val composeViewModel: ProductRateComposeViewModel by viewModels()
    private val patternsViewModel: ProductRatePatternsViewModel by viewModels()

    /**
     * Read once; only the view model of the chosen screen is ever created.
     */
    private val isRatingProductPatternEnabled by lazy {
        FeatureFlagResolver.isEnabled(
            FeatureFlag.RatingProductPattern,
            FeatureFlag.RatingProductPattern.VariantCases.ENABLED,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent {
            LipsTheme {
                Surface {
                    if (isRatingProductPatternEnabled) {
                        ProductRatePatternsRoute(
                            onBackClick = ::finish,
                            onChannelClick = ::showChannelSheet,
                            onDecideButtonClick = ::onPatternsDecided,
                            model = patternsViewModel,
                        )
                    } else {
                        ProductRateContent()
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ProductRateContent() {
        var patternItem by remember { mutableStateOf<ProductRatingItem?>(null) }
        ProductRateComposeRoute(
            onBackClick = ::finish,
            onChannelClick = ::showChannelSheet,
            onPatternClick = { patternItem = it },
            onDecideButtonClick = ::onItemDecided,
            model = composeViewModel,
        )
        // The product's patterns are offered in a sheet over the screen; one is picked at a time.
        patternItem?.let { item ->
            ModalBottomSheet(onDismissRequest = { patternItem = null }) {
                PatternSelectionSheet(
                    patterns = item.product.hasIdPatterns,
                    selectedPatternId = item.selectedPatterns.firstOrNull()?.id ?: Pattern.DEFAULT_PATTERN_ID,
                    onDismiss = { patternItem = null },
                    onPatternSelected = { pattern ->
                        composeViewModel.updatePatterns(persistentListOf(pattern))
                        patternItem = null
                    },
                )
            }
        }
    }

    private fun showChannelSheet(item: ProductRatingItem) {
        SelectProductChannelBottomSheetFragment.create(
            channelType = item.channel,
            providerType = item.provider,
            providerName = item.providerName,
            brandName = item.product.brandName,
            patternId = item.patternId,
        ).show(supportFragmentManager, CHANNEL_SHEET_TAG)
    }

    override fun onProductChannelSelected(
        channelType: ChannelType?,
        providerType: ProviderType?,
        providerName: String?,
        patternId: Int?,
    ) {
        if (isRatingProductPatternEnabled) {
            patternsViewModel.updateChannel(patternId, channelType, providerType, providerName)
        } else {
            composeViewModel.updateChannelAndProvider(channelType, providerType, providerName)
        }
    }

    private fun onItemDecided(item: ProductRatingItem) {
        composeViewModel.saveRatingItem(item)
        finishWithRating(item.product.id)
    }

    private fun onPatternsDecided() {
        patternsViewModel.saveRatingItems()
        finishWithRating(intent.getLongExtra(PRODUCT_ID_KEY, 0L))
    }

    private fun finishWithRating(productId: Long) {
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra(EXTRA_HAS_PRODUCT_RATING_ITEM, true)
                .putExtra(EXTRA_PRODUCT_ID, productId),
        )
        finish()
    }

    companion object {
        private const val CHANNEL_SHEET_TAG = "select_product_channel"
        private const val PRODUCT_ID_KEY = ProductRateComposeViewModel.PRODUCT_ID_KEY
        private const val UNSPECIFIED_PRODUCT_ITEM_KEY = "unspecified_product_item"

        /** Set on the result when a rating was stored for the caller to read. */
        const val EXTRA_HAS_PRODUCT_RATING_ITEM = "HasProductRatingItem"

        /** The rated product's id, on the result. */
        const val EXTRA_PRODUCT_ID = "product_id"

        /**
         * Rates a product from scratch, with the patterns already known (from a barcode, say).
         * Null patterns are dropped.
         */
        fun createIntent(
            context: Context,
            productId: Long,
            selectedPatterns: List<Pattern?>,
        ): Intent = createRatingIntent(
            context = context,
            productId = productId,
            selectedPatterns = selectedPatterns.filterNotNull(),
            ratingItem = ProductRatingItem(product = Product(id = productId)),
        )

        /**
         * Rates a product starting from an earlier rating, as when a tagged product is rated again.
         */
        fun createRatingIntent(
            context: Context,
            productId: Long,
            selectedPatterns: List<Pattern>,
            ratingItem: ProductRatingItem,
        ): Intent {
            val gson = GsonFactory.createGsonBuilder().create()
            return Intent(context, ProductRateActivity::class.java)
                .putExtra(PRODUCT_ID_KEY, productId)
                .putExtra(ProductRateComposeViewModel.PRODUCT_RATING_KEY, ratingItem.rating)
                .putExtra(ProductRateComposeViewModel.CHANNEL_TYPE_KEY, ratingItem.channel)
                .putExtra(ProductRateComposeViewModel.PROVIDER_TYPE_KEY, ratingItem.provider)
                .putExtra(ProductRateComposeViewModel.PROVIDER_NAME_KEY, ratingItem.providerName)
                .putExtra(ProductRateComposeViewModel.PATTERNS_KEY, gson.toJson(selectedPatterns))
                // With no pattern chosen, the pattern screen rates this one item for the product.
                .putExtra(UNSPECIFIED_PRODUCT_ITEM_KEY, unspecifiedItemJson(gson, productId, ratingItem))
        }

        /**
         * The item as the pattern screen reads it back: the product's id, name and brand name (a
         * product is not read without them) and the rating values, leaving the lists at their
         * defaults.
         */
        private fun unspecifiedItemJson(gson: Gson, productId: Long, item: ProductRatingItem): String =
            JsonObject().apply {
                add("product", JsonObject().apply {
                    addProperty("id", productId)
                    addProperty("name", item.product.name)
                    addProperty("brand_name", item.product.brandName)
                })
                addProperty("rating", item.rating)
                add("channel", gson.toJsonTree(item.channel))
                add("provider", gson.toJsonTree(item.provider))
                addProperty("provider_name", item.providerName)
            }.toString()
    }
}
