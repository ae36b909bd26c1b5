/*
 * Drives a product detail screen by loading one product with its color diagnosis, element list,
 * current user and tie-up list in parallel, then pushing the result into a ProductUiStateMachine
 * exposed as productUiState. After the product arrives it pages review posts filtered by
 * searchConditions, keeping the cursor in chainToken, the end flag in isEndReached and the running
 * request in postsJob. Callers set the product through one of the set…AndPattern methods and then
 * call onCreate, which subscribes to folder-count and product-update streams before calling
 * fetchProduct. currentDiagnosis is the shared product copy that clip, bookmark and update events
 * rewrite before handing it to the state machine.
 */
package com.elrilin.lips.presentation.product

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.model.SortType
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.ProductSourceRequestType
import com.elrilin.lips.domain.enums.ProductSourceType
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.PostUpdateEvent
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.post.PostListItem
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductWithColorDiagnosis
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.domain.model.virtualba.VirtualBaSourceType
import com.elrilin.lips.domain.usecase.CloseColorDiagnosisButtonUseCase
import com.elrilin.lips.domain.usecase.CloseSkinDiagnosisButtonUseCase
import com.elrilin.lips.domain.usecase.GetPostListItemUseCase
import com.elrilin.lips.domain.usecase.GetPostListItemUseCaseParam
import com.elrilin.lips.domain.usecase.SendInStockRequestUseCase
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult
import com.elrilin.lips.domain.usecase.clipfolder.GetProductFolderCountUpdateUseCase
import com.elrilin.lips.domain.usecase.commerce.GetAddCartBundlePurchaseUrlUseCase
import com.elrilin.lips.domain.usecase.me.GetMeUseCase
import com.elrilin.lips.domain.usecase.post.ToggleLikePostUseCase
import com.elrilin.lips.domain.usecase.product.BookmarkProductUseCase
import com.elrilin.lips.domain.usecase.product.GetProductByProductPatternUseCase
import com.elrilin.lips.domain.usecase.product.GetProductElementListUseCase
import com.elrilin.lips.domain.usecase.product.GetProductUpdateEventUseCase
import com.elrilin.lips.domain.usecase.product.GetProductUseCase
import com.elrilin.lips.domain.usecase.product.GetTieUpByProductIdUseCase
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.common.toggleLikeOptimistically
import com.elrilin.lips.presentation.di.ShowColorComparisonButtonEnabled
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.EventLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt supplies every dependency; showColorComparisonButtonEnabled is a qualified app-level flag
 * that is combined with a per-product flag before the compare-foundation button is shown.
 */
@HiltViewModel
class ProductViewModel @Inject constructor(
    private val getProductUseCase: GetProductUseCase,
    private val getProductByProductPatternUseCase: GetProductByProductPatternUseCase,
    private val getPostListItemUseCase: GetPostListItemUseCase,
    private val sendInStockRequestUseCase: SendInStockRequestUseCase,
    private val getAddCartBundlePurchaseUrlUseCase: GetAddCartBundlePurchaseUrlUseCase,
    private val getFolderCountUpdateUseCase: GetProductFolderCountUpdateUseCase,
    private val closeColorDiagnosisButtonUseCase: CloseColorDiagnosisButtonUseCase,
    private val closeSkinDiagnosisButtonUseCase: CloseSkinDiagnosisButtonUseCase,
    private val getProductElementListUseCase: GetProductElementListUseCase,
    private val getMeUseCase: GetMeUseCase,
    private val getTieUpByProductIdUseCase: GetTieUpByProductIdUseCase,
    private val bookmarkProductUseCase: BookmarkProductUseCase,
    private val getProductUpdateEventUseCase: GetProductUpdateEventUseCase,
    private val toggleLikePostUseCase: ToggleLikePostUseCase,
    @ShowColorComparisonButtonEnabled
    private val showColorComparisonButtonEnabled: Boolean,
) : ViewModel() {

    /**
     * Zero means no product has been set yet, and fetchProduct then resolves the product from
     * selectedPatternId instead; only setProductId writes it.
     */
    var productId: Long = 0L
        private set

    /**
     * Holds the running like toggle so onLikeTapped can ignore taps until it finishes.
     */
    private var likeJob: Job? = null

    /**
     * Paging cursor from the last posts response; null requests the first page, and a null or
     * blank response value marks the end of the list.
     */
    private var chainToken: String? = null
    private var isEndReached: Boolean = false
    /**
     * Zero means no pattern was chosen; a nonzero value is both the lookup key for
     * fetchProductByPatternId and the pattern preselected after loading.
     */
    private var selectedPatternId = 0
    var currentDiagnosis: ProductWithColorDiagnosis? = null
        private set

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState>
        get() = _uiState

    /**
     * Replaces the whole UiState, so fabButtonsIsVisible goes back to its default of false on
     * every call.
     */
    private fun postProductShow() {
        _uiState.postValue(UiState(source = VirtualBaSourceType.ProductShow(productId)))
    }

    val searchConditions = SearchConditions()
    /**
     * Snapshot taken at construction and compared with the live conditions in loadPosts to report
     * whether the user changed any filter.
     */
    private val initialSearchConditions = searchConditions.copy()
    private val _reviews = MutableLiveData<List<ProductReviewTabDisplayModel>>(emptyList())
    val reviews: LiveData<List<ProductReviewTabDisplayModel>> get() = _reviews
    private val _filterState = MutableLiveData<ProductPostsFilterState>(ProductPostsFilterState())
    val filterState: LiveData<ProductPostsFilterState> get() = _filterState
    private val _viewEvent = EventLiveData<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> get() = _viewEvent
    private val _sortConfigEvent = EventLiveData<ShowSortConditionConfigParams>()
    val sortConfigEvent: LiveData<ShowSortConditionConfigParams> get() = _sortConfigEvent
    private val _searchConfigEvent = EventLiveData<ShowSearchConditionConfigParams>()
    val searchConfigEvent: LiveData<ShowSearchConditionConfigParams> get() = _searchConfigEvent
    private val _stockInResult = EventLiveData<Boolean>()
    val stockInResult: LiveData<Boolean> get() = _stockInResult
    /**
     * Separate main-thread scope used only for the folder-count collector; onCleared cancels it
     * because viewModelScope's automatic cancellation does not cover it.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private val uiStateMachine = ProductUiStateMachine()
    val productUiState: LiveData<ProductUiState> = uiStateMachine.liveState
    /**
     * Reads isProductClipped during construction, when currentDiagnosis is still null, so the
     * initial value is false.
     */
    private val _isClipped = MutableLiveData(isProductClipped)
    val isClipped: LiveData<Boolean> get() = _isClipped
    private val _selectedPattern = MutableLiveData<Pattern?>()
    private val selectedPattern: LiveData<Pattern?> get() = _selectedPattern

    val isProductClipped: Boolean
        get() = currentDiagnosis?.product?.isClipped ?: false

    /**
     * Changes only the state machine's copy and only while it holds LoadSuccess; currentDiagnosis
     * and _isClipped stay as they were. Example: folderCount 3 with clipped true stays 3,
     * folderCount 0 with clipped true becomes 1, and clipped false always gives 0.
     */
    private fun updateProductClipped(clipped: Boolean) {
        (uiStateMachine.liveState.value as? ProductUiState.LoadSuccess)?.also { prev ->
            uiStateMachine.handleEvent(
                ProductUiStateEvent.UpdateProductWithColorDiagnosis(
                    prev.productWithColorDiagnosis.copy(
                        // Clipped means in at least one folder.
                        product = prev.productWithColorDiagnosis.product.let { product ->
                            product.copy(folderCount = if (clipped) maxOf(product.folderCount, 1) else 0)
                        },
                    )
                )
            )
        }
    }

    private val historyItems = mutableListOf<PostListItem>()
    /**
     * The current page request; a new loadPosts cancels it, and loadMorePosts does nothing while
     * it is active.
     */
    private var postsJob: Job? = null

    /**
     * Used when no product id is known: the product is found by the selected pattern, and
     * setProductId then records its id before the other requests read productId.
     */
    private suspend fun fetchProductByPatternId(): ProductWithColorDiagnosis {
        val diagnosis = getProductByProductPatternUseCase.getProductByProductPattern(
            selectedPatternId.toLong(),
        )
        setProductId(diagnosis.product.id)
        return diagnosis
    }

    /**
     * product_id is put after the condition queries, so it replaces any product_id entry the
     * conditions produced.
     */
    private fun buildQueryMap(): Map<String, String> =
        searchConditions.createQueries().apply {
            put(PRODUCT_ID_KEY, productId.toString())
        }

    private fun loadPosts(chainToken: String?) {
        // Paging stops once a response has no cursor; resetAndLoadPosts clears this flag.
        if (isEndReached) return
        // Do not load while an error is shown
        if (_reviews.value.orEmpty().any { it is ProductReviewTabDisplayModel.Error }) return

        // Publishes the chosen pattern, whether filters differ from the initial snapshot, and the
        // sort label before the request starts.
        _filterState.postValue(
            ProductPostsFilterState(
                searchConditions.pattern,
                !(searchConditions.isSameProductFilter(initialSearchConditions)),
                searchConditions.sort.labelText(),
            )
        )
        // 初回ロードまたは2回目以降
        val loadingList = if (chainToken == null) {
            // 初回はList全体を置き換え
            listOf(ProductReviewTabDisplayModel.Loading)
        } else {
            // 2回目以降はLoadingを追加
            _reviews.value?.toMutableList()?.apply {
                add(ProductReviewTabDisplayModel.Loading)
            } ?: mutableListOf(ProductReviewTabDisplayModel.Loading)
        }
        // Set synchronously so the loading row is visible before the request, which means
        // loadPosts has to run on the main thread.
        _reviews.value = loadingList

        // The cancelled request ends in onFailure with a CancellationException, which is ignored
        // so it cannot overwrite the list with an error.
        if (postsJob?.isActive == true) postsJob?.cancel()
        postsJob = viewModelScope.launch {
            runCatching {
                // Falls back to PostsType.None while no product id has been posted.
                val param = GetPostListItemUseCaseParam(chainToken, postsType.value ?: PostsType.None, buildQueryMap())
                val response = getPostListItemUseCase.getPostListItems(param)
                // The list is read again after the response arrives, so rows changed in the
                // meantime by updatePostInList are kept; loading, empty and error placeholders are
                // removed before new rows are appended.
                val currentList = _reviews.value
                    ?.filterNot { item ->
                        item is ProductReviewTabDisplayModel.Loading
                                || item is ProductReviewTabDisplayModel.EmptyView
                                || item is ProductReviewTabDisplayModel.Error
                    }?.toMutableList() ?: return@launch

                this@ProductViewModel.chainToken = response.chainToken
                // Example: a response cursor of "" or null sets isEndReached, and later loadPosts
                // calls return at once.
                isEndReached = this@ProductViewModel.chainToken.isNullOrBlank()

                // The empty view is shown only when nothing has ever loaded; an empty later page
                // after 20 rows appends nothing.
                val isEmpty = response.items.isEmpty() && currentList.none { it is ProductReviewTabDisplayModel.ListItem }
                _reviews.value = currentList.toMutableList().apply {
                    when (isEmpty) {
                        true -> add(ProductReviewTabDisplayModel.EmptyView())
                        false -> addAll(response.items.map { ProductReviewTabDisplayModel.ListItem(it) })
                    }
                }
            }.onFailure {
                if (it is CancellationException) return@onFailure
                Timber.e(it)
                // A single Error row replaces everything and blocks further loadPosts calls until
                // resetAndLoadPosts empties the list.
                _reviews.value = listOf(ProductReviewTabDisplayModel.Error(it))
            }
        }
    }

    /**
     * The list has to be emptied first because loadPosts refuses to run while an Error row is
     * present.
     */
    private fun resetAndLoadPosts() {
        chainToken = null
        isEndReached = false
        _reviews.value = emptyList()
        loadPosts(null)
    }

    /**
     * Does not write currentDiagnosis; callers that want the change kept assign it themselves
     * before calling this.
     */
    private fun updateDiagnosisState(diagnosis: ProductWithColorDiagnosis) {
        uiStateMachine.handleEvent(
            ProductUiStateEvent.UpdateProductWithColorDiagnosis(
                diagnosis
            )
        )
        _isClipped.postValue(diagnosis.product.isClipped)
    }

    /**
     * postsType is posted only when the id actually changes, so repeated calls with the same id do
     * not notify its observers again.
     */
    private fun setProductId(id: Long) {
        if (productId != id) {
            _postsType.postValue(PostsType.IncludesProduct(id))
        }
        productId = id
    }

    private val _postsType: MutableLiveData<PostsType> = MutableLiveData(PostsType.None)
    val postsType: LiveData<PostsType> = _postsType

    /**
     * Copies fields into the existing searchConditions instead of replacing it, so the object held
     * by config screens stays the same; pattern and sort are not touched by either branch.
     */
    fun applySearchConditions(searchConditions: SearchConditions?) {
        searchConditions?.also {
            // keyword
            this.searchConditions.keyword = it.keyword
            // Category
            this.searchConditions.category = it.category
            // Brand
            this.searchConditions.brand = it.brand
            // SkinType
            this.searchConditions.skinType = it.skinType
            // AgeType
            this.searchConditions.ageType = it.ageType
            // HairType
            this.searchConditions.hairType = it.hairType
            // PersonalColor
            this.searchConditions.personalColor = it.personalColor
            // ReviewRateType
            this.searchConditions.reviewRateType = it.reviewRateType
            // only this product
            this.searchConditions.onlyThisProduct = it.onlyThisProduct
            // gifting
            this.searchConditions.filterGiftingPosts = it.filterGiftingPosts
        } ?: run {
            // Reset
            this.searchConditions.keyword = ""
            // A null argument restores these fields to their empty defaults while keeping the
            // pattern and sort selections.
            this.searchConditions.category = null
            this.searchConditions.brand = null
            this.searchConditions.skinType = listOf()
            this.searchConditions.ageType = listOf()
            this.searchConditions.hairType = listOf()
            this.searchConditions.personalColor = listOf()
            this.searchConditions.reviewRateType = null
            this.searchConditions.onlyThisProduct = false
            this.searchConditions.filterGiftingPosts = false
        }
        // Any change in conditions restarts paging from the first page.
        resetAndLoadPosts()
    }

    /**
     * Builds the cart URL synchronously and emits it with setValue, so this must be called on the
     * main thread.
     */
    fun openWebView(productId: Long) {
        _viewEvent.value = ViewEvent.OpenWebViewActivity(
            getAddCartBundlePurchaseUrlUseCase.getAddCartBundlePurchaseUrl(productId)
        )
    }

    /**
     * Does nothing until a diagnosis exists; the folder count is raised on a copy first, and that
     * copy is what gets bookmarked.
     */
    fun clipToDefaultClipFolder() {
        currentDiagnosis?.also { diagnosis ->
            viewModelScope.launch {
                val updated = diagnosis.copy(
                    product = diagnosis.product
                        .incrementClipFolderCount()
                )
                val success = try {
                    bookmarkProductUseCase.bookmark(updated.product)
                    true
                } catch (_: Exception) {
                    false
                }
                // A failed bookmark is swallowed and leaves both currentDiagnosis and the screen
                // unchanged.
                if (success) {
                    try {
                        LIPSAnalyticsService.logProductEvent(
                            logEventType = LogEventType.CLIP_PRODUCT,
                            productId = updated.product.id,
                            productSourceLogEvent = ProductSourceType.PRODUCT_SHOW.logName
                        )
                        // The stored copy and the state machine are updated only after the
                        // analytics call has returned without throwing.
                        currentDiagnosis = updated
                        updateDiagnosisState(diagnosis = updated)
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Installed only on fetchProduct's coroutine; a failure in any of its async children cancels
     * the parent and ends up here, moving the state machine to its error state.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        uiStateMachine.handleEvent(ProductUiStateEvent.OnError)
    }

    fun fetchProduct(forceRefresh: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            uiStateMachine.handleEvent(ProductUiStateEvent.OnLoad)
            // Example: with a diagnosis from setDiagnosisAndPattern and forceRefresh false it is
            // reused; with productId 5 it is null, so the product is fetched by id; with productId
            // 0 it is looked up by pattern, which sets productId before the async requests below
            // read it.
            val cachedDiagnosis: ProductWithColorDiagnosis? = when {
                this@ProductViewModel.currentDiagnosis != null && !forceRefresh -> currentDiagnosis
                productId > 0 -> null
                else -> fetchProductByPatternId()
            }
            // Calls getProduct only when neither the stored nor the cached diagnosis applies.
            val diagnosisDeferred =
                async {
                    currentDiagnosis
                        ?.takeIf { !forceRefresh } ?:
                    cachedDiagnosis
                    ?: getProductUseCase.getProduct(productId, ProductSourceRequestType.PRODUCT_SHOW)
                }
            val elementDeferred =
                async { getProductElementListUseCase.getProductElementList(productId = productId) }
            val meDeferred = async { getMeUseCase.getMe() }
            val tieUpArrayDeferred = async { getTieUpByProductIdUseCase.getTieUpByProductId(productId) }
            // Posted before waiting, so the screen source is set even while the requests are still
            // running.
            postProductShow()
            // Waits for all four requests and throws as soon as any one of them fails.
            awaitAll(diagnosisDeferred, elementDeferred, tieUpArrayDeferred, meDeferred)
            val diagnosis = diagnosisDeferred.await()
            val productElementList = elementDeferred.await()
            val me = meDeferred.await()
            val tieUpArray = tieUpArrayDeferred.await()
            currentDiagnosis = diagnosis
            updateDiagnosisState(diagnosis = diagnosis)
            val selectedID = selectedPatternId
            val selected = run {
                // A pattern id of 0, or an id missing from this product's patterns, leaves no
                // pattern selected.
                if (selectedID == 0) return@run null
                diagnosis.product.patterns.find { it.id == selectedID }
            }

            // The button shows only when both the injected flag and the product's own flag are
            // true.
            val showCompareFoundationButton = showColorComparisonButtonEnabled && diagnosis.product.showCompareFoundationButton
            _isClipped.postValue(diagnosis.product.isClipped)
            uiStateMachine.handleEvent(
                ProductUiStateEvent.OnLoadSuccess(
                    productWithColorDiagnosis = diagnosis,
                    element = productElementList,
                    me = me,
                    tieUpArticleList = (tieUpArray as? List<*>)?.filterNotNull().orEmpty(),
                    initialPatternId = selectedID,
                    showCompareFoundationButton = showCompareFoundationButton,
                )
            )
            // Posts load through one of these paths. selectPattern returns without reloading if
            // that pattern is already the active filter, so posts are reloaded here in that case.
            if (selected != null) {
                // Read before selectPattern, because selectPattern sets searchConditions.pattern,
                // after which the comparison would always be true.
                val alreadyActive = searchConditions.pattern?.id == selected.id
                selectPattern(pattern = selected)
                if (alreadyActive) resetAndLoadPosts()
            } else {
                resetAndLoadPosts()
            }
        }
    }

    /**
     * Each call starts another pair of collectors and another fetch; the folder-count stream runs
     * on the custom scope and product updates on viewModelScope.
     */
    fun onCreate() {
        coroutineScope.launch {
            getFolderCountUpdateUseCase.execute().collect { result ->
                currentDiagnosis?.also { diagnosis ->
                    if (diagnosis.product.id == result.clippableObject.clippableId) {
                        // Applies the reported difference instead of a fixed count, then refreshes
                        // currentDiagnosis, the clipped flag and the state machine.
                        val newProduct = diagnosis.product.updateFolderCount(folderCountDifference = result.folderCountDifference())
                        val newDiagnosis =
                            diagnosis.copy(product = newProduct)
                        currentDiagnosis = newDiagnosis
                        _isClipped.postValue(newProduct.isClipped)
                        uiStateMachine.handleEvent(
                            ProductUiStateEvent.UpdateProductWithColorDiagnosis(
                                productWithColorDiagnosis = newDiagnosis,
                            )
                        )
                    }
                }
            }
        }
        viewModelScope.launch {
            // Product update events go through updateProduct, which ignores other product ids.
            getProductUpdateEventUseCase.execute().collect { event ->
                updateProduct(product = event.product)
            }
        }
        // Not a forced refresh, so a diagnosis passed in through setDiagnosisAndPattern is reused.
        fetchProduct(false)
    }

    fun loadMorePosts() {
        // Uses the stored cursor so the next page is appended after the existing rows.
        if (postsJob?.isActive == true) return // 既にロード中は二重ロードしない
        loadPosts(chainToken)
    }

    /**
     * Persists the dismissal first; the banner is hidden only after that succeeds and only while
     * the state is LoadSuccess, and a failure is just logged.
     */
    fun closeSkinDiagnosis() {
        viewModelScope.launch {
            try {
                closeSkinDiagnosisButtonUseCase.closeSkinDiagnosisButton()
                (uiStateMachine.liveState.value as? ProductUiState.LoadSuccess)?.let {
                    updateDiagnosisState(
                        diagnosis = it.productWithColorDiagnosis.copy(
                            showSkinDiagnosis = false
                        )
                    )
                }
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    /**
     * The custom scope is cancelled here; viewModelScope is cancelled by the framework.
     */
    override fun onCleared() {
        super.onCleared()
        coroutineScope.cancel()
    }

    /**
     * Same flow as closeSkinDiagnosis, but it clears the color diagnosis banner.
     */
    fun closeColorDiagnosis() {
        viewModelScope.launch {
            try {
                closeColorDiagnosisButtonUseCase.closeColorDiagnosisButton()
                (uiStateMachine.liveState.value as? ProductUiState.LoadSuccess)?.let {
                    updateDiagnosisState(
                        diagnosis = it.productWithColorDiagnosis.copy(
                            showColorDiagnosis = false,
                        )
                    )
                }
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }
    /**
     * The updated post is broadcast on the event bus instead of being written into _reviews here.
     */
    fun onLikeTapped(post: Post) {
        // Do nothing while toggle like is in progress
        if (likeJob?.isActive == true) {
            return
        }

        likeJob = viewModelScope.launch {
            post.toggleLikeOptimistically(toggleLikePostUseCase) { updated ->
                BusProvider.bus.post(PostUpdateEvent(updated))
            }
        }
    }

    /**
     * The pattern LiveData is posted even for a repeated selection, but paging restarts only when
     * the filter id changes. Because the main-visual pattern is stored as a null filter, choosing
     * it twice reloads both times.
     */
    fun selectPattern(pattern: Pattern) {
        _selectedPattern.postValue(pattern)
        if (searchConditions.pattern?.id == pattern.id) return
        searchConditions.pattern = if (pattern.isProductMainVisual) null else pattern
        resetAndLoadPosts()
    }

    /**
     * Only post rows whose post id matches are rebuilt with copiedWith; postValue lets this be
     * called off the main thread.
     */
    fun updatePostInList(post: Post) {
        val list = _reviews.value ?: return
        _reviews.postValue(list.map {
            when (it) {
                is ProductReviewTabDisplayModel.ListItem -> {
                    val postListItem = it.postListItem
                    if (postListItem is PostListItem.PostListPostItem && postListItem.post.id == post.id) {
                        it.copy(postListItem = postListItem.copy(post = postListItem.post.copiedWith(post)))
                    } else {
                        it
                    }
                }
                else -> it
            }
        })
    }

    /**
     * Events for other products are ignored; updateFieldsIfTarget merges the incoming fields into
     * the stored product.
     */
    fun updateProduct(product: Product) {
        currentDiagnosis?.also { currentDiagnosis ->
            if (currentDiagnosis.product.id == product.id) {
                val diagnosis = currentDiagnosis.copy(product = currentDiagnosis.product.updateFieldsIfTarget(product))
                this.currentDiagnosis = diagnosis
                updateDiagnosisState(diagnosis = diagnosis)
            }
        }
    }

    // 投稿タブを一括クリアしてロードし直す
    fun clearReviews() {
        _reviews.value = emptyList()
        resetAndLoadPosts()
    }

    // 履歴をクリアして再ロード
    fun clearHistoryAndReload() {
        // The list is cleared before paging restarts from the first page.
        historyItems.clear()
        resetAndLoadPosts()
    }

    /**
     * The clipped display changes before the request and is not reverted if the request fails; the
     * outcome is emitted once as true or false.
     */
    fun sendStockInRequest(isClipButtonClicked: Boolean) {
        viewModelScope.launch {
            updateProductClipped(isClipButtonClicked)
            val stockRequestResult = sendInStockRequestUseCase.execute(productId)

            when (stockRequestResult) {
                is CoroutineUseCaseInterfaceWithTryCatchResult.Success -> {
                    _stockInResult.value = true
                }

                else -> {
                    _stockInResult.value = false
                }
            }
        }
    }

    /**
     * A new sort invalidates the current cursor, so paging restarts from the first page.
     */
    fun setSortType(sortType: SortType) {
        searchConditions.sort = sortType
        clearHistoryAndReload()
    }

    /**
     * These setters have to run before onCreate, because fetchProduct reads productId and
     * selectedPatternId when it starts.
     */
    fun setProductIdAndPattern(productId: Long, patternId: Int) {
        setProductId(productId)
        selectedPatternId = patternId
    }

    fun setProductAndPattern(product: Product, patternId: Int) {
        setProductId(product.id)
        selectedPatternId = patternId
    }

    /**
     * Pre-filling currentDiagnosis lets fetchProduct skip the product request unless it is forced
     * to refresh.
     */
    fun setDiagnosisAndPattern(productWithColorDiagnosis: ProductWithColorDiagnosis, patternId: Int) {
        currentDiagnosis = productWithColorDiagnosis
        setProductId(productWithColorDiagnosis.product.id)
        selectedPatternId = patternId
    }

    /**
     * Does nothing until a product has loaded; the live searchConditions instance is passed, not a
     * copy made here.
     */
    fun showSearchConditionConfig() {
        currentDiagnosis
            ?.also { diagnosis ->
                _searchConfigEvent.postValue(
                    ShowSearchConditionConfigParams(
                        productId = productId,
                        searchConditions = searchConditions,
                        product = diagnosis.product,
                    )
                )
            }
    }

    /**
     * Same gating as showSearchConditionConfig, but for the sort configuration screen.
     */
    fun showSortConditionConfig() {
        currentDiagnosis
            ?.also { diagnosis ->
                _sortConfigEvent.postValue(
                    ShowSortConditionConfigParams(
                        productId = productId,
                        searchConditions = searchConditions,
                        product = diagnosis.product,
                    )
                )
            }
    }

    /**
     * The defaults describe an unfiltered list: no pattern, no change from the initial filters,
     * and the default sort label.
     */
    data class ProductPostsFilterState(
        val selectPattern: Pattern? = null,
        val isChangedFilter: Boolean = false,
        @StringRes val sortTextRes: Int = R.string.default_sort_label,
    )

    data class UiState(
        val fabButtonsIsVisible: Boolean = false,
        val source: VirtualBaSourceType? = null,
    )

    sealed class ViewEvent {
        data class OpenWebViewActivity(val uri: LipsWebUri) : ViewEvent()
    }

    companion object {
        /**
         * Query key that buildQueryMap adds to every posts request.
         */
        private const val PRODUCT_ID_KEY = "product_id"
    }
}
