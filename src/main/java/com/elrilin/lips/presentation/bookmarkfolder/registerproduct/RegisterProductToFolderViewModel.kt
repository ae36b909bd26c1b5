/*
 * Drives a screen where the user searches products and builds a selection of products, with or
 * without a pattern, to add to the clip folder given by the "clip_folder_id" navigation argument.
 * On start, search suggestions, the first page of results and the already-registered products load
 * in parallel into a Success state. Search, category and paging calls reload the product list
 * through one tracked job. Selection edits copy the current Success state and are ignored in any
 * other state. registerToFolder sends the chosen product and pattern ids and reports the outcome
 * as one-shot UiEvents.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registerproduct

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.elrilin.lips.data.model.clipfolder.AddClipsToFolderRequestData
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.usecase.clipfolder.AddClipsToFolderUseCase
import com.elrilin.lips.domain.usecase.product.GetSearchSuggestionsForBestCosmeRegistrationUseCase
import com.elrilin.lips.domain.usecase.product.SearchProductsForFolderRegistrationUseCase
import com.elrilin.lips.presentation.bookmarkfolder.common.state.SearchCategoryUiState
import com.elrilin.lips.presentation.bookmarkfolder.registerproduct.state.RegisterProductToFolderUiState
import com.elrilin.lips.presentation.bookmarkfolder.registerproduct.state.SelectedProduct
import com.elrilin.lips.resource.R

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * 商品をフォルダに登録する機能の ViewModel
 */
@HiltViewModel
class RegisterProductToFolderViewModel @Inject constructor(
    private val getSearchSuggestionsForBestCosmeRegistrationUseCase: GetSearchSuggestionsForBestCosmeRegistrationUseCase,
    private val searchProductsForFolderRegistrationUseCase: SearchProductsForFolderRegistrationUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    companion object {}

    /**
     * One-shot events sent through eventFlow. ShowToast carries a string resource id, and
     * BackToPreviousPage carries how many newly added products were sent.
     */
    sealed class UiEvent {
        data class ShowToast(@StringRes val resId: Int) : UiEvent()
        data class BackToPreviousPage(val registeredCount: Int) : UiEvent()
    }

    /**
     * Holds the last job started by loadProducts or loadMore. cancelLoadJob stops it before a new
     * load starts, so an older, slower response cannot overwrite a newer one.
     */
    private var loadJob: Job? = null

    private val addClipsToFolderUseCase: AddClipsToFolderUseCase = AddClipsToFolderUseCase()

    /**
     * Starts as Loading until the init block publishes Success or the handler publishes Error.
     */
    private val uiStateFlow: MutableStateFlow<RegisterProductToFolderUiState> =
        MutableStateFlow(RegisterProductToFolderUiState.Loading)
    val uiStateLiveData: LiveData<RegisterProductToFolderUiState> = uiStateFlow.asLiveData()

    private val searchCategoryFlow = MutableStateFlow(SearchCategoryUiState())
    val searchCategoryState: StateFlow<SearchCategoryUiState> = searchCategoryFlow

    /**
     * Starts empty, so the first search in init uses an empty query and no category.
     */
    private val searchQueryFlow = MutableStateFlow("")
    val searchQueryState: StateFlow<String> = searchQueryFlow

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped. With a
     * collector present, emit suspends until the collector receives it.
     */
    private val eventFlow = MutableSharedFlow<UiEvent>()
    val events = eventFlow.asSharedFlow()

    /**
     * A missing argument throws IllegalArgumentException while the ViewModel is being constructed.
     */
    val clipFolderId: Long =
        requireNotNull(savedStateHandle.get<Long>("clip_folder_id")) { "no ClipFolder Id" }

    // 商品の読み込みに失敗した際の例外処理
    private val loadExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        when (throwable) {
            is Exception -> {
                Timber.e(throwable)
                // Replaces the whole state, selection included, with Error. reconnect later
                // rebuilds the selection from registeredProducts because it finds no previous
                // Success.
                uiStateFlow.value = RegisterProductToFolderUiState.Error
            }
            else -> throw throwable
        }
    }

    /**
     * Products already in the folder. This is the baseline for hasSelectionChanged and for the
     * count sent after registering. Each fetch appends to it and nothing clears it.
     */
    private val registeredProducts: MutableList<SelectedProduct> = mutableListOf()
    private var registeredProductsCanLoadMore = false
    /**
     * Maps the fetched products to selections and appends them to registeredProducts. A full page
     * means more may follow: 10 items gives true, 9 gives false. The flag is also stored in
     * registeredProductsCanLoadMore for reconnect.
     */
    private suspend fun fetchRegisteredProducts(page: Int = 1): Pair<List<SelectedProduct>, Boolean> {
        val products = emptyList<Product>()
        val selectedProducts: List<SelectedProduct> = products.map { SelectedProduct.create(it) }

        registeredProducts.addAll(selectedProducts)

        return (selectedProducts to (selectedProducts.size == 10)).also { registeredProductsCanLoadMore = it.second }
    }

    /**
     * Page of registered products for incrementPageAndReload. The init block fetches page 1, so
     * the first increment fetches page 2.
     */
    private var page = 1

    init {
        // The three async children run concurrently inside one launch. If any of them fails, the
        // parent is cancelled and the failure reaches loadExceptionHandler, which shows Error.
        viewModelScope.launch(loadExceptionHandler) {
            val searchQuery = searchQueryFlow.value
            val suggestionsDeferred = async { getSearchSuggestionsForBestCosmeRegistrationUseCase.getSearchSuggestionsForBestCosmeRegistration() }
            val productsDeferred = async { searchProductsForFolderRegistrationUseCase.search(1, searchQuery, null) }
            val selectedProductsDeferred = async { fetchRegisteredProducts() }
            // Once awaitAll has returned, the awaits below only read results that are already
            // complete.
            listOf(suggestionsDeferred, productsDeferred, selectedProductsDeferred).awaitAll()

            val suggestions = suggestionsDeferred.await()
            val productList = productsDeferred.await()
            // These are the registered products, not the search results.
            val (productList_, canLoadMore) = selectedProductsDeferred.await()
            searchCategoryFlow.value = SearchCategoryUiState.fromSearchSuggestions(suggestions)
            uiStateFlow.value = RegisterProductToFolderUiState.Success(
                RegisterProductToFolderUiState.Success.Products(
                    items = RegisterProductToFolderUiState.Success.Products.toImmutableItems(productList),
                    page = 1,
                ),
                selectedProducts = productList_.toImmutableList(),
                selectedProductCanLoadMore = canLoadMore
            )
        }
    }

    /**
     * Resets a non-All category to All before searching. If no category is selected, the selection
     * is left alone.
     */
    fun search(searchQuery: String) {
        // Category が "すべて" じゃないときは "すべて"を選択する
        searchCategoryState.value.selectedCategory?.let {
            if (!it.isAll) {
                setSearchCategory(SearchCategoryUiState.Category.All())
            }
        }

        setSearchQuery(searchQuery)
        // Reads the category after the reset, so the id passed is the one now stored, not the
        // previously selected one.
        loadProducts(searchCategoryState.value.selectedCategoryIdOrNull, searchQuery)
    }

    /**
     * カテゴリを選択する
     */
    fun selectCategory(category: SearchCategoryUiState.Category) {
        setSearchCategory(category)
        // Keeps the current query and only changes the category.
        loadProducts(category.categoryId, searchQueryFlow.value)
    }

    /**
     * 商品を読み込みなおす
     */
    fun reconnect() {
        // Captures the Success state before switching to Loading so the user's selection survives
        // the reload. This load is not stored in loadJob, so cancelLoadJob does not stop it.
        viewModelScope.launch(loadExceptionHandler) {
            val previousState = uiStateFlow.value as? RegisterProductToFolderUiState.Success
            uiStateFlow.value = RegisterProductToFolderUiState.Loading

            val categoryId = searchCategoryFlow.value.selectedCategoryIdOrNull
            val searchQuery = searchQueryFlow.value
            // Always reloads from page 1 with the stored query and category.
            val products = searchProductsForFolderRegistrationUseCase.search(1, searchQuery, categoryId)

            uiStateFlow.value = RegisterProductToFolderUiState.Success(
                RegisterProductToFolderUiState.Success.Products(
                    items = RegisterProductToFolderUiState.Success.Products.toImmutableItems(products),
                    page = 1,
                ),
                selectedProducts = previousState?.selectedProducts ?: registeredProducts.toImmutableList(),
                selectedProductCanLoadMore = previousState?.selectedProductCanLoadMore ?: registeredProductsCanLoadMore
            )
        }
    }

    private fun setSearchQuery(searchQuery: String) {
        searchQueryFlow.value = searchQuery
    }

    private fun setSearchCategory(category: SearchCategoryUiState.Category) {
        // Built from the current value rather than a new SearchCategoryUiState.
        searchCategoryFlow.value = searchCategoryFlow.value.withSelectedCategoryId(category.categoryId)
    }

    /**
     * Used by loadMore. It clears isLoadingNextPage so loadMore can be tried again, then shows a
     * toast. The handler itself cannot suspend, so emitting needs a new coroutine. Nothing happens
     * if the state is no longer Success.
     */
    private val loadNextPageExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        when (throwable) {
            is Exception -> {
                Timber.e(throwable)
                viewModelScope.launch {
                    val uiState = uiStateFlow.value
                    if (uiState is RegisterProductToFolderUiState.Success) {
                        uiStateFlow.value = uiState.copy(
                            products = uiState.products.copy(isLoadingNextPage = false)
                        )
                        eventFlow.emit(UiEvent.ShowToast(R.string.g6))
                    }
                }
            }

            else -> throw throwable
        }
    }

    /**
     * 呼び出し回数からページ数を管理する．
     */
    fun incrementPageAndReload() {
        // Increments before loading, so each call requests the next page: the first call fetches
        // page 2.
        page++
        loadRegisteredProduct()
    }

    /**
     * 次のページを読み込む
     */
    fun loadMore() {
        val state = uiStateFlow.value
        // Paging only applies to a list that has already loaded.
        if (state !is RegisterProductToFolderUiState.Success) {
            return
        }

        // 次のページがない場合はなにもしない
        if (!state.products.canLoadNextPage) {
            return
        }

        // すでに次のページをロード中の場合はなにもしない
        if (state.products.isLoadingNextPage) {
            return
        }

        // Cancels whatever loadJob holds, including a first-page load still running.
        cancelLoadJob()
        // Set before launching, so a second call returns at the isLoadingNextPage check above.
        uiStateFlow.value = state.copy(products = state.products.copy(isLoadingNextPage = true))
        loadJob = viewModelScope.launch(loadNextPageExceptionHandler) {
            // Computed from the captured snapshot: page 1 requests page 2.
            val loadingPage = state.products.page + 1
            val categoryId = searchCategoryFlow.value.selectedCategoryIdOrNull
            val searchQuery = searchQueryFlow.value
            val newItems = searchProductsForFolderRegistrationUseCase.search(loadingPage, searchQuery, categoryId)
            // Flattens the grouped items, appends the new page and regroups them. The base comes
            // from the snapshot taken at the start of loadMore.
            val items = RegisterProductToFolderUiState.Success.Products.toImmutableItems(
                state.products.items.flatten() + newItems
            )

            // Re-reads the state so selection changes made during the request are kept and only
            // the product fields are replaced.
            val uiState = uiStateFlow.value
            if (uiState !is RegisterProductToFolderUiState.Success) {
                return@launch
            }
            uiStateFlow.value = uiState.copy(
                products = uiState.products.copy(
                    items = items,
                    page = loadingPage,
                    canLoadNextPage = newItems.isNotEmpty(),
                    isLoadingNextPage = false,
                )
            )
        }
    }

    private fun loadProducts(categoryId: Long?, searchQuery: String) {
        cancelLoadJob()

        // 最初のページをロード中の状態にして UI に通知しておく
        val uiState = uiStateFlow.value
        // In Loading or Error no flag is set, but the result below still replaces the state.
        if (uiState is RegisterProductToFolderUiState.Success) {
            uiStateFlow.value = uiState.copy(products = uiState.products.copy(isLoadingFirstPage = true))
        }

        loadJob = viewModelScope.launch(loadExceptionHandler) {
            val newItems = searchProductsForFolderRegistrationUseCase.search(1, searchQuery, categoryId)

            // currentState はこの処理が実行されたタイミングで受け入れる
            val currentState = uiStateFlow.value
            // Keeps the selection as it is when the response arrives. Outside Success it starts
            // empty.
            val selectedProducts = when (currentState) {
                is RegisterProductToFolderUiState.Success -> currentState.selectedProducts
                else -> emptyList<SelectedProduct>().toImmutableList()
            }
            // Fields not passed take the Success defaults, so selectedProductCanLoadMore and the
            // paging flags are not carried over.
            uiStateFlow.value = RegisterProductToFolderUiState.Success(
                products = RegisterProductToFolderUiState.Success.Products(
                    items = RegisterProductToFolderUiState.Success.Products.toImmutableItems(newItems),
                    page = 1
                ),
                selectedProducts = selectedProducts,
            )
        }
    }

    /**
     * Appends newly fetched registered products after the current selection and skips ones already
     * present. For example, a selection of [A, B] with a fetch of [B, C] gives [A, B, C]. An empty
     * fetch changes nothing, and failures are swallowed without a handler.
     */
    private fun loadRegisteredProduct() {
        viewModelScope.launch {
            try {
                val (products, canLoadMore) = fetchRegisteredProducts(page)
                val uiState = uiStateFlow.value
                if (uiState is RegisterProductToFolderUiState.Success && products.isNotEmpty()) {
                    uiStateFlow.value = uiState.copy(
                        selectedProducts = (uiState.selectedProducts + (products subtract uiState.selectedProducts)).toImmutableList(),
                        selectedProductCanLoadMore = canLoadMore
                    )
                }
            } catch (e: Exception) {
                // 登録済み商品の読み込みに失敗しても何もしない
            }
        }
    }

    private fun cancelLoadJob() {
        val job = loadJob
        // Only a job that is still running is cancelled.
        if (job?.isActive == true) {
            loadJob?.cancel()
        }
    }

    fun hasSelectionChanged(): Boolean {
        val uiState = uiStateFlow.value
        // Any state other than Success counts as changed.
        if (uiState !is RegisterProductToFolderUiState.Success) return true
        // List equality depends on order, so moving an existing product to the front through an
        // add method also counts as a change.
        return uiState.selectedProducts != registeredProducts
    }

    /**
     * The folderId parameter is used, not clipFolderId. While the request runs, the state is
     * Loading. On an exception or a false result the previous Success is restored. On success,
     * Loading is left in place and BackToPreviousPage is emitted.
     */
    fun registerToFolder(folderId: Long) {
        viewModelScope.launch(registerToFolderExceptionHandler) {
            val uiState = uiStateFlow.value
            if (uiState !is RegisterProductToFolderUiState.Success) return@launch
            uiStateFlow.value = RegisterProductToFolderUiState.Loading

            // Entries whose id lambda yields null are left out of the product ids.
            val productIds = uiState.selectedProducts.mapNotNull { selectedProduct ->
                when (selectedProduct) {
                    is SelectedProduct.ProductWithoutPatterns -> selectedProduct.product.id
                    is SelectedProduct.ProductWithPatterns -> selectedProduct.getIdIfNoPattern()
                }
            }
            val patternIds = uiState.selectedProducts.mapNotNull { selectedProduct ->
                if (selectedProduct is SelectedProduct.ProductWithPatterns) {
                    // Converts the Int pattern id to Long. Entries without a pattern add nothing
                    // here.
                    selectedProduct.pattern?.id?.toLong()
                } else null
            }
            val result =
                try {
                    addClipsToFolderUseCase.execute(
                        AddClipsToFolderRequestData(
                            folderId,
                            productIds = productIds,
                            productPatternIds = patternIds
                        )
                    )
                } catch (e: Exception) {
                    // Restores the selection, then rethrows so registerToFolderExceptionHandler
                    // logs the error and shows the toast.
                    uiStateFlow.value = uiState
                    throw e
                }
            if (result) {
                // 登録成功
                val registeredCount = uiState.selectedProducts.filter {
                    // Counts only selections not already in registeredProducts, compared by
                    // equality.
                    !registeredProducts.contains(it)
                }
                eventFlow.emit(UiEvent.BackToPreviousPage(registeredCount.size))
            } else {
                // 商品の登録に失敗した場合はエラートーストだけを表示する
                uiStateFlow.value = uiState
                eventFlow.emit(UiEvent.ShowToast(R.string.g6))
            }
        }
    }

    /**
     * Gives the entry matching productId and the old patternId the new pattern. If the new
     * pattern's id differs, any entry already holding that pattern is removed first to avoid a
     * duplicate. For example, with (P,1) and (P,2), choosing pattern 2 on the first entry removes
     * (P,2), then turns (P,1) into (P,2).
     */
    fun selectPattern(productId: Long, pattern: Pattern?, patternId: Int?) {
        val uiState = uiStateFlow.value
        if (uiState !is RegisterProductToFolderUiState.Success) return
        if (pattern?.id != patternId) removePatternFromSelection(productId, pattern?.id, uiState)

        // removePatternFromSelection may have just written a new state, so read it again rather than
        // reuse the earlier snapshot.
        val uiState_ = uiStateFlow.value
        if (uiState_ !is RegisterProductToFolderUiState.Success) return
        uiStateFlow.value = uiState_.copy(
            selectedProducts = uiState_.selectedProducts.map { selectedProduct ->
                if (selectedProduct is SelectedProduct.ProductWithPatterns
                    && selectedProduct.product.id == productId && selectedProduct.pattern?.id == patternId
                ) {
                    selectedProduct.copy(pattern = pattern)
                } else selectedProduct
            }.toImmutableList()
        )
    }

    /**
     * Only logs and shows a toast. Restoring the state is done in registerToFolder's catch block.
     */
    private val registerToFolderExceptionHandler = CoroutineExceptionHandler { _, t ->
        when (t) {
            is Exception -> {
                Timber.e(t)
                viewModelScope.launch {
                    eventFlow.emit(UiEvent.ShowToast(R.string.g6))
                }
            }
            else -> throw t
        }
    }

    fun addProductWithPattern(productId: Long, pattern: Pattern?) {
        val uiState = uiStateFlow.value
        if (uiState is RegisterProductToFolderUiState.Success) {
            // The product must be among the loaded search results. Otherwise the call does
            // nothing.
            val product = uiState.products.items.flatten().firstOrNull { it.id == productId } ?: return
            val selectedPatternProduct =
                findSelectedPattern(product.id, pattern?.id, uiState)
            // An existing entry with the same product and pattern is removed, and the new one goes
            // to the front, so the combination appears once.
            val new = SelectedProduct.ProductWithPatterns(product, pattern)
            val activeSelectedProducts = uiState.selectedProducts.toMutableList().also {
                selectedPatternProduct?.let { selectedProductValue -> it.remove(selectedProductValue) }
            }

            uiStateFlow.value = uiState.copy(
                // 先頭に追加
                selectedProducts = (listOf(new) + activeSelectedProducts).toImmutableList(),
                addedSelectedProductListEventFlag = true
            )
        }
    }

    fun addProductWithoutPattern(product: Product) {
        val uiState = uiStateFlow.value
        if (uiState is RegisterProductToFolderUiState.Success) {
            // Matches any entry with this product id, with or without a pattern, and replaces the
            // first one found.
            val selectedProduct = findSelectedProduct(product.id, uiState)
            val new = SelectedProduct.ProductWithoutPatterns(product)
            val activeSelectedProducts = uiState.selectedProducts.toMutableList().also {
                selectedProduct?.let { selectedProductValue -> it.remove(selectedProductValue) }
            }

            uiStateFlow.value = uiState.copy(
                // 先頭に追加
                selectedProducts = (listOf(new) + activeSelectedProducts).toImmutableList(),
                addedSelectedProductListEventFlag = true
            )
        }
    }

    // 選択中の商品から，指定した商品とパターンの組み合わせを除外する
    private fun removePatternFromSelection(
        productId: Long,
        patternId: Int?,
        uiState: RegisterProductToFolderUiState.Success,
    ) {
        // Removes every entry with this product and pattern, then writes the state directly.
        // Callers that need the result must re-read uiStateFlow.
        val selectedProductsWithoutExcludedItem = mutableListOf<SelectedProduct>()
        uiState.selectedProducts.forEach { selectedProduct ->
            if (selectedProduct is SelectedProduct.ProductWithPatterns) {
                if (selectedProduct.product.id == productId
                    && selectedProduct.pattern?.id == patternId
                ) {
                    return@forEach
                }
            }
            selectedProductsWithoutExcludedItem.add(selectedProduct)
        }
        uiStateFlow.value = uiState.copy(
            selectedProducts = selectedProductsWithoutExcludedItem.toImmutableList()
        )
    }

    private fun findSelectedProduct(
        productId: Long,
        uiState: RegisterProductToFolderUiState.Success,
    ): SelectedProduct? {
        // Matches any kind of selection by product id only.
        return uiState.selectedProducts.find { selectedProduct -> selectedProduct.product.id == productId }
    }

    private fun findSelectedPattern(
        productId: Long,
        patternId: Int?,
        uiState: RegisterProductToFolderUiState.Success,
    ): SelectedProduct? {
        return uiState.selectedProducts
            .filterIsInstance<SelectedProduct.ProductWithPatterns>()
            .find {
                it.product.id == productId && it.pattern?.id == patternId
            }
    }

    /**
     * Defaults to a count of 0 when leaving without registering.
     */
    fun backToPreviousPage(registeredCount: Int = 0) {
        viewModelScope.launch {
            eventFlow.emit(UiEvent.BackToPreviousPage(registeredCount))
        }
    }

    fun resetErrorState() {
        val uiState = uiStateFlow.value
        if (uiState !is RegisterProductToFolderUiState.Success) return
        // Only clears addedSelectedProductListEventFlag. The selection and products are untouched.
        uiStateFlow.value = uiState.copy(
            addedSelectedProductListEventFlag = false
        )
    }

    fun removeSelectedProduct(selectedProduct: SelectedProduct) {
        val uiState = uiStateFlow.value
        if (uiState !is RegisterProductToFolderUiState.Success) return
        uiStateFlow.value = uiState.copy(
            selectedProducts = uiState.selectedProducts.filter { it != selectedProduct }.toImmutableList()
        )
    }
}
