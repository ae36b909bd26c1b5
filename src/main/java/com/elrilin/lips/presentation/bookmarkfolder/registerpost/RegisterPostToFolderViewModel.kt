/*
 * Loads three tabs of posts for the bookmark folder passed in saved state (own posts, liked posts
 * and browsing history), each from its own use case and paged separately, and sends the posts the
 * user selects to that folder. Each tab has its own job, page counter and has-more flag, so its
 * fetch, load-more and error handling never touch the other tabs. All three fetches start in init
 * and are restarted from the first page by refreshAll. Results and flags go out through uiState,
 * while one-off toasts and the registration result go through events.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registerpost

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrilin.lips.data.model.clipfolder.AddClipsToFolderRequestData
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder
import com.elrilin.lips.domain.usecase.bookmarkfolder.GetBrowsedPostsHistoryWithoutFolderUseCase
import com.elrilin.lips.domain.usecase.bookmarkfolder.GetLikedPostsWithoutFolderUseCase
import com.elrilin.lips.domain.usecase.bookmarkfolder.GetMyPostsWithoutFolderUseCase
import com.elrilin.lips.domain.usecase.clipfolder.AddClipsToFolderUseCase
import com.elrilin.lips.presentation.bookmarkfolder.registerpost.state.RegisterPostToFolderUiState
import com.elrilin.lips.presentation.bookmarkfolder.registerpost.state.TabPosts
import com.elrilin.lips.resource.R

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CancellationException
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
class RegisterPostToFolderViewModel @Inject constructor(
    private val myPostsUseCase: GetMyPostsWithoutFolderUseCase,
    private val likedPostsUseCase: GetLikedPostsWithoutFolderUseCase,
    private val browsedHistoryUseCase: GetBrowsedPostsHistoryWithoutFolderUseCase,
    savedStateHandle: SavedStateHandle
): ViewModel() {

    /**
     * The tab's running fetch. Load-more checks it to skip a second request while one is active,
     * and refreshAll cancels it.
     */
    private var myPostsJob: Job? = null
    private var likedPostsJob: Job? = null
    private var historyPostsJob: Job? = null

    /**
     * Constructed here rather than taken from the constructor, so injection cannot replace it.
     */
    private val addClipsUseCase = AddClipsToFolderUseCase()

    /**
     * The screen cannot work without the folder, so a missing "key_folder" entry makes
     * construction throw.
     */
    val bookmarkFolder = savedStateHandle.get<BookmarkFolder>("key_folder")
        ?: throw IllegalArgumentException("folder must be non-null")

    private val mutableUiState = MutableStateFlow(RegisterPostToFolderUiState())
    val uiState: StateFlow<RegisterPostToFolderUiState> = mutableUiState.asStateFlow()

    /**
     * This flow keeps no replay, so an event emitted while nothing is collecting is not delivered
     * later.
     */
    private val mutableEvents = MutableSharedFlow<UiEvent>()
    val events: SharedFlow<UiEvent> = mutableEvents.asSharedFlow()

    /**
     * The 1-based page that the next fetch will request. It goes up only after a successful
     * response, so a failed page is asked for again on the next load-more.
     */
    private var myPostsPage = 1
    private var likedPostsPage = 1
    private var historyPage = 1

    /**
     * Set to false once a page comes back empty, which stops load-more until refreshAll sets it to
     * true again.
     */
    private var myPostsHasMore = true
    private var likedPostsHasMore = true
    private var historyHasMore = true

    init {
        fetchAndUpdateMyPosts()
        fetchAndUpdateLikedPosts()
        fetchAndUpdateHistoryPosts()
    }

    fun loadMoreHistoryPosts() {
        if (!historyHasMore) return
        // Skipping here also leaves isNextPageLoading alone, so an early return never shows the
        // loading flag without a fetch behind it.
        if (historyPostsJob?.isActive == true) return

        mutableUiState.update {
            it.copy(postHistory = it.postHistory.copy(isNextPageLoading = true))
        }
        fetchAndUpdateHistoryPosts()
    }
    private fun fetchAndUpdateHistoryPosts() {
        historyPostsJob = viewModelScope.launch {
            try {
                val response = browsedHistoryUseCase.getBrowsedPostsHistoryWithoutFolder(
                    bookmarkFolder.id.value,
                    historyPage,
                    REQUEST_PAGING_SIZE,
                )

                // This builds a new PostHistory with only posts set instead of copying the old
                // one, so the loading and error flags set earlier go back to the constructor
                // defaults. Each page is appended to what is already loaded.
                mutableUiState.update { uiState ->
                    uiState.copy(
                        postHistory = TabPosts.PostHistory(
                            posts = uiState.postHistory.posts + response
                        )
                    )
                }

                // With 20 items per page, page 1 returning 20 posts moves the counter to 2 and
                // keeps hasMore true. A later page that returns 0 posts sets hasMore to false and
                // leaves the list unchanged. A short page, such as 7 posts, still leaves hasMore
                // true.
                historyPage++
                historyHasMore = response.isNotEmpty()

            } catch (e: CancellationException) {
                // Cancellation from refreshAll is rethrown so that it is not handled as a failed
                // request.
                throw e
            } catch (e: Exception) {
                // A counter still at 1 means no page of this tab has loaded, so the tab shows an
                // error state with no posts.
                if (historyPage == 1) {
                    mutableUiState.update {
                        it.copy(postHistory = TabPosts.PostHistory(posts = emptyList(), isError = true))
                    }
                } else {
                    mutableUiState.update {
                        // A later page failed: the posts already loaded stay, the loading flag is
                        // cleared, and a toast reports the failure.
                        it.copy(postHistory = TabPosts.PostHistory(posts = it.postHistory.posts))
                    }
                    mutableEvents.emit(UiEvent.ShowToast(R.string.g6))
                }
            }
        }
    }

    fun loadMoreLikedPosts() {
        if (!likedPostsHasMore) return
        if (likedPostsJob?.isActive == true) return

        mutableUiState.update {
            it.copy(likedPosts = it.likedPosts.copy(isNextPageLoading = true))
        }
        fetchAndUpdateLikedPosts()
    }
    /**
     * Follows the same steps as the history fetch, using the liked-posts counter, flag and job.
     */
    private fun fetchAndUpdateLikedPosts() {
        likedPostsJob = viewModelScope.launch {
            try {
                val response = likedPostsUseCase.getLikedPostsWithoutFolder(
                    bookmarkFolder.id.value,
                    likedPostsPage,
                    REQUEST_PAGING_SIZE,
                )

                mutableUiState.update { uiState ->
                    uiState.copy(
                        likedPosts = TabPosts.LikedPosts(
                            posts = uiState.likedPosts.posts + response
                        )
                    )
                }

                likedPostsPage++
                likedPostsHasMore = response.isNotEmpty()

            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failure on the first page shows the error state. A failure on a later page
                // keeps the loaded posts and sends a toast.
                if (likedPostsPage == 1) {
                    mutableUiState.update {
                        it.copy(likedPosts = TabPosts.LikedPosts(posts = emptyList(), isError = true))
                    }
                } else {
                    mutableUiState.update {
                        it.copy(likedPosts = TabPosts.LikedPosts(posts = it.likedPosts.posts))
                    }
                    mutableEvents.emit(UiEvent.ShowToast(R.string.g6))
                }
            }
        }
    }

    fun loadMoreMyPosts() {
        if (!myPostsHasMore) return
        if (myPostsJob?.isActive == true) return

        mutableUiState.update {
            it.copy(myPosts = it.myPosts.copy(isNextPageLoading = true))
        }
        fetchAndUpdateMyPosts()
    }
    /**
     * Follows the same steps as the history fetch, using the own-posts counter, flag and job.
     */
    private fun fetchAndUpdateMyPosts() {
        myPostsJob = viewModelScope.launch {
            try {
                val response = myPostsUseCase.getMyPostsWithoutFolder(
                    bookmarkFolder.id.value,
                    myPostsPage,
                    REQUEST_PAGING_SIZE,
                )

                mutableUiState.update { uiState ->
                    uiState.copy(
                        myPosts = TabPosts.MyPosts(
                            posts = uiState.myPosts.posts + response
                        )
                    )
                }

                myPostsPage++
                myPostsHasMore = response.isNotEmpty()

            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The counter is still 1 only when no page of own posts has loaded yet.
                if (myPostsPage == 1) {
                    mutableUiState.update {
                        it.copy(myPosts = TabPosts.MyPosts(posts = emptyList(), isError = true))
                    }
                } else {
                    mutableUiState.update {
                        it.copy(myPosts = TabPosts.MyPosts(posts = it.myPosts.posts))
                    }
                    mutableEvents.emit(UiEvent.ShowToast(R.string.g6))
                }
            }
        }
    }

    /**
     * The jobs are cancelled first so that a response still pending from an earlier fetch is not
     * appended to the lists cleared below.
     */
    fun refreshAll() {
        myPostsJob?.cancel()
        likedPostsJob?.cancel()
        historyPostsJob?.cancel()

        // Reset every tab to its first-page loading state
        mutableUiState.update {
            it.copy(
                myPosts = TabPosts.MyPosts(posts = emptyList(), isFirstPageLoading = true),
                likedPosts = TabPosts.LikedPosts(posts = emptyList(), isFirstPageLoading = true),
                postHistory = TabPosts.PostHistory(posts = emptyList(), isFirstPageLoading = true)
            )
        }

        // The counters and flags are reset before the fetches start, because each fetch reads its
        // page counter when it builds the request.
        myPostsPage = 1
        likedPostsPage = 1
        historyPage = 1
        myPostsHasMore = true
        likedPostsHasMore = true
        historyHasMore = true

        // Reload every tab from the first page
        fetchAndUpdateMyPosts()
        fetchAndUpdateLikedPosts()
        fetchAndUpdateHistoryPosts()
    }

    /**
     * count comes from the caller and is passed through unchanged in the success event. The post
     * ids are read from the state at the moment the request is built. Any exception from the use
     * case becomes a toast rather than a success event.
     */
    fun registerPostInFolder(count: Int) {
        viewModelScope.launch {
            try {
                addClipsUseCase.execute(
                    AddClipsToFolderRequestData(
                        folderId = bookmarkFolder.id.value,
                        postsIds = mutableUiState.value.selectedPostIds
                    )
                )
                mutableEvents.emit(UiEvent.RegistrationSuccess(count = count))
            } catch (e: Exception) {
                mutableEvents.emit(UiEvent.ShowToast(R.string.g6))
            }
        }
    }

    /**
     * Adds the id if it is missing and removes it if present, so two calls with the same id return
     * the selection to how it was.
     */
    fun togglePostSelection(postId: Long) {
        if (mutableUiState.value.selectedPostIds.contains(postId)) {
            mutableUiState.update {
                it.copy(
                    selectedPostIds = it.selectedPostIds - postId
                )
            }
        } else {
            mutableUiState.update {
                it.copy(
                    selectedPostIds = it.selectedPostIds + postId
                )
            }
        }
    }

    /**
     * Events meant to be handled once: a toast given by a string resource, or a completed
     * registration together with the caller's count.
     */
    sealed interface UiEvent {
        data class ShowToast(val resId: Int) : UiEvent
        data class RegistrationSuccess(val count: Int) : UiEvent
    }

    companion object {
        /**
         * The page size sent with every request in all three tabs.
         */
        private const val REQUEST_PAGING_SIZE = 20
    }
}
