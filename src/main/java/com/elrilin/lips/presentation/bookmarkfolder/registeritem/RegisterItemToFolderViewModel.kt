/*
 * Drives a screen that lets the user pick clipped posts and products and add them to one bookmark
 * folder taken from the saved state. On creation it starts three independent coroutines: one loads
 * both totals and two load the first page of posts and products. Every fetch merges its result
 * into one immutable UI state through update, and one-off outcomes such as toasts or closing the
 * screen go out as events. Paging counters and in-flight jobs live in the view model, and they
 * gate the load-more and refresh calls that the UI makes.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registeritem

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.model.PagingRequestInfo
import com.elrilin.lips.data.model.clipfolder.AddClipsToFolderRequestData
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder
import com.elrilin.lips.domain.usecase.bookmarkfolder.GetMyTotalBookmarkCountUseCase
import com.elrilin.lips.domain.usecase.clipfolder.AddClipsToFolderUseCase
import com.elrilin.lips.domain.usecase.clipfolder.FetchAllClippedPostsUseCase
import com.elrilin.lips.domain.usecase.clipfolder.FetchAllClippedProductsUseCase
import com.elrilin.lips.presentation.bookmarkfolder.common.extension.distinctProducts
import com.elrilin.lips.presentation.bookmarkfolder.registeritem.state.Posts
import com.elrilin.lips.presentation.bookmarkfolder.registeritem.state.Products
import com.elrilin.lips.presentation.bookmarkfolder.registeritem.state.RegisterItemToFolderUiState
import com.elrilin.lips.resource.R
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterItemToFolderViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fetchAllClippedProductsUseCase: FetchAllClippedProductsUseCase,
    private val getMyTotalBookmarkCountUseCase: GetMyTotalBookmarkCountUseCase
) : ViewModel() {

    /**
     * Construction fails with IllegalArgumentException unless the caller put a BookmarkFolder
     * under KEY_FOLDER, so the rest of the class can treat the folder as always present.
     */
    val folder: BookmarkFolder =
        requireNotNull(savedStateHandle.get<BookmarkFolder>(KEY_FOLDER)) { "folder must be set" }

    // Use Cases
    private val fetchAllClippedPostsUseCase = FetchAllClippedPostsUseCase()
    /**
     * These two use cases are built here with no arguments, unlike the injected ones, so each view
     * model instance owns its own copies.
     */
    private val addClipsToFolderUseCase = AddClipsToFolderUseCase()

    // State management
    private val mutableState: MutableStateFlow<RegisterItemToFolderUiState> =
        MutableStateFlow(RegisterItemToFolderUiState.initial())
    /**
     * Screens read this state and never write to it; every change goes through
     * mutableState.update, so concurrent fetches can't overwrite each other's fields.
     */
    val state: StateFlow<RegisterItemToFolderUiState> = mutableState.asStateFlow()

    // Events
    private val events = MutableSharedFlow<UiEvent>()
    /**
     * The MutableSharedFlow has no replay, so an event emitted while nothing collects is dropped,
     * not delivered later.
     */
    val eventFlow = events.asSharedFlow()
    
    // 페이징 상태 관리 (1페이지부터 시작)
    private var postPage = 1
    /**
     * The page counters start at the same value as INITIAL_PAGE; the error branches compare
     * against that constant to tell a first-page failure from a later one.
     */
    private var productPage = 1
    /**
     * A flag turns false only when a page comes back empty. A short page does not clear it: with
     * 20, then 5, then 0 items, a fourth request is never made, but the third one still goes out.
     */
    private var canLoadMorePosts = true
    private var canLoadMoreProducts = true
    /**
     * The job handles let load-more and refresh check whether a fetch of the same kind is still
     * running.
     */
    private var postsJob: Job? = null
    private var productsJob: Job? = null

    /**
     * The three calls do not wait for each other, so counts, posts and products can arrive in any
     * order and each fills only its own part of the state.
     */
    init {
        fetchTotalBookmarkCount()
        fetchPosts()
        fetchProducts()
    }

    private fun fetchPosts() {
        postsJob = viewModelScope.launch {
            // On the JVM, kotlinx.coroutines' CancellationException is this same
            // java.util.concurrent class, so the first catch does catch coroutine cancellation
            // before the generic handler.
            try {
                // The 1-based page number, not an item count, is sent as offset.
                val pagingInfo = PagingRequestInfo(
                    offset = postPage,
                    size = PAGE_SIZE
                )

                val result = fetchAllClippedPostsUseCase.execute(pagingInfo)
                val newPostList = result.map { it.toPostForList() }
                
                // 스레드 안전한 중복 제거
                mutableState.update { state ->
                    val updatedList = (state.posts.posts + newPostList).distinctBy { it.id }
                    // Both spinner flags are cleared here whichever one the caller set.
                    state.copy(
                        posts = state.posts.copy(
                            posts = updatedList,
                            isRefreshing = false,
                            isLoadMoreLoading = false,
                        )
                    )
                }
                
                // 성공적으로 로드한 경우에만 페이지 번호 증가
                postPage += 1

                // 추가 로딩 가능 여부 설정
                canLoadMorePosts = newPostList.isNotEmpty()
            } catch (e: CancellationException) {
                // CancellationException은 다시 throw (코루틴 취소 전파)
                throw e
            } catch (e: Exception) {
                // postPage only advances on success, so it still equals INITIAL_PAGE when the
                // first page fails. That failure replaces the list with an empty error state. A
                // failure on a later page keeps the loaded posts, clears the loading spinners and
                // shows a toast.
                if (postPage == INITIAL_PAGE) {
                    // 게시물 첫 페이지 로딩 실패 시 에러 상태로 업데이트
                    mutableState.update { state ->
                        state.copy(posts = Posts(posts = emptyList(), isError = true))
                    }
                } else {
                    // 추가 페이지 로딩 실패 시 로딩 상태 해제
                    mutableState.update { state ->
                        state.copy(posts = state.posts.copy(isRefreshing = false, isLoadMoreLoading = false))
                    }
                    events.emit(UiEvent.ShowToast(R.string.g6))
                }
            }
        }
    }

    private fun fetchProducts() {
        productsJob = viewModelScope.launch {
            try {
                val result = fetchAllClippedProductsUseCase.fetchAllClippedProducts(
                    offset = productPage,
                    size = PAGE_SIZE,
                )
                val newProductList = result.products
                
                // Merges the new page through distinctProducts inside the same atomic update, so a
                // page that returns late can't drop items added by another update.
                mutableState.update { state ->
                    val updatedList = (state.products.products + newProductList).distinctProducts()
                    state.copy(
                        products = state.products.copy(
                            products = updatedList,
                            isRefreshing = false,
                            isLoadMoreLoading = false,
                        )
                    )
                }
                
                // 제품 페이지 증가
                productPage += 1
                
                // 추가 로딩 가능 여부 설정
                canLoadMoreProducts = newProductList.isNotEmpty()
            } catch (e: CancellationException) {
                // CancellationException은 다시 throw (코루틴 취소 전파)
                throw e
            } catch (e: Exception) {
                // A first-page failure sets an empty error list and shows a toast. A failure on a
                // later page keeps the loaded products, clears the loading spinners and shows a
                // toast.
                if (productPage == INITIAL_PAGE) {
                    mutableState.update { state ->
                        state.copy(products = Products(products = emptyList(), isError = true))
                    }
                    events.emit(UiEvent.ShowToast(R.string.g6))
                } else {
                    mutableState.update { state ->
                        state.copy(products = state.products.copy(isRefreshing = false, isLoadMoreLoading = false))
                    }
                    events.emit(UiEvent.ShowToast(R.string.g6))
                }
            }
        }
    }

    private fun fetchTotalBookmarkCount() {
        viewModelScope.launch {
            try {
                // The product count shown is the combined product-and-pattern figure from the
                // result.
                val result = getMyTotalBookmarkCountUseCase.getMyTotalBookmarkCount()
                mutableState.update { state ->
                    state.copy(
                        postCount = result.postCount,
                        productCount = result.productAndPatternCount,
                    )
                }
            } catch (e: CancellationException) {
                // CancellationException은 다시 throw (코루틴 취소 전파)
                throw e
            } catch (e: Exception) {
                // A failed count leaves both counts at their initial values; only a toast is
                // shown.
                events.emit(UiEvent.ShowToast(R.string.g6))
            }
        }
    }

    fun loadMorePosts() {
        // A null job counts as not running, so the first load-more after init is allowed once the
        // initial fetch has finished.
        if (canLoadMorePosts && postsJob?.isActive != true) {
            // 추가 로딩 상태로 설정
            mutableState.update { state ->
                state.copy(posts = state.posts.copy(isLoadMoreLoading = true))
            }
            // fetchPosts reassigns postsJob at once, so a second call right after this one sees an
            // active job and is ignored.
            fetchPosts()
        }
    }

    fun loadMoreProducts() {
        if (canLoadMoreProducts && productsJob?.isActive != true) {
            // 추가 로딩 상태로 설정
            mutableState.update { state ->
                state.copy(products = state.products.copy(isLoadMoreLoading = true))
            }
            fetchProducts()
        }
    }
    
    fun refreshPosts() {
        // While a post fetch is running, a refresh request is ignored, and the refreshing flag is
        // not set.
        if (postsJob?.isActive == true) return
        mutableState.update { state ->
            state.copy(posts = state.posts.copy(isRefreshing = true, isError = false))
        }
        fetchPosts()
    }
    
    /**
     * This sets the refreshing flag and clears any error before fetching, so the error view gives
     * way to the list.
     */
    fun refreshProducts() {
        mutableState.update { state ->
            state.copy(products = state.products.copy(isRefreshing = true, isError = false))
        }
        fetchProducts()
    }

    /**
     * The selected ids are read once, before the coroutine starts, so changes made to the
     * selection during the request don't alter what is sent.
     */
    fun registerItemsToFolder() {
        val selectedPostIds = state.value.posts.selectedPostIds
        val selectedProductIds = state.value.products.selectedProductIds
        val selectedProductPatternIds = state.value.products.selectedProductPatternIds

        viewModelScope.launch {
            try {
                val requestData = AddClipsToFolderRequestData(
                    folderId = folder.id.value,
                    postsIds = selectedPostIds,
                    productIds = selectedProductIds,
                    productPatternIds = selectedProductPatternIds.map { it.toLong() },
                )
                
                // A false result and a thrown exception lead to the same toast; only true closes
                // the screen.
                val result = addClipsToFolderUseCase.execute(requestData)

                if (result) {
                    events.emit(UiEvent.CloseActivity)
                } else {
                    events.emit(UiEvent.ShowToast(R.string.g6))
                }
            } catch (e: CancellationException) {
                // CancellationException은 다시 throw (코루틴 취소 전파)
                throw e
            } catch (e: Exception) {
                events.emit(UiEvent.ShowToast(R.string.g6))
            }
        }
    }
    
    /**
     * The selection change is applied through the posts state's togglePost, inside an atomic
     * update.
     */
    fun deselectPost(postId: Long) {
        mutableState.update { state ->
            state.copy(posts = state.posts.togglePost(postId))
        }
    }
    
    /**
     * The product id and the optional pattern id go to the products state as they are, so that
     * state decides how a product with or without a pattern is selected.
     */
    fun toggleProduct(productId: Long, patternId: Int?) {
        mutableState.update { state ->
            state.copy(products = state.products.toggleProduct(productId, patternId))
        }
    }

    /**
     * Only two kinds of events exist, so a when over UiEvent in the UI can cover every case
     * without an else branch.
     */
    sealed interface UiEvent {
        data object CloseActivity : UiEvent
        data class ShowToast(val resId: Int) : UiEvent
    }

    companion object {
        /**
         * Each posts and products request asks for 20 items.
         */
        private const val PAGE_SIZE = 20
        private const val INITIAL_PAGE = 1
        private const val KEY_FOLDER = "key_folder"
    }
}
