/*
 * Backs a bottom sheet where a user reorders clip folders and toggles their status. On creation it
 * fetches the user's folders and keeps the result, sorted by displayOrder, as an unchanged
 * baseline. Toggling and reordering edit only the copy in uiState, and each edit recomputes
 * isFoldersUpdated by comparing with that baseline. Sending submits only the folders that differ,
 * then emits a close event. A successful fetch must finish before any edit or send, because those
 * read the lateinit baseline.
 */
package com.elrilin.lips.presentation.user.detail

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.model.PagingRequestInfo
import com.elrilin.lips.data.model.clipfolder.FetchClipFoldersByUserRequestData
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderId
import com.elrilin.lips.domain.usecase.clipfolder.FetchClipFoldersByUserUseCase
import com.elrilin.lips.domain.usecase.clipfolder.UpdateFoldersUseCase
import com.elrilin.lips.resource.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SortClipFoldersViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fetchClipFoldersByUserUseCase: FetchClipFoldersByUserUseCase,
    private val updateFoldersUseCase: UpdateFoldersUseCase,
) : ViewModel() {

    /**
     * Any Number stored under the key is accepted and widened to Long; a missing key makes
     * construction fail.
     */
    val userId: Long = savedStateHandle.get<Number>("key_user_id")?.toLong()
        ?: throw IllegalArgumentException("userId must be set.")

    private val _uiState = MutableStateFlow(BottomSheetClipFoldersUiState.empty)
    val uiState = _uiState as StateFlow<BottomSheetClipFoldersUiState>

    private val _events = MutableSharedFlow<UiEvent>()
    val events = _events.asSharedFlow()

    /**
     * Assigned only by a successful fetch; edits never change it, so it stays the reference for
     * every diff.
     */
    private lateinit var originalFolders: List<BookmarkFolder>

    init {
        fetchFolders()
    }

    fun fetchFolders() {
        viewModelScope.launch {
            try {
                _uiState.value = BottomSheetClipFoldersUiState.loading
                // A single page of up to 1000 folders is requested.
                val page = fetchClipFoldersByUserUseCase.fetchClipFoldersByUser(
                    data = FetchClipFoldersByUserRequestData(
                        userId = userId,
                        pagingRequestInfo = PagingRequestInfo(
                            size = 1000,
                        ),
                    ),
                )
                // Sorting here makes list positions follow displayOrder, which the index-based
                // swap relies on.
                originalFolders = page.map { it.toBookmarkFolder() }.sortedBy { it.displayOrder }
                _uiState.value = BottomSheetClipFoldersUiState(
                    folders = originalFolders,
                )
            } catch (e: Exception) {
                // On failure the baseline keeps its previous value, or stays unassigned if no
                // fetch has succeeded.
                _uiState.value = BottomSheetClipFoldersUiState.error
                Timber.e(e)
            }
        }
    }

    fun toggleFolderStatus(folderId: BookmarkFolderId) {
        val updatedFolders = _uiState.value.folders.map { folder ->
            if (folder.id == folderId) {
                folder.copy(status = folder.status.toggle())
            } else {
                folder
            }
        }
        _uiState.value = _uiState.value.copy(
            folders = updatedFolders,
            isFoldersUpdated = updatedFolders.changedFolders(originalFolders).isNotEmpty(),
        )
    }

    /**
     * Both indices must be in range. The two folders trade displayOrder values, and the list is
     * then re-sorted. Example: orders A=1, B=2, C=3 with indices 0 and 2 give C=1 and A=3, so the
     * list becomes C, B, A.
     */
    fun updateFoldersOrder(startIndex: Int, endIndex: Int) {
        val folders = _uiState.value.folders.toMutableList()
        val fromFolder = folders[startIndex]
        val toFolder = folders[endIndex]

        folders[startIndex] = toFolder.copy(displayOrder = fromFolder.displayOrder)
        folders[endIndex] = fromFolder.copy(displayOrder = toFolder.displayOrder)

        val sortedFolders = folders.sortedBy { it.displayOrder }
        _uiState.value = _uiState.value.copy(
            folders = sortedFolders,
            isFoldersUpdated = sortedFolders.changedFolders(originalFolders).isNotEmpty()
        )
    }

    fun sendFoldersUpdate() {
        viewModelScope.launch {
            try {
                // Both values are read from the state as it is when the coroutine runs.
                val isUpdated = _uiState.value.isFoldersUpdated
                val updatedFolders = _uiState.value.folders.changedFolders(originalFolders)

                if (isUpdated) {
                    updateFoldersUseCase.updateFolders(updatedFolders)
                }
                // Runs after any successful path, so the sheet closes even when nothing was sent.
                closeBottomSheet(isFolderUpdated = isUpdated)
            } catch (e: Exception) {
                // The close event is skipped here, so the sheet stays open.
                _events.emit(UiEvent.ShowToast(R.string.error_fail_fetch_data))
                Timber.e(e)
            }
        }
    }

    /**
     * Keeps only receiver folders whose id is in the baseline and whose displayOrder or privacy
     * differs. A status change that leaves isPrivate() unchanged does not count.
     */
    private fun List<BookmarkFolder>.changedFolders(
        originalFolders: List<BookmarkFolder>,
    ): List<BookmarkFolder> {
        val originalById = originalFolders.associateBy { it.id }
        return filter { folder ->
            val original = originalById[folder.id]
            original != null &&
                (folder.displayOrder != original.displayOrder ||
                    folder.status.isPrivate() != original.status.isPrivate())
        }
    }

    fun closeBottomSheet(isFolderUpdated: Boolean) {
        viewModelScope.launch {
            // The flow has no replay, so the event is lost if nothing is collecting.
            _events.emit(UiEvent.CloseBottomSheet(isFolderUpdated))
        }
    }

    companion object

    sealed interface UiEvent {
        data class ShowToast(
            @param:StringRes val resId: Int,
        ) : UiEvent

        data class CloseBottomSheet(
            val isFolderUpdated: Boolean,
        ) : UiEvent
    }
}
