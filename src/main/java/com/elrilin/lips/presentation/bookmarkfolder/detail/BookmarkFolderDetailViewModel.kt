/*
 * Drives the screen for one bookmark folder. It loads the current user and the folder, then fills
 * one UI state flow with two paged lists, products and posts, and sends one-off messages through a
 * separate event flow. The folder is fetched by the saved "folder_id" or taken from the saved
 * "folder" object. Edits to the lists, selections and folder go through updateState, which changes
 * the state only while it is Success, so calls made during Loading or Error are dropped. Paging
 * counters and jobs sit in plain fields; first-page fetches reset them, and load-more calls
 * advance them after each page arrives.
 */
package com.elrilin.lips.presentation.bookmarkfolder.detail

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.model.PagingRequestInfo
import com.elrilin.lips.data.model.clipfolder.FetchClipFolderRequestData
import com.elrilin.lips.data.model.clipfolder.FetchClippedItemsRequestData
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderId
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderName
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderPost
import com.elrilin.lips.domain.model.bookmarkfolder.distinctPosts
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductWithCategory
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.usecase.bookmarkfolder.UpdateFolderLikeUseCase
import com.elrilin.lips.domain.usecase.clipfolder.FetchClipFolderUseCase
import com.elrilin.lips.domain.usecase.clipfolder.FetchClippedPostsUseCase
import com.elrilin.lips.domain.usecase.clipfolder.FetchClippedProductsAndPatternsUseCase
import com.elrilin.lips.domain.usecase.clipfolder.RemoveClipsFromFolderUseCase
import com.elrilin.lips.domain.usecase.clipfolder.SendClipFolderLogUseCase
import com.elrilin.lips.domain.usecase.clipfolder.UpdateFoldersUseCase
import com.elrilin.lips.domain.usecase.me.GetMeUseCase
import com.elrilin.lips.presentation.bookmarkfolder.common.extension.distinctProducts
import com.elrilin.lips.presentation.bookmarkfolder.common.state.SearchCategoryUiState
import com.elrilin.lips.presentation.bookmarkfolder.detail.state.BookmarkFolderDetailUiState
import com.elrilin.lips.presentation.bookmarkfolder.detail.state.Posts
import com.elrilin.lips.presentation.bookmarkfolder.detail.state.Products
import com.elrilin.lips.resource.R
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Hilt injects the saved state and four use cases; the other four are built directly as fields.
 */
@HiltViewModel
class BookmarkFolderDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fetchClippedProductsAndPatternsUseCase: FetchClippedProductsAndPatternsUseCase,
    private val updateFoldersUseCase: UpdateFoldersUseCase,
    private val updateFolderLikeUseCase: UpdateFolderLikeUseCase,
    private val getMeUseCase: GetMeUseCase,
) : ViewModel() {

    /**
     * Assigned in init before the folder is resolved and read only to decide isMyFolder; reading
     * it before getMe returns would throw because it is lateinit.
     */
    private lateinit var user: User
    internal val removeClipsFromFolderUseCase: RemoveClipsFromFolderUseCase = RemoveClipsFromFolderUseCase()
    internal val sendClipFolderLogUseCase: SendClipFolderLogUseCase = SendClipFolderLogUseCase()
    private val fetchClippedPostsUseCase: FetchClippedPostsUseCase = FetchClippedPostsUseCase()
    private val fetchClipFolderUseCase: FetchClipFolderUseCase = FetchClipFolderUseCase()

    /**
     * Starts as Loading; init replaces it with Success or Error.
     */
    internal val _uiState = MutableStateFlow<BookmarkFolderDetailUiState>(BookmarkFolderDetailUiState.Loading)
    val uiState: StateFlow<BookmarkFolderDetailUiState> = _uiState

    /**
     * Has no replay and no buffer, so an event emitted while nothing collects is lost, and emit
     * suspends until the collectors take it.
     */
    internal val _events = MutableSharedFlow<UiEvent>()
    val events: SharedFlow<UiEvent> = _events.asSharedFlow()

    /**
     * The next page to request. It starts at 1 and goes up only after a page arrives, so a failed
     * page is requested again with the same number.
     */
    private var productPage = 1
    private var postPage = 1
    /**
     * Set from whether the last page was full: a page of 20 keeps it true, while a page of 7 makes
     * it false and stops further load-more calls.
     */
    private var hasMoreProducts = true
    private var hasMorePosts = true

    /**
     * productJob lets updateProducts cancel a running product fetch and lets loadMoreProducts skip
     * while one is active; postJob is set only by loadMorePosts.
     */
    private var productJob: Job? = null
    private var postJob: Job? = null

    /**
     * Keys read from the navigation arguments; either may be null.
     */
    private val folderId: BookmarkFolderId? = savedStateHandle["folder_id"]
    private val folder: BookmarkFolder? = savedStateHandle["folder"]

    init {
        // Construction throws IllegalArgumentException when neither is set; when both are set,
        // resolveFolder prefers folderId.
        require(folderId != null || folder != null) { "folderId or folder must be set" }
        init()
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * update retries the lambda if another writer changed the value in between, so transform may
     * run more than once and must only build a new value.
     */
    private inline fun MutableStateFlow<BookmarkFolderDetailUiState>.updateState(
        crossinline transform: BookmarkFolderDetailUiState.Success.() -> BookmarkFolderDetailUiState
    ) {
        update { current ->
            when (current) {
                is BookmarkFolderDetailUiState.Success -> current.transform()
                else -> current
            }
        }
    }

    private fun BookmarkFolderDetailUiState.Success.applyProductLike(
        productId: Long,
        likeCount: Int?
    ): BookmarkFolderDetailUiState.Success =
        copy(products = products.updateLike(productId, likeCount))

    /**
     * Has no effect unless the state is Success.
     */
    fun updateProductLike(productId: Long, likeCount: Int?) {
        _uiState.updateState { applyProductLike(productId, likeCount) }
    }

    private fun BookmarkFolderDetailUiState.Success.applyCategory(
        categoryId: Long?,
    ): BookmarkFolderDetailUiState.Success =
        copy(
            products = products.copy(
                searchCategory = products.searchCategory.withSelectedCategoryId(categoryId),
                isLoading = true,
            ),
        )

    /**
     * The state is changed first because updateProducts reads selectedCategoryId from it; if the
     * order were swapped, the old category would be fetched. No refetch happens when the state
     * carries no folder.
     */
    fun selectCategory(categoryId: Long?) {
        _uiState.updateState { applyCategory(categoryId) }
        val folder = _uiState.value.folder ?: return
        updateProducts(folder)
    }

    fun deleteProductsAndPosts() {
        val current = uiState.value
        if (current !is BookmarkFolderDetailUiState.Success) return

        // The Success snapshot taken above is what gets removed; deleteProductsAndPosts shows a
        // toast when any step fails.
        viewModelScope.launch {
            deleteProductsAndPosts(current)
        }
    }

    /**
     * Always hits the server, so it returns the folder's current name, like state and status.
     */
    private suspend fun fetchFolder(folderId: Long): BookmarkFolder =
        fetchClipFolderUseCase
            .execute(FetchClipFolderRequestData(folderId))
            .toBookmarkFolder()

    private suspend fun fetchPosts(folderId: Long, page: Int, size: Int): List<PostForList> =
        fetchClippedPostsUseCase
            .execute(FetchClippedItemsRequestData(folderId, PagingRequestInfo(page, size)))
            .map { it.toPostForList() }

    /**
     * A null category becomes an empty list and 5 becomes listOf(5); at most one id is ever sent.
     */
    internal suspend fun fetchProducts(
        folderId: Long,
        categoryId: Long?,
        page: Int,
        size: Int,
    ): ProductWithCategory =
        fetchClippedProductsAndPatternsUseCase.fetchClippedProductsAndPatterns(
            folderId = folderId,
            categoryIds = categoryId?.let(::listOf).orEmpty(),
            page = page,
            size = size
        )

    /**
     * A saved id is fetched fresh every call; only a saved folder object is returned as it stands.
     */
    private suspend fun resolveFolder(): BookmarkFolder {
        val folderId = folderId
        if (folderId != null) {
            return fetchFolder(folderId.value)
        }
        return folder ?: error("folderId or folder must be set")
    }

    /**
     * Runs from the constructor and from reload. Setting Loading first makes a reload show the
     * loading state again before anything is fetched.
     */
    private fun init() {
        _uiState.value = BookmarkFolderDetailUiState.Loading
        viewModelScope.launch {
            try {
                // The user must be loaded before the folder, because isMyFolder compares the
                // folder against user.id.
                user = getMeUseCase.getMe()
                resolveFolder().let { folder ->
                    val isMyFolder = folder.isMyFolder(user.id)
                    _uiState.value = BookmarkFolderDetailUiState.Success(
                        folder = folder,
                        isMyFolder = isMyFolder,
                        products = Products(items = emptyList(), isLoading = true),
                        posts = Posts(items = emptyList(), isLoading = true),
                    )
                    // For product-only folders, posts stay as the empty loading Posts set above,
                    // because no post fetch starts.
                    if (folder.folderType.isProductOnly().not()) {
                        updatePosts(folder)
                    }
                    updateProducts(folder)
                }
            } catch (error: Exception) {
                // Any failure from getMe, the folder fetch or the state build ends in Error, which
                // updateState then leaves alone until reload.
                Timber.tag("BookmarkFolderDetailViewModel").e(error)
                _uiState.value = BookmarkFolderDetailUiState.Error
            }
        }
    }

    /**
     * Used for the first page after init, category change, registration and refresh; the category
     * is read from state at call time.
     */
    private fun updateProducts(folder: BookmarkFolder) {
        // This resets the product counters, so product page numbering restarts from
        // DEFAULT_PAGE.
        productJob?.cancel()
        productPage = DEFAULT_PAGE
        hasMoreProducts = true
        val categoryId = _uiState.value.selectedCategoryId
        productJob = viewModelScope.launch {
            try {
                // ProductWithCategory is split into the page of products and the category list.
                val (products, categories) = fetchProducts(folder.id.value, categoryId, productPage, PAGE_SIZE)
                _uiState.updateState {
                    // Items are replaced, not appended, and the category chips are rebuilt around
                    // the chosen id.
                    copy(products = this.products.copy(items = products.distinctProducts(), searchCategory = SearchCategoryUiState.fromCategories(categories, categoryId), isLoading = false, hasError = false))
                }
                // After a first page, productPage is 2, so the next loadMoreProducts asks for page
                // 2.
                productPage++
                hasMoreProducts = products.size == PAGE_SIZE
            } catch (e: Exception) {
                // A fetch cancelled by a newer updateProducts ends here without marking the list
                // as failed.
                if (e is CancellationException) throw e
                Timber.e(e)
                _uiState.updateState { copy(products = products.copy(isLoading = false, hasError = true)) }
            }
        }
    }

    /**
     * Replaces the whole post list with page one; the counters are reset before the fetch starts.
     */
    private fun updatePosts(folder: BookmarkFolder) {
        postPage = DEFAULT_PAGE
        hasMorePosts = true
        viewModelScope.launch {
            try {
                val posts = fetchPosts(folder.id.value, postPage, PAGE_SIZE)
                _uiState.updateState {
                    // Each PostForList is wrapped and duplicates are removed; a fresh Posts is
                    // built, so fields not passed here take their defaults rather than the old
                    // values.
                    copy(posts = posts.map(::BookmarkFolderPost).distinctPosts().let { distinctPosts ->
                        Posts(
                            items = distinctPosts,
                            isLoading = false,
                            hasError = false
                        )
                    })
                }
                postPage++
                hasMorePosts = posts.size == PAGE_SIZE
            } catch (e: Exception) {
                // If the state has no posts, it stays null.
                _uiState.updateState {
                    copy(posts = posts?.copy(isLoading = false, hasError = true))
                }
            }
        }
    }

    private fun BookmarkFolderDetailUiState.Success.startPostsLoading() =
        copy(posts = posts?.copy(isLoadingMore = true))

    private fun BookmarkFolderDetailUiState.Success.startProductsLoading() =
        copy(products = products.copy(isLoadingMore = true))

    /**
     * Drops the picked products and posts along with starting the refresh indicator.
     */
    private fun BookmarkFolderDetailUiState.Success.markRefreshing() =
        copy(products = products.withoutSelection(), posts = posts?.withoutSelection(), isRefreshing = true)

    private fun BookmarkFolderDetailUiState.Success.setPostsLoading(isLoading: Boolean) =
        copy(posts = posts?.copy(isLoading = isLoading))

    /**
     * Also empties the picked product and pattern ids, so a refetch never keeps picks that may no
     * longer be listed.
     */
    private fun BookmarkFolderDetailUiState.Success.setProductsLoading(isLoading: Boolean) =
        copy(products = products.copy(isLoading = isLoading, selectedProductIds = listOf(), selectedProductPatternIds = listOf()))

    /**
     * Only resets the counters; it fetches nothing, so a fetch must follow for the lists to match.
     */
    internal fun resetPaging() {
        productPage = DEFAULT_PAGE
        postPage = DEFAULT_PAGE
        hasMoreProducts = true
        hasMorePosts = true
    }

    /**
     * Drops the picked items but keeps the selection mode as it is.
     */
    private fun BookmarkFolderDetailUiState.Success.clearSelectionState() =
        copy(
            products = products.withoutSelection(),
            posts = posts?.withoutSelection(),
            selectionState = selectionState
        )

    private fun BookmarkFolderDetailUiState.Success.toggleFolderLikeState(folder: BookmarkFolder) =
        copy(folder = folder.toggleLike())

    private fun BookmarkFolderDetailUiState.Success.setFolderState(folder: BookmarkFolder) =
        copy(folder = folder)

    /**
     * Returns the state unchanged when there are no posts.
     */
    private fun BookmarkFolderDetailUiState.Success.removePostFromState(postId: Long) =
        posts?.let { posts -> copy(posts = posts.removePost(postId)) } ?: this

    fun loadMoreProducts() {
        // A running first-page or next-page fetch blocks this call, so two requests never fight
        // over productPage.
        if (!hasMoreProducts || (productJob?.isActive == true)) return
        val folder = _uiState.value.folder ?: return
        val categoryId = _uiState.value.selectedCategoryId
        _uiState.updateState { startProductsLoading() }
        productJob = viewModelScope.launch {
            try {
                val data = fetchProducts(folder.id.value, categoryId, productPage, PAGE_SIZE)
                _uiState.updateState {
                    // New items are appended and deduplicated, so an item that shifted across page
                    // bounds appears once: 20 plus 20 items with one repeat gives 39.
                    copy(products = products.copy(items = (products.items + data.products).distinctProducts(), isLoadingMore = false))
                }
                productPage++
                hasMoreProducts = data.products.size == PAGE_SIZE
            } catch (e: Exception) {
                // The spinner is cleared before a cancellation is rethrown, because updateProducts
                // copies the old products and would otherwise keep isLoadingMore set.
                _uiState.updateState { copy(products = products.copy(isLoadingMore = false)) }
                if (e is CancellationException) throw e
                _events.emit(UiEvent.ShowToast(R.string.g6))
            }
        }
    }

    /**
     * Works like loadMoreProducts, but guarded by postJob.
     */
    fun loadMorePosts() {
        if (!hasMorePosts || postJob?.isActive == true) return
        val folderId = _uiState.value.folder?.id?.value ?: return
        _uiState.updateState { startPostsLoading() }
        postJob = viewModelScope.launch {
            try {
                val newPosts = fetchPosts(folderId, postPage, PAGE_SIZE).map(::BookmarkFolderPost)
                _uiState.updateState {
                    copy(posts = posts?.let { currentPosts ->
                        currentPosts.copy(
                            items = (currentPosts.items + newPosts).distinctPosts(),
                            isLoadingMore = false
                        )
                    })
                }
                postPage++
                hasMorePosts = newPosts.size == PAGE_SIZE
            } catch (e: Exception) {
                _uiState.updateState { copy(posts = posts?.copy(isLoadingMore = false)) }
                _events.emit(UiEvent.ShowToast(R.string.g6))
            }
        }
    }

    /**
     * Refreshes only the folder header data; the lists are untouched.
     */
    fun onFolderEditFinished() {
        val folderId = _uiState.value.folder?.id?.value ?: return
        viewModelScope.launch {
            try {
                val updatedFolder = fetchFolder(folderId)
                _uiState.updateState { setFolderState(updatedFolder) }
            } catch (error: Exception) {
                _events.emit(UiEvent.ShowToast(R.string.g6))
            }
        }
    }

    fun onRegisteredPosts(count: Int) {
        viewModelScope.launch {
            try {
                // Exits quietly, with no event, when the state carries no folder.
                val folderId = _uiState.value.folder?.id?.value ?: return@launch
                val folder = fetchFolder(folderId)
                _uiState.updateState { setFolderState(folder) }
                updatePosts(folder)
                // Gives the just-launched post fetch a chance to start before the snackbar event
                // is sent.
                yield()
                _events.emit(UiEvent.ShowPostRegisterSuccessSnackBar(folder.name, count))
            } catch (e: Exception) {
                // Failures show a toast.
                _events.emit(UiEvent.ShowToast(R.string.g6))
            }
        }
    }

    /**
     * Works like onRegisteredPosts, but reloads products instead.
     */
    fun onRegisteredProducts(count: Int) {
        viewModelScope.launch {
            try {
                val folderId = _uiState.value.folder?.id?.value ?: return@launch
                val folder = fetchFolder(folderId)
                _uiState.updateState { setFolderState(folder) }
                updateProducts(folder)
                yield()
                _events.emit(UiEvent.ShowProductRegisterSuccessSnackBar(folder.name, count))
            } catch (e: Exception) {
                // Failures show a toast.
                _events.emit(UiEvent.ShowToast(R.string.g6))
            }
        }
    }

    fun pullToRefresh() {
        // Does nothing unless the state carries a folder.
        val folderId = _uiState.value.folder?.id?.value ?: return
        _uiState.updateState { markRefreshing() }
        viewModelScope.launch {
            try {
                val folder = fetchFolder(folderId)
                // The refresh indicator ends once the folder arrives, before the two lists are
                // fetched again.
                _uiState.updateState { copy(folder = folder, isRefreshing = false) }
                if (folder.folderType.isProductOnly().not()) {
                    updatePosts(folder)
                }
                updateProducts(folder)
            } catch (error: Exception) {
                _uiState.updateState { copy(isRefreshing = false) }
                _events.emit(UiEvent.ShowToast(R.string.g6))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the Rx subscriptions; viewModelScope coroutines are cancelled by the ViewModel
        // itself.
        compositeDisposable.dispose()
    }

    /**
     * Repeats the whole startup, including fetching the user again.
     */
    fun reload() {
        init()
    }

    /**
     * With isVisible false, isLoading is set to false, so the refetch runs without a loading
     * indicator.
     */
    fun refreshPosts(isVisible: Boolean = true) {
        val folder = _uiState.value.folder ?: return
        _uiState.updateState { setPostsLoading(isVisible) }
        updatePosts(folder)
    }

    /**
     * Same as refreshPosts, and also drops any picked products.
     */
    fun refreshProducts(isVisible: Boolean = true) {
        val folder = _uiState.value.folder ?: return
        _uiState.updateState { setProductsLoading(isVisible) }
        updateProducts(folder)
    }

    fun clearSelection() {
        _uiState.updateState {
            clearSelectionState()
        }
    }

    fun toggleFolderLike() {
        // The folder is captured before toggling and is what the use case receives; on failure it
        // is put back into the state.
        val folder = _uiState.value.folder ?: return
        _uiState.updateState { toggleFolderLikeState(folder) }
        viewModelScope.launch {
            try {
                updateFolderLikeUseCase.updateFolderLike(folder)
            } catch (e: Exception) {
                _uiState.updateState { setFolderState(folder) }
                _events.emit(UiEvent.ShowToast(R.string.g6))
            }
        }
    }

    fun toggleFolderStatus() {
        val folder = _uiState.value.folder ?: return
        // The new status is shown at once and sent to the server; on failure the captured old
        // folder is restored.
        val newFolder = folder.copy(status = folder.status.toggle())
        _uiState.updateState { setFolderState(newFolder) }
        viewModelScope.launch {
            try {
                updateFoldersUseCase.updateFolders(listOf(newFolder))
            } catch (e: Exception) {
                _uiState.updateState { setFolderState(folder) }
                _events.emit(UiEvent.ShowToast(R.string.g6))
            }
        }
    }

    /**
     * Starts picking items, or stops and drops what was picked.
     */
    fun toggleSelectionMode() {
        // Entering or leaving selection mode always starts with nothing picked.
        _uiState.updateState {
            copy(
                selectionState = !selectionState,
                products = products.withoutSelection(),
                posts = posts?.withoutSelection(),
            )
        }
    }

    fun toggleProductSelection(product: Product) {
        _uiState.updateState { copy(products = products.toggleSelection(product)) }
    }

    fun togglePostSelection(postId: Long) {
        // No effect when the state has no posts.
        _uiState.updateState { copy(posts = posts?.toggleSelection(postId)) }
    }

    fun removePost(postId: Long) {
        _uiState.updateState {
            removePostFromState(postId)
        }
    }

    /**
     * One-off messages for the screen; each carries only what its toast or snackbar shows.
     */
    sealed class UiEvent {
        data class ShowToast(@param:StringRes val resId: Int) : UiEvent()
        data class ShowPostRegisterSuccessSnackBar(val folderName: BookmarkFolderName, val postCount: Int) : UiEvent()
        data class ShowProductRegisterSuccessSnackBar(val folderName: BookmarkFolderName, val productCount: Int) :
            UiEvent()
    }

    companion object {
        /**
         * Used both as the request size and as the full-page test that decides whether more pages
         * exist.
         */
        internal const val PAGE_SIZE = 20
        internal const val DEFAULT_PAGE = 1
    }
}
