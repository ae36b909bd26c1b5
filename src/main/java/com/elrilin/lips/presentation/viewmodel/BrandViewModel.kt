package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.SampleCampaign
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.ProductsType
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.PostUpdateEvent
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.UserAccount
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.usecase.ProductsUseCase
import com.elrilin.lips.domain.usecase.brand.GetBrandUseCase
import com.elrilin.lips.domain.usecase.brand.GetBrandUserAccountUseCase
import com.elrilin.lips.domain.usecase.brand.ToggleBrandFavoriteUseCase
import com.elrilin.lips.domain.usecase.post.ToggleLikePostUseCase
import com.elrilin.lips.domain.usecase.posts.GetPostsUseCase
import com.elrilin.lips.domain.usecase.posts.GetPostsWithTypeUseCase
import com.elrilin.lips.domain.usecase.posts.GetRecommendedPostsByBrandUseCase
import com.elrilin.lips.domain.usecase.posts.GetRelatedPostsUseCase
import com.elrilin.lips.domain.usecase.posts.GetTagPostsUseCase
import com.elrilin.lips.domain.usecase.posts.GetUserBrowsingHistoryUseCase
import com.elrilin.lips.domain.usecase.product.BookmarkProductUseCase
import com.elrilin.lips.domain.usecase.product.GetProductUpdateEventUseCase
import com.elrilin.lips.presentation.common.toggleLikeOptimistically
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The brand page: the brand with its official account, the products the brand recommends, the
 * posts recommended for the brand and the brand's sample campaigns. The brand id comes from the
 * saved state under "brand_id".
 */
@HiltViewModel
class BrandViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val elrilinService: ElrilinService,
    getPostsUseCase: GetPostsUseCase,
    getPostsWithTypeUseCase: GetPostsWithTypeUseCase,
    getRecommendedPostsByBrandUseCase: GetRecommendedPostsByBrandUseCase,
    getRelatedPostsUseCase: GetRelatedPostsUseCase,
    getTagPostsUseCase: GetTagPostsUseCase,
    getUserBrowsingHistoryUseCase: GetUserBrowsingHistoryUseCase,
    private val bookmarkProductUseCase: BookmarkProductUseCase,
    private val getProductUpdateEventUseCase: GetProductUpdateEventUseCase,
    private val productsUseCase: ProductsUseCase,
    private val getBrandUseCase: GetBrandUseCase,
    private val getBrandUserAccountUseCase: GetBrandUserAccountUseCase,
    private val toggleBrandFavoriteUseCase: ToggleBrandFavoriteUseCase,
    private val toggleLikePostUseCase: ToggleLikePostUseCase,
) : ViewModel() {

    sealed class UiState {
        object Loading : UiState()

        data class Success(val brand: Brand, val userAccount: UserAccount?) : UiState()

        object Error : UiState()
    }

    val brandId: Long = savedStateHandle.get<Long>(KEY_BRAND_ID) ?: 0L

    private val uiStateMLD = MutableLiveData<UiState>(UiState.Loading)
    val uiState: LiveData<UiState> = uiStateMLD

    private val productsMLD = MutableLiveData<List<Product>>(emptyList())
    val products: LiveData<List<Product>> = productsMLD

    private val sampleCampaignsMLD = MutableLiveData<List<SampleCampaign>>(emptyList())
    val sampleCampaigns: LiveData<List<SampleCampaign>> = sampleCampaignsMLD

    /**
     * The posts recommended for this brand; the screen observes its postsChanged.
     */
    val postsViewModel: PostsViewModel = PostsViewModel(
        PostsType.RecommendedByBrand(brandId),
        hashMapOf(),
        null,
        getPostsUseCase,
        getPostsWithTypeUseCase,
        getRecommendedPostsByBrandUseCase,
        getRelatedPostsUseCase,
        getTagPostsUseCase,
        getUserBrowsingHistoryUseCase,
    )

    private val disposables = CompositeDisposable()
    private var favoriteJob: Job? = null
    private var likeJob: Job? = null
    private var started = false

    /**
     * Starts the loads once; later calls (after a configuration change) keep what is loaded.
     */
    fun onCreate() {
        if (started) return
        started = true
        viewModelScope.launch {
            getProductUpdateEventUseCase.execute().collect { event -> updateProduct(event.product) }
        }
        postsViewModel.start()
        load()
    }

    fun load() {
        uiStateMLD.value = UiState.Loading
        viewModelScope.launch {
            runCatching { getBrandUseCase.fetchBrand(brandId) }
                .onSuccess { brand ->
                    // The account is optional; a failure there still shows the brand.
                    val account = runCatching { getBrandUserAccountUseCase.getBrandUserAccount(brand) }
                        .onFailure { Timber.w(it) }
                        .getOrNull()
                    uiStateMLD.value = UiState.Success(brand, account)
                }
                .onFailure {
                    Timber.e(it)
                    uiStateMLD.value = UiState.Error
                }
        }
        loadProducts()
        loadSampleCampaigns()
    }

    private fun loadProducts() {
        productsUseCase.fetchProducts(ProductsType.RecommendedByBrand(brandId), 1, emptyMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->
                productsMLD.value = items.filterIsInstance<Product>()
            }, { Timber.w(it) })
            .addTo(disposables)
    }

    private fun loadSampleCampaigns() {
        elrilinService.getSampleCampaignsByBrand(brandId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ campaigns ->
                sampleCampaignsMLD.value = campaigns
            }, { Timber.w(it) })
            .addTo(disposables)
    }

    /**
     * Flips the favourite mark at once and sends the change; a failure puts the mark back.
     */
    fun toggleFavorite() {
        val state = uiStateMLD.value as? UiState.Success ?: return
        if (favoriteJob?.isActive == true) return
        val wasFavorite = state.brand.isFavorite
        uiStateMLD.value = state.copy(brand = state.brand.copy(isFavorite = !wasFavorite))
        favoriteJob = viewModelScope.launch {
            try {
                toggleBrandFavoriteUseCase.toggleBrandFavorite(brandId, unfavorite = wasFavorite)
            } catch (e: Exception) {
                Timber.w(e)
                (uiStateMLD.value as? UiState.Success)?.let {
                    uiStateMLD.value = it.copy(brand = it.brand.copy(isFavorite = wasFavorite))
                }
            }
        }
    }

    /**
     * Clips the product to the default folder; the product update event then marks it clipped.
     */
    fun clipProduct(product: Product) {
        viewModelScope.launch {
            try {
                bookmarkProductUseCase.bookmark(product.incrementClipFolderCount())
                updateProduct(product.incrementClipFolderCount())
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    fun onLikeTapped(post: Post) {
        if (likeJob?.isActive == true) return
        likeJob = viewModelScope.launch {
            post.toggleLikeOptimistically(toggleLikePostUseCase) { updated ->
                BusProvider.bus.post(PostUpdateEvent(updated))
            }
        }
    }

    private fun updateProduct(product: Product) {
        val products = productsMLD.value ?: return
        if (products.none { it.id == product.id }) return
        productsMLD.value = products.map { if (it.id == product.id) it.updateFieldsIfTarget(product) else it }
    }

    override fun onCleared() {
        postsViewModel.stop()
        disposables.dispose()
        super.onCleared()
    }

    companion object {
        const val KEY_BRAND_ID = "brand_id"
    }
}
