/*
 * Drives the post tab of search by loading pages of posts for the current search conditions, a
 * flag for offering to save those conditions, and category jack ads, and combining them into one
 * UI state. applySearchConditions, refresh and the error branch of retry clear the cursor through
 * reload and then call load. Calling load with a cursor set fetches the next page instead. The
 * cursor, conditions and state are shared by these calls, and ad items held in a Success state are
 * destroyed when they are replaced or when the view model is cleared.
 */
package com.elrilin.lips.presentation.search.post

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.elrilin.lips.data.model.CategoryJackAdResult
import com.elrilin.lips.data.model.DisplayAdConfig
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.domain.event.NestedVerticalScrollChangeEvent
import com.elrilin.lips.domain.model.error.AppError
import com.elrilin.lips.domain.model.post.PostListForGridRow
import com.elrilin.lips.domain.usecase.ad.FetchCategoryJackAdsUseCase
import com.elrilin.lips.domain.usecase.search.CanSaveSearchConditionsUseCase
import com.elrilin.lips.domain.usecase.search.GetSearchPostUseCase
import com.elrilin.lips.domain.usecase.search.SearchType
import com.elrilin.lips.presentation.view.pager.SearchPagerPageType
import com.elrilin.lips.resource.R

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchPostViewModel @Inject constructor(
    private val getSearchPostUseCase: GetSearchPostUseCase,
    private val canSaveSearchConditionsUseCase: CanSaveSearchConditionsUseCase,
    private val fetchCategoryJackAdsUseCase: FetchCategoryJackAdsUseCase,
    private val eventStore: CoroutineEventStore,
) : ViewModel() {

    /**
     * Loading is both the initial state and the state shown during a full reload, and retry
     * ignores taps while in it.
     */
    sealed interface SearchPostUiState {
        object Loading : SearchPostUiState
        data class Success(
            val gridRow: List<PostListForGridRow>,
            val canLoadMore: Boolean,
            val showSaveCondition: Boolean,
            val categoryJackItems: ImmutableList<CategoryJackAdResult>,
        ) : SearchPostUiState

        data class Error(val error: Throwable) : SearchPostUiState
    }

    /**
     * Chain token from the last page; null means the next load starts from the first page and
     * fetches ads again.
     */
    private var nextCursor: String? = null

    private val uiState = MutableStateFlow<SearchPostUiState>(SearchPostUiState.Loading)
    val uiStateLiveData = uiState.asLiveData()

    private val refreshing = MutableStateFlow(false)
    val refreshingLiveData = refreshing.asLiveData()

    /**
     * Carries string resource ids for one-off messages; with no replay, a message emitted while
     * nothing collects is dropped.
     */
    private val messageEvents = MutableSharedFlow<Int>()
    val messages: SharedFlow<Int> = messageEvents.asSharedFlow()

    private val scrollToTopEvents = MutableSharedFlow<Unit>()
    val scrollToTopFlow: SharedFlow<Unit> = scrollToTopEvents.asSharedFlow()

    private var searchConditions = SearchConditions()

    /**
     * （再）読み込み処理
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun load() {
        viewModelScope.launch {
            var newCategoryJackItems: List<CategoryJackAdResult>? = null
            try {
                // coroutineScope makes a failure in any async cancel the others and rethrow here,
                // where the AppError handler catches it.
                coroutineScope {
                    val nowUiState = uiState.value
                    // Captured before any await, so the later ad swap follows the mode this load
                    // started in.
                    val isRefresh = nextCursor == null
                    val prevCategoryJackItems =
                        (nowUiState as? SearchPostUiState.Success)?.categoryJackItems ?: emptyList()

                    // A flag already held in a Success state is kept, so a dismissal survives
                    // paging and refreshes; otherwise the use case is asked, and any exception
                    // from it counts as false rather than failing the load.
                    val canSaveConditions = async {
                        (nowUiState as? SearchPostUiState.Success)?.showSaveCondition
                            ?: try {
                                canSaveSearchConditionsUseCase(
                                    SearchType.Posts,
                                    searchConditions.createQueries()
                                )
                            } catch (e: Exception) {
                                false
                            }
                    }
                    val stream = async {
                        @Suppress("UnnecessaryVariable")
                        val useCase = getSearchPostUseCase
                        useCase.getSearchPost(nextCursor, searchConditions)
                    }
                    // On refresh new ads are fetched for the keyword; when paging, the ads already
                    // shown are reused, so ad items are only created for the first page.
                    val categoryJackItemsDeferred = async {
                        if (isRefresh) {
                            val categoryJacks = fetchCategoryJackAdsUseCase.fetch(
                                DisplayAdConfig.Screen.searchPost,
                                searchConditions.keyword
                            )
                            categoryJacks
                        } else {
                            prevCategoryJackItems
                        }
                    }
                    // Newly fetched items are recorded before the other results are awaited, so the
                    // AppError handler can destroy them if another request fails.
                    categoryJackItemsDeferred.await().let { if (isRefresh) newCategoryJackItems = it }
                    listOf(canSaveConditions, stream).awaitAll()

                    // getCompleted is valid here because awaitAll has already finished both
                    // deferreds.
                    val streamResult = stream.getCompleted()
                    nextCursor = streamResult.chainToken

                    uiState.value = SearchPostUiState.Success(
                        gridRow = streamResult.gridRowList,
                        canLoadMore = streamResult.canLoadMore,
                        showSaveCondition = canSaveConditions.getCompleted(),
                        categoryJackItems = categoryJackItemsDeferred.getCompleted().toImmutableList()
                    )
                    // Old ads are destroyed only after the new state stops referencing them; after
                    // reload(true) this list is empty, since the Loading state held none.
                    if (isRefresh) {
                        prevCategoryJackItems.forEach { it.item.destroy() }
                    }
                    refreshing.value = false
                }
            } catch (e: AppError) {
                // Example: on a refresh the ads arrive but the post request throws AppError, so
                // those fresh ads are destroyed while the old ones stay in the still-shown Success
                // state.
                newCategoryJackItems?.forEach { it.item.destroy() }
                // With content already on screen the failure only emits a message and keeps that
                // content; otherwise the error replaces Loading.
                if (uiState.value is SearchPostUiState.Success) {
                    messageEvents.emit(R.string.load_error)
                } else {
                    uiState.value = SearchPostUiState.Error(e)
                }
                refreshing.value = false
            }
        }
    }

    /**
     * 再取得処理
     */
    private fun reload(withLoading: Boolean) {
        nextCursor = null

        // A full reload releases the shown ads before Loading drops the only reference to them; a
        // pull-to-refresh keeps the content and its ads and only raises the refreshing flag, which
        // load lowers.
        if (withLoading) {
            releaseCategoryJackAds()
            uiState.value = SearchPostUiState.Loading
        } else {
            refreshing.value = true
        }

        load()
    }

    private fun releaseCategoryJackAds() {
        (uiState.value as? SearchPostUiState.Success)
            ?.categoryJackItems?.forEach { it.item.destroy() }
    }

    fun isTop(isTop: Boolean) {
        viewModelScope.launch {
            // Being at the top reports 0 and anything else reports 100, tagged with the post
            // page's pager position.
            val percentage = if (isTop) 0 else 100
            eventStore.publish(
                NestedVerticalScrollChangeEvent(
                    SearchPagerPageType.POST.position,
                    percentage,
                    0
                )
            )
        }

    }

    /**
     * エラー時は再取得、表示中は続きを読み込む
     */
    fun retry() {
        // Success continues from the nextCursor kept by the last load, while Error restarts from
        // the first page behind Loading.
        when (uiState.value) {
            is SearchPostUiState.Loading -> {}
            is SearchPostUiState.Success -> load()
            is SearchPostUiState.Error -> reload(true)
        }
    }

    /**
     * 更新中表示のまま再取得
     */
    fun refresh() = reload(false)

    fun applySearchConditions(searchConditions: SearchConditions?) {
        // Null falls back to a default SearchConditions.
        this.searchConditions = searchConditions ?: SearchConditions()
        reload(true)
    }

    /**
     * 検索条件保存の表示を消す
     */
    fun dismissSaveCondition() {
        (uiState.value as? SearchPostUiState.Success)
            ?.let { uiState.value = it.copy(showSaveCondition = false) }
    }

    /**
     * 一番上までスクロールする
     */
    fun scrollToTop() {
        viewModelScope.launch {
            scrollToTopEvents.emit(Unit)
        }
    }

    /**
     * 破棄時に表示中の広告を解放する
     */
    override fun onCleared() {
        super.onCleared()

        // Destroys the ads of a Success state so none outlive the view model.
        releaseCategoryJackAds()
    }
}
