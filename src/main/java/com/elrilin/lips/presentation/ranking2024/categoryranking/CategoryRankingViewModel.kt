/*
 * Drives a category product ranking screen: it loads the chosen category, its ranking filters, a
 * trending ranking and per-category rankings, and exposes them as a ProductRankingUiState LiveData
 * alongside a filters StateFlow, a one-shot event flow and per-request ad load states. onLoad
 * starts the pipeline: an initial fetch puts the screen into a ScreenSuccess state and then writes
 * filtersStateFlow, and a long-lived collector on filtersStateFlow refetches the all-category
 * products for every distinct filter state, so filter, category and profile changes all trigger a
 * refetch by writing that flow. Because the collector does nothing unless uiStateFlow already
 * holds a ScreenSuccess, each fetch sets the UI state before writing the filters. Folder count
 * updates and user events are collected for the same lifetime, and loaded ads are destroyed in
 * onCleared.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking

import androidx.compose.runtime.Immutable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.model.CategoryJackAdRequest
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.ProductSourceType
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.ranking.AllCategoryProduct
import com.elrilin.lips.domain.model.ranking.BreadcrumbLinkCategory
import com.elrilin.lips.domain.model.ranking.ProductRankingSectionItem
import com.elrilin.lips.domain.model.ranking.RankingFilter
import com.elrilin.lips.domain.model.ranking.RankingFilterItem
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.usecase.ad.LoadCategoryJackAdUseCase
import com.elrilin.lips.domain.usecase.category.GetSelectCategoryUseCase
import com.elrilin.lips.domain.usecase.clipfolder.GetProductFolderCountUpdateUseCase
import com.elrilin.lips.domain.usecase.me.GetMeUseCase
import com.elrilin.lips.domain.usecase.me.ObserveMeEventUseCase
import com.elrilin.lips.domain.usecase.product.BookmarkProductUseCase
import com.elrilin.lips.domain.usecase.ranking.GetAllCategoryProductUseCase
import com.elrilin.lips.domain.usecase.ranking.GetProductTrendingRankingUseCase
import com.elrilin.lips.domain.usecase.ranking.GetRankingFiltersUseCase
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.di.ProductRankingRedesignTopCategoryTabEnabled
import com.elrilin.lips.presentation.ranking2024.RankingFiltersState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Hilt supplies every constructor argument; getProductFolderCountUpdateUseCase is not kept as a
 * property and is used only once, to build folderCountUpdates at construction.
 */
@HiltViewModel
class CategoryRankingViewModel @Inject constructor(
    internal val getRankingFiltersUseCase: GetRankingFiltersUseCase,
    private val getSelectCategoryUseCase: GetSelectCategoryUseCase,
    internal val getProductTrendingRankingUseCase: GetProductTrendingRankingUseCase,
    internal val getAllCategoryProductUseCase: GetAllCategoryProductUseCase,
    private val meUseCase: GetMeUseCase,
    private val meEventUseCase: ObserveMeEventUseCase,
    internal val bookmarkProductUseCase: BookmarkProductUseCase,
    private val loadCategoryJackAdUseCase: LoadCategoryJackAdUseCase,
    getProductFolderCountUpdateUseCase: GetProductFolderCountUpdateUseCase,
    @ProductRankingRedesignTopCategoryTabEnabled val isTopCategoryTabEnabled: Boolean,
) : ViewModel() {
    // TODO Model 별도 분리
    @Immutable
    sealed interface ProductRankingUiState {

        /**
         * Set at the start of each full fetch; while it holds, the filter collector ignores filter
         * changes because fetchFilteredProductRankingData returns early.
         */
        data object Loading : ProductRankingUiState

        /**
         * Carries no data; set when a full fetch fails, or when a filtered fetch fails after the
         * state has already left ScreenSuccess.
         */
        data object Error : ProductRankingUiState

        /**
         * Every subtype carries breadcrumb, trending rows and all-category products, so
         * fetchFilteredProductRankingData can copy them forward from whichever variant is current.
         */
        sealed class ScreenSuccess(
            open val breadcrumbLinkCategory: BreadcrumbLinkCategory,
            open val trendingRanking: List<ProductRankingSectionItem>,
            open val allCategoryProduct: AllCategoryProduct,
        ) : ProductRankingUiState {

            /**
             * Holds a finished result; only its Success variant is edited in place by
             * updateProductInRankings.
             */
            sealed class FilterComplete(
                override val breadcrumbLinkCategory: BreadcrumbLinkCategory,
                override val trendingRanking: List<ProductRankingSectionItem>,
                override val allCategoryProduct: AllCategoryProduct,
            ) : ScreenSuccess(breadcrumbLinkCategory, trendingRanking, allCategoryProduct) {

                data class Success(
                    override val breadcrumbLinkCategory: BreadcrumbLinkCategory,
                    override val trendingRanking: List<ProductRankingSectionItem>,
                    override val allCategoryProduct: AllCategoryProduct,
                ) : FilterComplete(breadcrumbLinkCategory, trendingRanking, allCategoryProduct)

                data class Empty(
                    override val breadcrumbLinkCategory: BreadcrumbLinkCategory,
                    override val trendingRanking: List<ProductRankingSectionItem>,
                    override val allCategoryProduct: AllCategoryProduct,
                ) : FilterComplete(breadcrumbLinkCategory, trendingRanking, allCategoryProduct)

                // TODO Controller 별도 분리하고 로직 이동
                fun isRankingEmpty(): Boolean {
                    /**
                     * True when the all-category product reports its ranking list as not visible.
                     */
                    return allCategoryProduct.isRankingListVisible.not()
                }

                // TODO model 별도 분리 및 최종 업데이트 시 해당 객체끼리 변경 가능하게 추상화
                fun toEmptyState(): Empty {
                    // Copies the three shared fields unchanged, so only the variant type changes.
                    return Empty(
                        breadcrumbLinkCategory = this.breadcrumbLinkCategory,
                        trendingRanking = this.trendingRanking,
                        allCategoryProduct = this.allCategoryProduct,
                    )
                }
            }

            /**
             * Produced after a category's filters are fetched but before any products are;
             * trending and rankings start empty, and since the filtered fetch keeps whatever
             * trending list it finds, trending stays empty on this path.
             */
            data class FilterFetched(
                override val breadcrumbLinkCategory: BreadcrumbLinkCategory,
            ) : ScreenSuccess(
                breadcrumbLinkCategory = breadcrumbLinkCategory,
                trendingRanking = listOf(),
                allCategoryProduct = AllCategoryProduct(listOf()),
            )

            /**
             * Keeps the previous data on screen while fetchFilteredProductRankingData waits for
             * new all-category products.
             */
            data class FilterLoading(
                override val breadcrumbLinkCategory: BreadcrumbLinkCategory,
                override val trendingRanking: List<ProductRankingSectionItem>,
                override val allCategoryProduct: AllCategoryProduct,
            ) : ScreenSuccess(
                breadcrumbLinkCategory = breadcrumbLinkCategory,
                trendingRanking = trendingRanking,
                allCategoryProduct = allCategoryProduct,
            )

            /**
             * Keeps the previous data together with the failure, and because it is still a
             * ScreenSuccess, onReconnectFilteredProductRanking can rerun the filtered fetch from
             * it.
             */
            data class FilterError(
                val exception: Exception,
                override val breadcrumbLinkCategory: BreadcrumbLinkCategory,
                override val trendingRanking: List<ProductRankingSectionItem>,
                override val allCategoryProduct: AllCategoryProduct,
            ) : ScreenSuccess(
                breadcrumbLinkCategory = breadcrumbLinkCategory,
                trendingRanking = trendingRanking,
                allCategoryProduct = allCategoryProduct,
            )
        }
    }

    sealed interface Event

    data object None : Event

    /**
     * Emitted when the profile switch is turned on but the user's profile yields no feature
     * filters.
     */
    data object StartToUserFeatureFilterSetting : Event

    /**
     * Reassigned on each load and again on every me event.
     */
    private var user: User? = null
    /**
     * Guards onLoad so that a plain call after the first does nothing; only force bypasses it.
     */
    private var isLoaded = false

    /**
     * Writing a value that differs from the current one triggers the collector started in onLoad;
     * writing an equal value emits nothing, because StateFlow conflates equal values.
     */
    internal val filtersStateFlow: MutableStateFlow<RankingFiltersState> =
        MutableStateFlow(RankingFiltersState())
    val filtersState: StateFlow<RankingFiltersState> = filtersStateFlow.asStateFlow()

    internal val uiStateFlow: MutableStateFlow<ProductRankingUiState> = MutableStateFlow(
        ProductRankingUiState.Loading,
    )
    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val uiState: LiveData<ProductRankingUiState> = uiStateFlow.asLiveData()

    /**
     * Holds the load state of each ad request, keyed by CategoryJackAdRequest.
     */
    private val categoryJackAdLoadStatesFlow: MutableStateFlow<CategoryJackAdLoadStates> =
        MutableStateFlow(CategoryJackAdLoadStates.empty())
    val categoryJackAdLoadStates: StateFlow<CategoryJackAdLoadStates> =
        categoryJackAdLoadStatesFlow.asStateFlow()

    /**
     * No replay and no buffer, so an event emitted with no collector is dropped, and emit suspends
     * until the current collectors have taken it.
     */
    private val eventFlow: MutableSharedFlow<Event> = MutableSharedFlow()
    val events: SharedFlow<Event> = eventFlow

    /**
     * Obtained once at construction; collection only starts in onLoad.
     */
    private val folderCountUpdates = getProductFolderCountUpdateUseCase.execute()

    private fun setCategoryJackAdState(
        request: CategoryJackAdRequest,
        state: CategoryJackAdLoadState,
    ) {
        // update runs withState against the latest value and retries on contention, so two loads
        // finishing together both apply their change.
        categoryJackAdLoadStatesFlow.update { it.withState(request, state) }
    }

    fun loadCategoryJackAdIfNeeded(request: CategoryJackAdRequest) {
        // Returns early when isSettled reports the request's current state as settled, so a
        // settled request is not loaded again.
        if (categoryJackAdLoadStatesFlow.value.stateOf(request).isSettled()) return

        // Marked Loading synchronously, before the coroutine starts, so observers see it at once.
        setCategoryJackAdState(request, CategoryJackAdLoadState.Loading)
        viewModelScope.launch {
            val result = loadCategoryJackAdUseCase.load(request)
            // fromResult turns the use case result into the final load state for this request.
            setCategoryJackAdState(request, CategoryJackAdLoadState.fromResult(result))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Each loaded ad item is destroyed, then the map is reset so it no longer holds the
        // destroyed items.
        categoryJackAdLoadStatesFlow.value.getLoadedStates().forEach { loadedState ->
            loadedState.result.item.destroy()
        }
        categoryJackAdLoadStatesFlow.value = CategoryJackAdLoadStates.empty()
    }

    private fun updateProductInSections(
        sections: List<ProductRankingSectionItem>,
        productId: Long,
        newFolderCount: Int,
    ): List<ProductRankingSectionItem> {
        // Only ProductRankingItemRow sections change; for example, with productId 42 and
        // newFolderCount 5, every item whose product id is 42 gets folderCount 5, duplicates
        // included, and all other sections and items are returned as they were.
        return sections.map { section ->
            when (section) {
                is ProductRankingSectionItem.ProductRankingItemRow -> {
                    val updatedItems = section.items.map { item ->
                        if (item.product.id == productId) {
                            item.copy(
                                product = item.product.copy(folderCount = newFolderCount),
                            )
                        } else {
                            item
                        }
                    }
                    section.copy(items = updatedItems)
                }
                else -> {
                    section
                }
            }
        }
    }

    fun updateProductInRankings(productId: Long, newFolderCount: Int) {
        // Only a FilterComplete.Success state is edited; in any other state, Empty included, the
        // update is dropped.
        val currentState = uiStateFlow.value as? ProductRankingUiState.ScreenSuccess.FilterComplete.Success ?: return

        val updatedTrendingRanking = updateProductInSections(
            currentState.trendingRanking,
            productId,
            newFolderCount,
        )

        // Each ranking in the all-category product gets the same section update as the trending
        // list.
        val updatedCategoryProduct = currentState.allCategoryProduct.let { categoryProduct ->
            categoryProduct.copy(
                rankings = categoryProduct.rankings.map { ranking ->
                    ranking.copy(
                        items = updateProductInSections(
                            ranking.items,
                            productId,
                            newFolderCount,
                        ),
                    )
                },
            )
        }

        val updatedState = currentState.copy(
            trendingRanking = updatedTrendingRanking,
            allCategoryProduct = updatedCategoryProduct,
        )
        // The lambda ignores its argument and writes the state built from the snapshot read above.
        uiStateFlow.update { updatedState }
    }

    fun onForceLoad(
        filtersState: RankingFiltersState,
        categoryId: Long?,
    ) {
        // Bypasses the isLoaded guard, so the full load runs again.
        onLoad(filtersState, categoryId, force = true)
    }

    fun onLoad(
        filtersState: RankingFiltersState,
        categoryId: Long?,
        force: Boolean = false,
    ) {
        // Every call that passes this guard, forced ones included, launches the four coroutines
        // below.
        if (isLoaded.not() || force) {
            viewModelScope.launch {
                // init = true here, while the me-event collector below calls getMe with init =
                // false.
                user = meUseCase.getMe(init = true)

                // A non-default state with no selected filters takes the full path, which also
                // honours categoryId; anything else, the default state included, takes the filter
                // path, which ignores categoryId.
                if (filtersState.hasSelectedFilters().not() && filtersState != RankingFiltersState.default) {
                    fetchProductRankingAllData(filtersState.selectedCategory, categoryId)
                } else {
                    fetchProductRankingWithFilter(filtersState)
                }
            }
            viewModelScope.launch {
                // StateFlow delivers its current value first; if uiState is still Loading at that
                // moment, that first call returns without fetching.
                filtersStateFlow.collect {
                    fetchFilteredProductRankingData(it)
                }
            }
            // Set right after launching, so a second non-forced call made before the fetch
            // finishes is already rejected.
            isLoaded = true

            viewModelScope.launch {
                meEventUseCase.observeMeEvent()
                    .collect {
                        user = meUseCase.getMe(init = false)
                    }
            }

            // Subscribe to folder count updates to keep UI in sync
            viewModelScope.launch {
                // Passes this ViewModel to OnLoadFolderCountUpdateCollector, which receives each
                // emitted folder count update.
                folderCountUpdates.collect(OnLoadFolderCountUpdateCollector(this@CategoryRankingViewModel))
            }
        }
    }

    fun onReconnectFilteredProductRanking() {
        viewModelScope.launch {
            // Reuses the current filters; the fetch only proceeds if the UI is in a ScreenSuccess
            // state, such as FilterError.
            val filtersState = filtersStateFlow.value
            fetchFilteredProductRankingData(filtersState)
        }
    }

    fun onChangeApplyProfileSwitch(
        isProfileOn: Boolean,
        isIgnoreTermApprove: Boolean = false,
    ) {
        viewModelScope.launch {
            // The snapshot is taken before getMe suspends, and the final update writes a state
            // derived from this snapshot.
            val rankingFiltersState = filtersStateFlow.value

            // init is the inverse of isIgnoreTermApprove.
            val user = meUseCase.getMe(init = !isIgnoreTermApprove)
            val updateState = if (isProfileOn) {
                rankingFiltersState.updateRankingFiltersStateByProfile(user)
            } else {
                // TODO 속성정보 초기화 수정.
                rankingFiltersState.unselectUserFeatureFilter()
            }

            // Turning the profile on with no resulting feature filters leaves the filters
            // untouched and asks the screen to open the feature settings instead.
            if (isProfileOn && updateState.userFeatureFilter.isEmpty()) {
                eventFlow.emit(StartToUserFeatureFilterSetting)
            } else {
                if (isProfileOn) {
                    // Logged only when switching on; the payload is a JSON object of parentKey to
                    // value, and for a repeated parentKey the last value wins because associate
                    // overwrites earlier keys.
                    LIPSAnalyticsService.logEvent(
                        LogEventType.PRODUCT_RANKING_APPLY_PROFILE_SWITCH_ON,
                        filtersStateFlow.value.selectedCategory.id,
                        Json.encodeToString(
                            updateState.userFeatureFilter.associate { it.parentKey to it.value },
                        ),
                    )
                }
                // Writing the flow triggers the filtered refetch when the resulting state differs
                // from the current one.
                filtersStateFlow.update {
                    updateState.copy(isRankingFilterAppliedByProfile = isProfileOn)
                }
            }
        }
    }

    private fun updateCategory(category: Category) {
        filtersStateFlow.update {
            it.copy(selectedCategory = category)
        }
    }

    fun onChangeCategory(category: Category) {
        // Categories are compared by id only, so re-selecting the current category does nothing.
        if (category.id == filtersStateFlow.value.selectedCategory.id) {
            // 동일 요청 불가
            return
        }
        viewModelScope.launch {
            val updatedState = filtersStateFlow.value.copy(
                selectedCategory = category,
            )
            // Takes the whole filter path: filters are refetched for the new category, trending is
            // reset to empty through FilterFetched, and products follow through the collector.
            fetchProductRankingWithFilter(updatedState)
        }
    }

    fun onFilterSelected(
        rankingFilter: RankingFilter,
        selectedItems: Set<RankingFilterItem>?,
    ) {
        // A null selection is ignored, while an empty set is passed on.
        if (selectedItems == null) return
        onFiltersChanged(
            filtersStateFlow.value.updateRankingFiltersState(rankingFilter, selectedItems),
        )
    }

    fun onFiltersChanged(rankingFiltersState: RankingFiltersState) {
        // Logged before the state changes, using the category of the current state and the new
        // selection encoded as key to list of values.
        LIPSAnalyticsService.logEvent(
            LogEventType.PRODUCT_RANKING_FILTER_UPDATED,
            filtersStateFlow.value.selectedCategory.id,
            Json.encodeToString(
                rankingFiltersState.getSelectedFilterItems()
                    .map { (key, items) ->
                        key to items.map { it.value }
                    }
                    .toMap(),
            ),
        )
        filtersStateFlow.update {
            // The profile flag is taken from the argument and set on the arranged state.
            rankingFiltersState.arrangedRankingFiltersState().copy(
                isRankingFilterAppliedByProfile = rankingFiltersState.isRankingFilterAppliedByProfile,
            )
        }
    }

    fun onClickProductBookmark(product: Product, productSourceType: ProductSourceType) {
        // Logged before the bookmark request is launched, whatever the request's outcome.
        LIPSAnalyticsService.logEvent(
            LogEventType.CLIP_PRODUCT,
            product.id,
            productSourceType.logName,
        )
        viewModelScope.launch {
            bookmarkProductUseCase.bookmark(product)
        }
    }

    /**
     * getCompleted below is experimental API, hence the opt-in.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun fetchProductRankingAllData(
        category: Category,
        categoryId: Long?,
    ) {
        // While uiState is Loading, the filter collector ignores the write made by updateCategory
        // below.
        uiStateFlow.value = ProductRankingUiState.Loading
        try {
            // 조회 결과가 없으면 전체 카테고리로 설정
            val selectedCategory = getSelectCategoryUseCase.getSelectedCategory(categoryId ?: category.id)
                ?: Category.all()
            // When the lookup returns null, the category falls back to Category.all(), and that
            // fallback is what gets written.
            updateCategory(selectedCategory)
            coroutineScope {
                // The three requests run in parallel; trending and all-category products use the
                // filters already in filtersStateFlow, not the ones being fetched alongside them.
                val rankingFiltersRequest =
                    async { getRankingFiltersUseCase.execute(selectedCategory.id.toInt()) }
                val trendingRankingItemsRequest =
                    async { getProductTrendingRankingUseCase.execute(selectedCategory, filtersStateFlow.value.rankingFilters) }
                val allCategoryProductRequest =
                    async {
                        getAllCategoryProductUseCase.execute(
                            category = selectedCategory,
                            filters = filtersStateFlow.value.rankingFilters,
                        )
                    }

                // awaitAll rethrows the first failure; coroutineScope then cancels the other
                // requests and the catch below sets Error.
                listOf(
                    rankingFiltersRequest,
                    trendingRankingItemsRequest,
                    allCategoryProductRequest,
                ).awaitAll()
                // awaitAll has completed all three requests, so getCompleted returns their results
                // without suspending.
                uiStateFlow.value =
                    ProductRankingUiState.ScreenSuccess.FilterComplete.Success(
                        breadcrumbLinkCategory = BreadcrumbLinkCategory(
                            ancestors = selectedCategory.breadCrumbList,
                            categories = selectedCategory.categories,
                        ),
                        trendingRankingItemsRequest.getCompleted(),
                        allCategoryProductRequest.getCompleted(),
                    )
                // Written after Success is set, so the collector, now seeing ScreenSuccess,
                // refetches all-category products with the new filters if they differ from the old
                // ones.
                filtersStateFlow.value = filtersStateFlow.value.copy(
                    rankingFilters = rankingFiltersRequest.getCompleted(),
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
            uiStateFlow.value = ProductRankingUiState.Error
        }
    }

    private suspend fun fetchProductRankingWithFilter(rankingFiltersState: RankingFiltersState) {
        // Any failure in this function leads to Error without logging it.
        uiStateFlow.value = ProductRankingUiState.Loading
        try {
            // 조회 결과가 없으면 전체 카테고리로 설정
            val changedCategory = rankingFiltersState.selectedCategory.let { category ->
                getSelectCategoryUseCase.getSelectedCategory(category.id)
            }
                ?: Category.all()

            // Filters are fetched for the resolved category, which is Category.all() when the
            // lookup returns null.
            val filters = getRankingFiltersUseCase.execute(changedCategory.id.toInt())
            val filtersState = rankingFiltersState.updateFilters(filters)

            // FilterFetched must be in place before filtersStateFlow is written; otherwise the
            // collector would still see Loading and skip the product fetch.
            uiStateFlow.value =
                ProductRankingUiState.ScreenSuccess.FilterFetched(
                    breadcrumbLinkCategory = BreadcrumbLinkCategory(
                        ancestors = changedCategory.breadCrumbList,
                        categories = changedCategory.categories,
                    ),
                )
            // This write reaches fetchFilteredProductRankingData through the collector, which then
            // fills in the products.
            filtersStateFlow.value = filtersState.copy(selectedCategory = changedCategory)
        } catch (e: Exception) {
            // TODO 화면 분리 후 재시도 필요
            uiStateFlow.value = ProductRankingUiState.Error
        }
    }

    private suspend fun fetchFilteredProductRankingData(
        rankingFiltersState: RankingFiltersState,
    ) {
        val currentState = uiStateFlow.value
        // Only ScreenSuccess states are refetched here; Loading and Error are left to the full
        // fetches.
        if (currentState !is ProductRankingUiState.ScreenSuccess) return

        uiStateFlow.value = ProductRankingUiState.ScreenSuccess.FilterLoading(
            breadcrumbLinkCategory = currentState.breadcrumbLinkCategory,
            trendingRanking = currentState.trendingRanking,
            allCategoryProduct = currentState.allCategoryProduct,
        )

        try {
            coroutineScope {
                val newData = getAllCategoryProductUseCase.execute(
                    category = rankingFiltersState.selectedCategory,
                    filters = rankingFiltersState.rankingFilters,
                )
                // Re-read after the suspension: if a full fetch has meanwhile moved the state out
                // of ScreenSuccess, the new data is dropped.
                val loadingState = uiStateFlow.value as? ProductRankingUiState.ScreenSuccess
                    ?: return@coroutineScope
                // Always produces Success, never Empty, whatever the returned data holds.
                uiStateFlow.value =
                    ProductRankingUiState.ScreenSuccess.FilterComplete.Success(
                        breadcrumbLinkCategory = loadingState.breadcrumbLinkCategory,
                        // 기존 데이터 유지
                        trendingRanking = loadingState.trendingRanking,
                        allCategoryProduct = newData,
                    )
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Previous data comes from whatever ScreenSuccess state is current, normally the
            // FilterLoading set above.
            val currentDataState = uiStateFlow.value
            if (currentDataState is ProductRankingUiState.ScreenSuccess) {
                // 이전 데이터 보존
                uiStateFlow.value = ProductRankingUiState.ScreenSuccess.FilterError(
                    exception = e,
                    breadcrumbLinkCategory = currentDataState.breadcrumbLinkCategory,
                    trendingRanking = currentDataState.trendingRanking,
                    allCategoryProduct = currentDataState.allCategoryProduct,
                )
            } else {
                // Reached only when the state has already left ScreenSuccess, for example after a
                // reload set Loading, so no previous data is left to keep.
                uiStateFlow.value =
                    ProductRankingUiState.Error
            }
        }
    }
}
