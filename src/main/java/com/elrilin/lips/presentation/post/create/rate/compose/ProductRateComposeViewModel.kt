/*
 * Holds the state of a screen for composing a product rating. It seeds a rating item from
 * saved-state arguments, then loads the product and the current account in parallel. The result is
 * exposed as LiveData through one state flow that moves between Loading, Error and Success. The
 * update methods copy the current Success state with a changed channel, provider, patterns or
 * rating, so they need a successful fetch first. saveRatingItem stores the item through one of two
 * use cases, chosen by an injected flag.
 */
package com.elrilin.lips.presentation.post.create.rate.compose

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.AccountType
import com.elrilin.lips.domain.enums.ChannelType
import com.elrilin.lips.domain.enums.ProductSourceRequestType
import com.elrilin.lips.domain.enums.ProviderType
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.domain.usecase.me.GetMeUseCase
import com.elrilin.lips.domain.usecase.product.GetProductUseCase
import com.elrilin.lips.domain.usecase.product.rate.StoreProductRateItemUseCase
import com.elrilin.lips.domain.usecase.product.rate.StoreProductRateItemsUseCase
import com.elrilin.lips.presentation.di.RatingProductPatternEnabled
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProductRateComposeViewModel
@Inject
constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getProductUseCase: GetProductUseCase,
    private val storeProductRateItemsUseCase: StoreProductRateItemsUseCase,
    private val storeProductRateItemUseCase: StoreProductRateItemUseCase,
    @RatingProductPatternEnabled val isRatingProductPatternEnabled: Boolean,
    private val getMeUseCase: GetMeUseCase,
) : ViewModel() {

    // Screen states. Only Success carries data, and every update method casts to it.
    interface ProductRateComposeUiState {
        object Loading : ProductRateComposeUiState

        object Error : ProductRateComposeUiState

        data class Success(
            val productRatingItem: ProductRatingItem,
            val isMagazineAccount: Boolean,
        ) : ProductRateComposeUiState {
            /**
             * True when a channel is already set on the item or the signed-in account is a
             * magazine account. For example, a null channel with isMagazineAccount true still
             * gives true.
             */
            val hasChannelOrMagazineAccount: Boolean
                get() = productRatingItem.channel != null || isMagazineAccount
        }
    }

    // The state starts as Loading, and the UI observes it only through stateLiveData.
    private val uiState: MutableStateFlow<ProductRateComposeUiState> =
        MutableStateFlow(ProductRateComposeUiState.Loading)
    val stateLiveData: LiveData<ProductRateComposeUiState> = uiState.asLiveData()

    // Rating defaults to 0 when absent. Patterns are read from a JSON array of Pattern stored as a
    // string under PATTERNS_KEY; with no entry there are none.
    private val initialProductRatingItem =
        ProductRatingItem(
            rating = savedStateHandle.get<Float>(PRODUCT_RATING_KEY) ?: 0F,
            product = Product(),
            channel = savedStateHandle.get<ChannelType?>(CHANNEL_TYPE_KEY),
            provider = savedStateHandle.get<ProviderType?>(PROVIDER_TYPE_KEY),
            providerName = savedStateHandle.get<String?>(PROVIDER_NAME_KEY),
            patterns =
                (
                    GsonFactory.createGsonBuilder()
                        .create()
                        .fromJson<List<Pattern>?>(
                            savedStateHandle.get<String?>(PATTERNS_KEY).orEmpty(),
                            object : TypeToken<List<Pattern>>() {}.type,
                        ) ?: emptyList()
                )
                    .toImmutableList(),
        )

    // Read from saved state on every access, so a missing id throws IllegalArgumentException at
    // that point. An id of 0 makes fetch return early.
    val productId: Long
        get() = requireNotNull(savedStateHandle.get<Long>(PRODUCT_ID_KEY))

    init {
        fetch()
    }

    private fun fetch() {
        // With an id of 0 nothing is loaded, so on init the state stays Loading and on refresh the
        // previous state is kept.
        if (productId == 0L) {
            return
        }

        // Reset before each load, so a refresh after an Error or Success shows Loading again.
        uiState.value = ProductRateComposeUiState.Loading
        viewModelScope.launch {
            try {
                // Wrapping both async calls in coroutineScope means a failure in one cancels the
                // other and the exception reaches the catch below.
                coroutineScope {
                    // Product and account info are loaded in parallel
                    val productResponseDeferred =
                        async {
                            getProductUseCase.getProduct(
                                productId,
                                ProductSourceRequestType.POST_CREATE,
                            )
                        }
                    val accountInfoResponseDeferred = async { getMeUseCase.getMe(true) }

                    // The product is awaited first, but both requests are already running, so the
                    // total wait is about the longer of the two.
                    val product = productResponseDeferred.await().product

                    // Built from the initial item, not the current state, so a refresh replaces
                    // any channel, provider, pattern or rating edits with the saved-state values.
                    val productRatingItem =
                        initialProductRatingItem.copy(
                            product = product,
                        )
                    // An account type other than MAGAZINE gives false.
                    val isMagazineAccount =
                        accountInfoResponseDeferred.await().accountType == AccountType.MAGAZINE

                    uiState.value = ProductRateComposeUiState.Success(
                        productRatingItem = productRatingItem,
                        isMagazineAccount = isMagazineAccount,
                    )
                }
            } catch (e: Exception) {
                // Any exception from either request, or from awaiting them, ends in the single
                // Error state, with no detail kept.
                uiState.value = ProductRateComposeUiState.Error
            }
        }

    }

    fun updateChannelAndProvider(
        channel: ChannelType?,
        providerType: ProviderType?,
        providerName: String?,
    ) {
        // The cast throws ClassCastException while the state is Loading or Error.
        val currentState = uiState.value as ProductRateComposeUiState.Success

        uiState.value =
            currentState.copy(
                productRatingItem =
                    currentState.productRatingItem.copy(
                        channel = channel,
                        provider = providerType,
                        providerName = providerName,
                    ),
            )
    }

    // Replaces the whole pattern list with the given selection rather than merging it with the
    // current one.
    fun updatePatterns(selectedPatterns: ImmutableList<Pattern>) {
        val currentState = uiState.value as ProductRateComposeUiState.Success
        val updatedProductRatingItem =
            currentState.productRatingItem.copy(
                patterns = selectedPatterns
            )
        uiState.value =
            currentState.copy(
                productRatingItem = updatedProductRatingItem
            )
    }

    // The Int is stored as a Float, so 4 becomes 4.0F. This matches the Float rating read from
    // saved state.
    fun updateRating(rating: Int) {
        val currentState = uiState.value as ProductRateComposeUiState.Success

        uiState.value = currentState.copy(
            productRatingItem = currentState.productRatingItem.copy(
                rating = rating.toFloat()
            )
        )
    }

    // Runs the same load as init, including the early return for id 0.
    fun refresh() {
        fetch()
    }

    // Keys under which the screen's arguments are read from SavedStateHandle. The patterns key
    // holds a JSON string, not a list.
    companion object {
        const val PRODUCT_ID_KEY = "product_id"
        const val PRODUCT_RATING_KEY = "rating"
        const val CHANNEL_TYPE_KEY = "channel_type"
        const val PROVIDER_TYPE_KEY = "provider_type"
        const val PROVIDER_NAME_KEY = "provider_name"
        const val PATTERNS_KEY = "selected_patterns"
    }

    fun saveRatingItem(productRatingItem: ProductRatingItem) {
        // With the flag set, the item is stored as a one-element list under the id of the item's
        // own product, not under productId.
        if (isRatingProductPatternEnabled) {
            storeProductRateItemsUseCase.storeProductRateItems(
                productId = productRatingItem.product.id,
                productRateItems = listOf(productRatingItem),
            )
        } else {
            storeProductRateItemUseCase.storeProductRateItem(productRatingItem)
        }
    }
}
