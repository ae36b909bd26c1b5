/*
 * Shows a commerce pick-up list as LiveData, loaded page by page through a chain token, together
 * with the commerce status. fetchProducts must run first: it loads the first page and stores the
 * token that loadMore needs. Both share one job, so two page loads never run at once. Three
 * collectors started in init keep the status and the loaded products in step with events from
 * elsewhere, mapping over the loaded list without refetching it.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.model.CommerceStatus
import com.elrilin.lips.domain.enums.ClippableType
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.usecase.GetCommerceStatusStoreEventUseCase
import com.elrilin.lips.domain.usecase.GetCommerceStatusUseCase
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult
import com.elrilin.lips.domain.usecase.clipfolder.GetProductFolderCountUpdateUseCase
import com.elrilin.lips.domain.usecase.commerce.GetCommerceSelectionUseCase
import com.elrilin.lips.domain.usecase.product.BookmarkProductUseCase
import com.elrilin.lips.domain.usecase.product.GetProductUpdateEventUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A commerce pick-up list (the arguments' kind and resource id), page by page, with the cart count
 * of the commerce status. Clips and product changes made elsewhere update the products shown.
 */
@HiltViewModel
class CommerceSelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getCommerceSelectionUseCase: GetCommerceSelectionUseCase,
    private val getProductFolderCountUpdateUseCase: GetProductFolderCountUpdateUseCase,
    private val getCommerceStatusStoreEventUseCase: GetCommerceStatusStoreEventUseCase,
    private val getCommerceStatusUseCase: GetCommerceStatusUseCase,
    private val bookmarkProductUseCase: BookmarkProductUseCase,
    private val getProductUpdateEventUseCase: GetProductUpdateEventUseCase,
) : ViewModel() {

    /**
     * A missing argument becomes an empty string, or 0 for the resource id. kind and resourceId go
     * into every page request along with the token.
     */
    val title: String = savedStateHandle.get<String>("title").orEmpty()
    private val kind: String = savedStateHandle.get<String>("kind").orEmpty()
    val resourceId: Long = savedStateHandle.get<Long>("resource_id") ?: 0L

    /** The products of a pick-up list are bought, not put into a new clip folder. */
    val isClipCreationProduct: Boolean = false

    private val productsMLD = MutableLiveData<List<Product>>()
    val products: LiveData<List<Product>> = productsMLD

    private val commerceStatusMLD = MutableLiveData<CommerceStatus?>()
    val commerceStatus: LiveData<CommerceStatus?> = commerceStatusMLD

    private val toolbarTitleMLD = MutableLiveData(title)
    val toolbarTitle: LiveData<String> = toolbarTitleMLD

    /** The next page's token; null once the last page is loaded. */
    private var chainToken: String? = null
    /**
     * fetchProducts cancels this job, and loadMore skips while it is active.
     */
    private var fetchJob: Job? = null

    init {
        viewModelScope.launch {
            // Every stored status event overwrites the shown status, whichever call fetched it.
            getCommerceStatusStoreEventUseCase.execute().collect { commerceStatusMLD.value = it.status }
        }
        viewModelScope.launch {
            getProductFolderCountUpdateUseCase.execute().collect { event ->
                updateProducts { product ->
                    if (product.id == event.clippableObject.clippableId && event.clippableObject.clippableType == ClippableType.PRODUCT) {
                        product.updateFolderCount(event.folderCountDifference())
                    } else {
                        product
                    }
                }
            }
        }
        viewModelScope.launch {
            // Each update event is offered to every loaded product, and updateFieldsIfTarget
            // decides which one takes it.
            getProductUpdateEventUseCase.execute().collect { event ->
                updateProducts { it.updateFieldsIfTarget(event.product) }
            }
        }
    }

    /** Loads the list again from its first page. */
    fun fetchProducts() {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // On failure the coroutine ends here, so the shown products and the token stay as they
            // were.
            val page = fetchPage(null) ?: return@launch
            chainToken = page.chainToken
            productsMLD.value = page.products.map { it.toModel() }
        }
    }

    /** Loads the next page, unless one is loading or the last one is shown. */
    fun loadMore() {
        // A null token means no first page has loaded yet or the server gave no further token, so
        // nothing is requested.
        val token = chainToken ?: return
        // This also skips while fetchProducts is loading, so an append cannot race a reload of the
        // first page.
        if (fetchJob?.isActive == true) return
        fetchJob = viewModelScope.launch {
            val page = fetchPage(token) ?: return@launch
            chainToken = page.chainToken
            val loaded = productsMLD.value.orEmpty()
            // Products already shown are dropped by id. With ids 1, 2, 3 shown and a page of 3 and
            // 4, the list becomes 1, 2, 3, 4.
            productsMLD.value = loaded + page.products.map { it.toModel() }.filter { product -> loaded.none { it.id == product.id } }
        }
    }

    /**
     * Both callers treat the null from a failure as nothing to apply.
     */
    private suspend fun fetchPage(token: String?) =
        when (val result = getCommerceSelectionUseCase.execute(GetCommerceSelectionUseCase.ApiParams(kind, resourceId, token))) {
            is CoroutineUseCaseInterfaceWithTryCatchResult.Success -> result.value
            is CoroutineUseCaseInterfaceWithTryCatchResult.Failure -> null
        }

    fun fetchCommerceStatus() {
        viewModelScope.launch {
            val result = getCommerceStatusUseCase.execute(Unit)
            if (result is CoroutineUseCaseInterfaceWithTryCatchResult.Success) {
                // A failure leaves the last status shown.
                commerceStatusMLD.value = result.value
            }
        }
    }

    /** The product was clipped to the default folder: its counts go up, and the change is published. */
    fun onClipProduct(product: Product) {
        viewModelScope.launch {
            // The shown products are not changed here, and a failure is dropped.
            runCatching { bookmarkProductUseCase.bookmark(product.incrementClipFolderCount()) }
        }
    }

    private fun updateProducts(transform: (Product) -> Product) {
        // Before the first page arrives there is no list, so events are ignored rather than
        // starting one.
        val current = productsMLD.value ?: return
        productsMLD.value = current.map(transform)
    }
}
