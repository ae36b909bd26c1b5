/*
 * Drives a paged list of review posts for one review group of a product and exposes a single state
 * flow as LiveData. applyProduct stores the product and group ids and resets the search
 * conditions. Every change of filter, pattern or sort goes through applySearchConditions, which
 * clears the paging cursor, emits InitialLoading and starts fetchReviewGroupDetail. Each fetch
 * sends the saved chainToken, appends the page's posts to the rows already shown and saves the
 * returned token; a blank or null token marks the list complete. The commerce status is loaded
 * separately at creation and on reload, and is copied into whichever state is current.
 */
package com.elrilin.lips.presentation.viewmodel.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.model.CommerceStatus
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.model.SortType
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.post.PostListItem
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.usecase.GetCommerceStatusUseCase
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult
import com.elrilin.lips.domain.usecase.product.GetProductReviewGroupDetailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReviewGroupDetailViewModel @Inject constructor(
    private val commerceStatusUseCase: GetCommerceStatusUseCase,
    private val reviewGroupDetailUseCase: GetProductReviewGroupDetailUseCase,
) : ViewModel() {
    /**
     * Paging cursor from the last response; null means the next fetch asks for the first page,
     * sent as an empty string.
     */
    private var chainToken: String? = null
    /**
     * The running fetch, kept so that a change of conditions can cancel a request whose result
     * belongs to the old conditions.
     */
    private var fetchJob: Job? = null
    /**
     * Rows shown when the last fetch failed; the next fetch puts them back, because Error states
     * carry no items.
     */
    private var itemsBeforeError: List<Item> = emptyList()
    /**
     * Default conditions that are never reassigned. Every isChangedFilter value compares the
     * current conditions with these through isSameProductFilter.
     */
    private val searchConditions = SearchConditions()

    /**
     * Single source of truth for the screen. Methods read its current value to build the next
     * state, so each transition keeps the commerce status and search conditions of the previous
     * one.
     */
    private val uiStateFlow: MutableStateFlow<ReviewGroupDetailViewModelUiState> =
        MutableStateFlow(
            (
                ReviewGroupDetailViewModelUiState.InitialLoading(
                    isChangedFilter = false,
                    searchConditions = searchConditions,
                    commerceStatus = null,
                    needShowPatternFilter = false,
                    patternList = emptyList(),
                )
                ),
        )

    val uiState: LiveData<ReviewGroupDetailViewModelUiState> = uiStateFlow.asLiveData()
    /**
     * These four are set only by applyProduct. Reading any of them earlier throws
     * IllegalStateException, so applyProduct must run before any filter, sort, pattern or retry
     * call.
     */
    private var productId by Delegates.notNull<Long>()
    private var reviewGroupId by Delegates.notNull<Long>()
    private var patternList by Delegates.notNull<List<Pattern>>()
    private var showPatternFilter by Delegates.notNull<Boolean>()

    /**
     * Only the commerce status is requested here; posts wait until applyProduct supplies the ids.
     */
    init {
        launchStatusUpdate()
    }

    /**
     * Stops at a complete Success because the cursor is then null or blank, and fetching again
     * would ask for the first page and append it a second time.
     */
    private fun fetchIfNotComplete() {
        if (uiStateFlow.value is ReviewGroupDetailViewModelUiState.Success &&
            (uiStateFlow.value as ReviewGroupDetailViewModelUiState.Success).isComplete
        ) {
            return
        }
        fetchReviewGroupDetail(false)
    }

    /**
     * Refreshes only the commerce status; the loaded posts and cursor stay as they are.
     */
    fun reload() {
        launchStatusUpdate()
    }

    /**
     * Continues from the saved cursor without scrolling to the top.
     */
    fun retry() {
        fetchIfNotComplete()
    }

    fun selectPattern(pattern: Pattern) {
        // The product main visual stands for no pattern, so choosing it clears the pattern filter
        // instead of setting one.
        val actualPattern = if (pattern.isProductMainVisual) null else pattern
        applySearchConditions(uiStateFlow.value.searchConditions.copy(pattern = actualPattern))
    }

    fun reapplySearchConditions() {
        applySearchConditions(uiStateFlow.value.searchConditions)
    }

    fun updateSearchConditions(conditions: SearchConditions) {
        applySearchConditions(conditions)
    }

    /**
     * Changes only the sort and keeps the other current conditions.
     */
    fun updateSortType(sortType: SortType) {
        applySearchConditions(uiStateFlow.value.searchConditions.copy(sort = sortType))
    }

    private fun applySearchConditions(conditions: SearchConditions) {
        // Any new conditions restart paging from the first page.
        chainToken = null
        // InitialLoading holds no items, so the old rows disappear. It also makes
        // fetchReviewGroupDetail cancel any request still running for the old conditions.
        uiStateFlow.value =
            ReviewGroupDetailViewModelUiState.InitialLoading(
                commerceStatus = uiStateFlow.value.commerceStatus,
                searchConditions = conditions,
                needShowPatternFilter = showPatternFilter,
                patternList = patternList,
                isChangedFilter = !conditions.isSameProductFilter(searchConditions)
            )
        // Scrolls to the top because the list now starts over.
        fetchReviewGroupDetail(true)
    }

    fun applyProduct(product: Product, reviewGroupId: Long) {
        productId = product.id
        // Patterns and the filter flag are cached so that every later state can carry them without
        // the product.
        patternList = product.uniqueIdPatternList
        showPatternFilter = product.hasIdPatterns.isNotEmpty()
        this.reviewGroupId = reviewGroupId
        // A new product starts from default conditions, which drops any filter, sort or pattern
        // chosen for the previous one.
        applySearchConditions(SearchConditions())
    }

    /**
     * Returns the positions of every PostItem with the same id so the caller can refresh those
     * rows, and emits a Success state holding the updated posts. It returns an empty list when
     * none match and does not emit a new state.
     */
    fun updatePostItems(post: Post): List<Int> {
        val indexList = mutableListOf<Int>()
        // Only rows with the same post id are replaced, by the old post copied with the new one's
        // data; other rows keep their instances.
        val itemList = uiStateFlow.value.itemList.mapIndexed { index, item ->
            if (item is Item.PostItem && item.post.id == post.id) {
                indexList += index
                Item.PostItem(item.post.copiedWith(post))
            } else {
                item
            }
        }
        val state = uiStateFlow.value
        // In any state other than Success, the matching indexes are still returned but no state is
        // emitted. needScrollTop is false so the update keeps the scroll position.
        if (indexList.isNotEmpty() && state is ReviewGroupDetailViewModelUiState.Success) {
            uiStateFlow.value = state.copy(itemList = itemList, needScrollTop = false)
        }
        return indexList
    }

    private fun fetchReviewGroupDetail(needScrollTop: Boolean) {
        // A Loading state returns at once, so only one page request runs while rows are shown. The
        // InitialLoading branch cancels the previous job because its result would belong to older
        // conditions.
        when (val viewModelUiState: ReviewGroupDetailViewModelUiState = uiStateFlow.value) {
            is ReviewGroupDetailViewModelUiState.InitialLoading -> {
                // Keep the initial loading state as it is
                fetchJob?.cancel()
            }
            is ReviewGroupDetailViewModelUiState.Loading -> {
                return
            }
            is ReviewGroupDetailViewModelUiState.Error -> {
                // Error holds no items, so the rows loaded before the failure are restored and
                // chainToken is kept, so a retry continues at the page that failed.
                uiStateFlow.value = ReviewGroupDetailViewModelUiState.Loading(
                    commerceStatus = viewModelUiState.commerceStatus,
                    searchConditions = viewModelUiState.searchConditions,
                    needShowPatternFilter = showPatternFilter,
                    patternList = patternList,
                    itemList = itemsBeforeError,
                    isChangedFilter = !viewModelUiState.searchConditions.isSameProductFilter(searchConditions)
                )
            }
            is ReviewGroupDetailViewModelUiState.Success -> {
                // Rows already shown stay visible while the next page loads.
                uiStateFlow.value = ReviewGroupDetailViewModelUiState.Loading(
                    commerceStatus = viewModelUiState.commerceStatus,
                    searchConditions = viewModelUiState.searchConditions,
                    needShowPatternFilter = showPatternFilter,
                    patternList = patternList,
                    itemList = viewModelUiState.itemList,
                    isChangedFilter = !viewModelUiState.searchConditions.isSameProductFilter(searchConditions)
                )
            }
        }

        // The job reads the state as it stands when the response arrives, so a commerce status
        // update made during the request is kept.
        fetchJob = viewModelScope.launch {
            try {
                val reviewGroupDetailInfo = reviewGroupDetailUseCase.execute(
                    productId = productId,
                    reviewGroupId = reviewGroupId,
                    chainToken = chainToken.orEmpty(),
                    searchConditions = uiStateFlow.value.searchConditions,
                )
                // Saved before the rows are built so that the next fetch continues after this
                // page.
                chainToken = reviewGroupDetailInfo.chainToken
                val completed = chainToken.isNullOrBlank()
                // The trailing loading row and any empty placeholder are dropped before appending.
                // For example, [post A, post B, LoadingItem] with a new page of [post C] and token
                // "x" becomes [A, B, C, LoadingItem]. With a null token it becomes [A, B, C] and
                // isComplete is true.
                val itemList = uiStateFlow.value.itemList.filter {
                    it !is Item.LoadingItem && it !is Item.EmptyItem
                }.toMutableList()
                // An empty first page adds EmptyItem and never a LoadingItem, whatever the token says.
                // Only the page's post rows are listed here.
                val posts = reviewGroupDetailInfo.items.filterIsInstance<PostListItem.PostListPostItem>()
                // A later empty page adds no posts, but it still adds a LoadingItem if the token
                // is not blank.
                if (posts.isEmpty() && itemList.isEmpty()) {
                    itemList.add(Item.EmptyItem)
                } else {
                    itemList.addAll(posts.map { Item.PostItem(it.post) })
                    if (!completed) {
                        itemList.add(Item.LoadingItem)
                    }
                }
                uiStateFlow.value =
                    ReviewGroupDetailViewModelUiState.Success(
                        commerceStatus = uiStateFlow.value.commerceStatus,
                        searchConditions = uiStateFlow.value.searchConditions,
                        needShowPatternFilter = showPatternFilter,
                        patternList = uiStateFlow.value.patternList,
                        itemList = itemList,
                        isChangedFilter = !uiStateFlow.value.searchConditions.isSameProductFilter(searchConditions),
                        needScrollTop = needScrollTop,
                        isComplete = completed
                    )
            } catch (e: CancellationException) {
                // Cancellation from fetchJob?.cancel() is rethrown so that a superseded request
                // ends quietly instead of showing an error.
                throw e
            } catch (e: Exception) {
                // The state here is still Loading, so its rows are saved, including a trailing
                // LoadingItem. The next successful fetch filters that row out again.
                itemsBeforeError = uiStateFlow.value.itemList
                uiStateFlow.value = ReviewGroupDetailViewModelUiState.Error(
                    commerceStatus = uiStateFlow.value.commerceStatus,
                    searchConditions = uiStateFlow.value.searchConditions,
                    needShowPatternFilter = showPatternFilter,
                    patternList = patternList,
                    isChangedFilter = !uiStateFlow.value.searchConditions.isSameProductFilter(searchConditions),
                )
            }
        }
    }

    private fun launchStatusUpdate() {
        viewModelScope.launch {
            // A failure leaves the status as it was, which is null until one request succeeds.
            when (val result = commerceStatusUseCase.execute(Unit)) {
                is CoroutineUseCaseInterfaceWithTryCatchResult.Success -> {
                    // Each state type is copied on its own because copy is defined per data class,
                    // not on the interface.
                    uiStateFlow.value = when (val viewModelUiState = uiStateFlow.value) {
                        is ReviewGroupDetailViewModelUiState.InitialLoading -> {
                            viewModelUiState.copy(
                                commerceStatus = result.value,
                            )
                        }
                        is ReviewGroupDetailViewModelUiState.Loading -> {
                            viewModelUiState.copy(
                                commerceStatus = result.value,
                            )
                        }
                        is ReviewGroupDetailViewModelUiState.Success -> {
                            viewModelUiState.copy(
                                commerceStatus = result.value,
                            )
                        }
                        is ReviewGroupDetailViewModelUiState.Error -> {
                            viewModelUiState.copy(
                                commerceStatus = result.value,
                            )
                        }
                    }
                }
                is CoroutineUseCaseInterfaceWithTryCatchResult.Failure -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Every state carries the shared fields so the screen can draw the filter bar and commerce
     * status in any phase.
     */
    sealed interface ReviewGroupDetailViewModelUiState {
        val searchConditions: SearchConditions
        val commerceStatus: CommerceStatus?
        val needShowPatternFilter: Boolean
        val patternList: List<Pattern>
        /**
         * Rows for the list; always empty in InitialLoading and Error.
         */
        val itemList: List<Item>
        val isChangedFilter: Boolean

        data class InitialLoading(
            override val commerceStatus: CommerceStatus?,
            override val searchConditions: SearchConditions,
            override val needShowPatternFilter: Boolean,
            override val patternList: List<Pattern>,
            override val isChangedFilter: Boolean,
        ) : ReviewGroupDetailViewModelUiState {
            override val itemList: List<Item> = emptyList()
        }

        data class Loading(
            override val commerceStatus: CommerceStatus?,
            override val searchConditions: SearchConditions,
            override val needShowPatternFilter: Boolean,
            override val patternList: List<Pattern>,
            override val itemList: List<Item>,
            override val isChangedFilter: Boolean,
        ) : ReviewGroupDetailViewModelUiState

        /**
         * needScrollTop is true only for a fetch started by new conditions. isComplete is true
         * when the response had no further token.
         */
        data class Success(
            override val commerceStatus: CommerceStatus?,
            override val searchConditions: SearchConditions,
            override val needShowPatternFilter: Boolean,
            override val patternList: List<Pattern>,
            override val itemList: List<Item>,
            override val isChangedFilter: Boolean,
            val needScrollTop: Boolean,
            val isComplete: Boolean,
        ) : ReviewGroupDetailViewModelUiState

        data class Error(
            override val commerceStatus: CommerceStatus?,
            override val searchConditions: SearchConditions,
            override val needShowPatternFilter: Boolean,
            override val patternList: List<Pattern>,
            override val isChangedFilter: Boolean,
        ) : ReviewGroupDetailViewModelUiState {
            override val itemList: List<Item> = emptyList()
        }
    }

    /**
     * Rows of the post list: a post, a trailing loading row while more pages exist, or a
     * placeholder for an empty first page.
     */
    sealed class Item {
        object LoadingItem : Item()

        data class PostItem(val post: Post) : Item()

        object EmptyItem : Item()
    }
}
