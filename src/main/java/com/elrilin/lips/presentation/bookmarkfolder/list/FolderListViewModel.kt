/*
 * Loads one user's bookmark folders page by page and applies like, public/private and delete
 * changes to the loaded list. The screen state lives in one MutableStateFlow, and toasts go out
 * through a SharedFlow of UiEvent. refresh and loadMore share page, hasMore and loadJob: a refresh
 * cancels any load in flight, and loadMore does nothing while a load runs. Like and status changes
 * update the list first and put the old folder back on failure. A delete removes the folder only
 * after the server accepts it.
 */
package com.elrilin.lips.presentation.bookmarkfolder.list

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.model.PagingRequestInfo
import com.elrilin.lips.data.model.clipfolder.FetchClipFoldersByUserRequestData
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder
import com.elrilin.lips.domain.usecase.bookmarkfolder.DeleteBookmarkFolderUseCase
import com.elrilin.lips.domain.usecase.bookmarkfolder.UpdateFolderLikeUseCase
import com.elrilin.lips.domain.usecase.clipfolder.FetchClipFoldersByUserUseCase
import com.elrilin.lips.domain.usecase.clipfolder.UpdateFoldersUseCase
import com.elrilin.lips.domain.usecase.me.GetMeUseCase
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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class FolderListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fetchClipFoldersByUserUseCase: FetchClipFoldersByUserUseCase,
    private val updateFolderLikeUseCase: UpdateFolderLikeUseCase,
    private val updateFoldersUseCase: UpdateFoldersUseCase,
    private val deleteBookmarkFolderUseCase: DeleteBookmarkFolderUseCase,
    private val getMeUseCase: GetMeUseCase,
) : ViewModel() {

    /**
     * The user whose folders are listed; 0 (no user passed) stands for the signed-in user.
     */
    private var userId: Long = savedStateHandle.get<Number>("key_user_id")?.toLong() ?: 0L

    /**
     * Starts with isLoading true, so the spinner shows before the first page arrives.
     */
    private val _uiState = MutableStateFlow(FolderListUiState())
    val uiState: StateFlow<FolderListUiState> = _uiState

    /**
     * No replay and no buffer. With no collector, an emitted event is dropped; with a collector,
     * emit suspends until it is taken.
     */
    private val _events = MutableSharedFlow<UiEvent>()
    val events: SharedFlow<UiEvent> = _events.asSharedFlow()

    /**
     * Sent as the request offset and raised by one per fetched page, so it counts pages, not
     * folders.
     */
    private var page = DEFAULT_PAGE
    private var hasMore = true
    private var loadJob: Job? = null

    init {
        refresh()
    }

    /**
     * The profile now shows another user: the list follows that user.
     */
    fun selectFolder(userId: Long) {
        // During the reload the previous user's folders stay on screen, since refresh shows the
        // spinner only over an empty list.
        this.userId = userId
        refresh()
    }

    /**
     * The user the sort sheet opens with: the one whose folders are listed.
     */
    fun sortOption(): Long = userId

    /**
     * Loads the first page again, replacing the list.
     */
    fun refresh() {
        // Both kinds of load advance page, so the running load is cancelled before page and
        // hasMore go back to the start.
        loadJob?.cancel()
        page = DEFAULT_PAGE
        hasMore = true
        _uiState.update { it.copy(isLoading = it.folders.isEmpty(), isError = false) }
        loadJob = viewModelScope.launch {
            try {
                // Fetched on every refresh, because it resolves userId 0 and decides isMyPage.
                val me = getMeUseCase.getMe()
                if (userId == 0L) userId = me.id
                val folders = fetchPage()
                _uiState.value = FolderListUiState(
                    folders = folders,
                    isMyPage = userId == me.id,
                    isLoading = false,
                )
            } catch (e: CancellationException) {
                // CancellationException is an Exception, so without this rethrow a refresh
                // cancelled by the next one would show the error screen.
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.update { it.copy(isLoading = false, isError = true) }
            }
        }
    }

    /**
     * Appends the next page; ignored while a page is loading or after a short page.
     */
    fun loadMore() {
        // A running page load blocks this call. userId 0 means no refresh has yet got the
        // signed-in user, for example when getMe failed.
        if (!hasMore || loadJob?.isActive == true || userId == 0L) return
        _uiState.update { it.copy(isLoadingMore = true) }
        loadJob = viewModelScope.launch {
            try {
                val folders = fetchPage()
                // distinctBy keeps the first copy of each id, so a folder returned again on a
                // later page is not shown twice.
                _uiState.update { state ->
                    state.copy(
                        folders = (state.folders + folders).distinctBy { it.id },
                        isLoadingMore = false,
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
                // Cleared before the rethrow, because a refresh that cancels this job and then
                // fails updates only isLoading and isError. Without this, the footer spinner would
                // stay.
                _uiState.update { it.copy(isLoadingMore = false) }
                if (e is CancellationException) throw e
                _events.emit(UiEvent.ShowToast(R.string.error_fail_fetch_data))
            }
        }
    }

    private suspend fun fetchPage(): List<BookmarkFolder> {
        val folders = fetchClipFoldersByUserUseCase.fetchClipFoldersByUser(
            FetchClipFoldersByUserRequestData(
                userId = userId,
                pagingRequestInfo = PagingRequestInfo(offset = page, size = PAGE_SIZE),
            ),
        ).map { it.toBookmarkFolder() }
        // page moves only after a successful fetch, so a failed request retries the same page. A
        // page of 20 folders keeps hasMore true and 13 ends it; exactly 20 at the end costs one
        // more empty request.
        page++
        hasMore = folders.size == PAGE_SIZE
        return folders
    }

    /**
     * Likes or unlikes the folder at once, and puts it back when the request fails.
     */
    fun toggleLike(folder: BookmarkFolder) {
        // The use case receives the folder as it was before toggleLike. On failure, that same
        // object goes back into the list.
        replaceFolder(folder.toggleLike())
        viewModelScope.launch {
            try {
                updateFolderLikeUseCase.updateFolderLike(folder)
            } catch (e: Exception) {
                Timber.e(e)
                replaceFolder(folder)
                _events.emit(UiEvent.ShowToast(R.string.error_fail_fetch_data))
            }
        }
    }

    /**
     * Switches the folder between public and private, and puts it back when the request fails.
     */
    fun toggleStatus(folder: BookmarkFolder) {
        // Unlike in toggleLike, the changed folder is the one sent to the use case.
        val newFolder = folder.copy(status = folder.status.toggle())
        replaceFolder(newFolder)
        viewModelScope.launch {
            try {
                updateFoldersUseCase.updateFolders(listOf(newFolder))
            } catch (e: Exception) {
                Timber.e(e)
                replaceFolder(folder)
                _events.emit(UiEvent.ShowToast(R.string.error_fail_fetch_data))
            }
        }
    }

    /**
     * The list changes only after the server call succeeds. A failure leaves it untouched and
     * shows a toast.
     */
    fun deleteFolder(folder: BookmarkFolder) {
        viewModelScope.launch {
            try {
                deleteBookmarkFolderUseCase.deleteBookmarkFolder(folder.id.value)
                _uiState.update { state -> state.copy(folders = state.folders.filterNot { it.id == folder.id }) }
            } catch (e: Exception) {
                Timber.e(e)
                _events.emit(UiEvent.ShowToast(R.string.bookmark_folder_delete_failed))
            }
        }
    }

    /**
     * Matched by id. A folder no longer in the list, for example one removed by a refresh
     * meanwhile, leaves the list unchanged.
     */
    private fun replaceFolder(folder: BookmarkFolder) {
        _uiState.update { state ->
            state.copy(folders = state.folders.map { if (it.id == folder.id) folder else it })
        }
    }

    sealed interface UiEvent {
        data class ShowToast(@param:StringRes val resId: Int) : UiEvent
    }

    companion object {
        /**
         * Serves both as the request size and as the test for hasMore.
         */
        private const val PAGE_SIZE = 20
        private const val DEFAULT_PAGE = 1
    }
}
