/*
 * Loads a product by the id passed in saved state and builds one rating row per selected pattern,
 * or a single unspecified row when none are selected. It then overlays any ratings stored earlier
 * and publishes the result through a state flow mirrored to LiveData. The update methods replace
 * rows in the Success state with modified copies. Those methods and saveRatingItems cast the state
 * to Success, so they must only run after loading has succeeded. refresh repeats the whole load.
 */
package com.elrilin.lips.presentation.post.create.rate.compose

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.ChannelType
import com.elrilin.lips.domain.enums.ProductSourceRequestType
import com.elrilin.lips.domain.enums.ProviderType
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.domain.usecase.product.GetProductUseCase
import com.elrilin.lips.domain.usecase.product.rate.GetProductRateItemsUseCase
import com.elrilin.lips.domain.usecase.product.rate.StoreProductRateItemsUseCase
import com.elrilin.lips.presentation.di.RatingProductPatternEnabled
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProductRatePatternsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getProductUseCase: GetProductUseCase,
    private val storeProductRateItemsUseCase: StoreProductRateItemsUseCase,
    private val getProductRateItemsUseCase: GetProductRateItemsUseCase,
    @RatingProductPatternEnabled
    val isRatingProductPatternEnabled: Boolean,
) : ViewModel() {

    private val uiState =
        MutableStateFlow<ProductRatePatternsUiState>(ProductRatePatternsUiState.Loading)
    val liveUiState = uiState.asLiveData()

    /**
     * Read once at construction: a missing id throws here, and an id of 0 turns every load into a
     * no-op.
     */
    private val productId: Long = requireNotNull(savedStateHandle.get<Long>("product_id"))

    init {
        fetchProduct()
    }

    private fun fetchProduct() {
        // With id 0 the state is left as it is, which on the first call is Loading.
        if (productId == 0L) return
        // Resetting to Loading lets a refresh show progress before the new result arrives.
        uiState.value = ProductRatePatternsUiState.Loading
        viewModelScope.launch {
            try {
                val productWithColorDiagnosis = getProductUseCase.getProduct(
                    productId,
                    ProductSourceRequestType.POST_CREATE
                )
                // This runs inside the try, so malformed saved JSON also ends in Error. Each row's
                // placeholder product is replaced by the fetched one.
                val initialRatingItems = getInitialRatingItems().map { ratingItem ->
                    ratingItem.copy(product = productWithColorDiagnosis.product)
                }
                uiState.value = ProductRatePatternsUiState.Success(
                    product = productWithColorDiagnosis.product,
                    initialRatingItems
                )
            } catch (e: Exception) {
                uiState.value = ProductRatePatternsUiState.Error
            }
        }
    }

    /**
     * Builds rows from the selected patterns, then copies stored values onto rows with the same
     * key. Pattern id 0 is keyed by the product id, so for product 500 a row with pattern 0 maps
     * to key 500 and a row with pattern 7 maps to key 7.
     */
    private fun getInitialRatingItems(): List<ProductRatingItem> {
        // パターンIDが0の場合は商品IDを評価のキーとする
        fun resolvePatternKey(patternId: Int): Long =
            if (patternId == 0) productId else patternId.toLong()

        // === 選択されたパターンから評価項目を生成 ===
        val gson = GsonFactory.createGsonBuilder().create()
        val patternListType: Type = object : TypeToken<List<Pattern>>() {}.type
        // A missing string parses as null and becomes an empty list. Parsed rows are sorted by
        // pattern id in ascending order and, if there are none, replaced by exactly one row read
        // from the unspecified item.
        val fromSelectedPatterns = (gson.fromJson<List<Pattern>?>(
            savedStateHandle.get<String>("selected_patterns") ?: "",
            patternListType
        ) ?: emptyList())
            .map { ProductRatingItem(it, productId) }
            .sortedBy { it.patternId }.ifEmpty {
                // === 選択されたパターンがない場合は、未指定の項目のみを使用 ===
                val gson2 = GsonFactory.createGsonBuilder().create()
                listOf(
                    gson2.fromJson(
                        savedStateHandle.get<String>("unspecified_product_item") ?: "",
                        ProductRatingItem::class.java
                    )
                )
            }

        // === 既存の商品評価情報の取得、または反映 ===
        val storedRatingItems = getProductRateItemsUseCase.getProductRateItems(productId)
        // When two stored items share a key, the last one wins.
        val storedRatingItemsMap = storedRatingItems.associateBy { resolvePatternKey(it.patternId) }
        // Only rating, channel, provider and provider name come from storage, and the selected
        // pattern data stays. Rows with no stored match pass through unchanged.
        return fromSelectedPatterns.map { item ->
            storedRatingItemsMap[resolvePatternKey(item.patternId)]?.let { storedRatingItem ->
                item.copy(
                    rating = storedRatingItem.rating,
                    channel = storedRatingItem.channel,
                    provider = storedRatingItem.provider,
                    providerName = storedRatingItem.providerName
                )
            } ?: item
        }
    }

    fun updateChannel(
        patternId: Int?,
        channelType: ChannelType?,
        providerType: ProviderType?,
        providerName: String?
    ) {
        // Throws ClassCastException unless loading has succeeded.
        val currentState = uiState.value as ProductRatePatternsUiState.Success
        // A null pattern id leaves every row as it is. Otherwise each row with that id gets all
        // three new values, nulls included, in place of the old ones.
        val newItems = currentState.productRatingItems.map { ratingItem ->
            patternId?.let {
                if (ratingItem.patternId == patternId) {
                    ratingItem.copy(
                        channel = channelType,
                        provider = providerType,
                        providerName = providerName
                    )
                } else null
            } ?: ratingItem
        }
        uiState.value = currentState.copy(productRatingItems = newItems)
    }

    fun updateRating(ratingItem: ProductRatingItem, rating: Int) {
        val patternKey = ratingItem.patternId
        val currentState = uiState.value as ProductRatePatternsUiState.Success
        // Every row sharing the pattern id receives the rating, converted to float, so 4 becomes
        // 4.0f.
        val newItems = currentState.productRatingItems.map { item ->
            if (item.patternId == patternKey) {
                item.copy(rating = rating.toFloat())
            } else {
                item
            }
        }
        uiState.value = currentState.copy(productRatingItems = newItems)
    }

    fun refresh() {
        fetchProduct()
    }

    sealed interface ProductRatePatternsUiState {
        object Loading : ProductRatePatternsUiState
        object Error : ProductRatePatternsUiState

        data class Success(
            val product: Product,
            val productRatingItems: List<ProductRatingItem>
        ) : ProductRatePatternsUiState {
            /**
             * Returns true for an empty list, since all holds vacuously.
             */
            fun hasChannelForAll(): Boolean {
                return productRatingItems.all { it.channel != null }
            }
        }
    }

    // 評価データをストレージに保存する
    fun saveRatingItems() {
        // Stores under the id of the fetched product held in Success, not the id read from saved
        // state.
        val currentState = uiState.value as ProductRatePatternsUiState.Success
        storeProductRateItemsUseCase.storeProductRateItems(
            currentState.product.id,
            currentState.productRatingItems
        )
    }

    companion object
}
