/*
 * Backs the screen that creates, edits or deletes a folder. SavedStateHandle supplies the create
 * type, the folder being edited, whether to pick clips next and the source, and these seed the
 * form's StateFlow. save and delete run in viewModelScope and report through one-shot events.
 * After a save, a log is sent, and then for a new folder a one-item clip lookup decides between
 * the SelectClips and Finish events.
 */
package com.elrilin.lips.presentation.clipfolder.create

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.model.clipfolder.CreateFolderRequestData
import com.elrilin.lips.data.model.clipfolder.SendClipFolderCreateLogWithContentRequestData
import com.elrilin.lips.data.model.clipfolder.UpdateFolderRequestData
import com.elrilin.lips.domain.enums.ClipFolderCreateType
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderCreateSourceType
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderStatusType
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderType
import com.elrilin.lips.domain.usecase.bookmarkfolder.DeleteBookmarkFolderUseCase
import com.elrilin.lips.domain.usecase.clipfolder.CreateClipFolderUseCase
import com.elrilin.lips.domain.usecase.clipfolder.FetchAllClippedProductsUseCase
import com.elrilin.lips.domain.usecase.clipfolder.SendClipFolderCreateLogUseCase
import com.elrilin.lips.domain.usecase.clipfolder.UpdateClipFolderUseCase
import com.elrilin.lips.resource.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Creates a folder, or edits or deletes the one it was opened with. A new folder is followed by
 * the screen that fills it when the user has clipped items and the opener asked for it.
 */
@HiltViewModel
class ClipFolderCreateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fetchAllClippedProductsUseCase: FetchAllClippedProductsUseCase,
    private val deleteBookmarkFolderUseCase: DeleteBookmarkFolderUseCase,
) : ViewModel() {

    /**
     * A missing type means NEW, so the screen opens for creating.
     */
    private val createType: ClipFolderCreateType =
        savedStateHandle.get<ClipFolderCreateType>("folder_create_type") ?: ClipFolderCreateType.NEW
    /**
     * Null means there is no folder to edit or delete.
     */
    private val folder: BookmarkFolder? = savedStateHandle["folder"]
    private val needSelectClips: Boolean = savedStateHandle.get<Boolean>("need_select_clips") ?: false
    private val sourceType: ClipFolderCreateSourceType =
        savedStateHandle.get<ClipFolderCreateSourceType>("source_type_key") ?: ClipFolderCreateSourceType.CLIP_FOLDER_INDEX

    private val createClipFolderUseCase = CreateClipFolderUseCase()
    private val updateClipFolderUseCase = UpdateClipFolderUseCase()
    private val sendClipFolderCreateLogUseCase = SendClipFolderCreateLogUseCase()

    /**
     * Edits start from the folder's values; a new folder starts empty and private. isUpdate needs
     * both the UPDATE type and a folder, so UPDATE without one saves as a create.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            name = folder?.name?.value.orEmpty(),
            description = folder?.description?.value.orEmpty(),
            isPrivate = folder?.status?.isPrivate() ?: true,
            isUpdate = createType == ClipFolderCreateType.UPDATE && folder != null,
            canDelete = folder != null && folder.folderType == BookmarkFolderType.NoType,
        ),
    )
    val uiState: StateFlow<UiState> = _uiState

    /**
     * Has no replay, so an event emitted while nothing collects is lost.
     */
    private val _events = MutableSharedFlow<UiEvent>()
    val events: SharedFlow<UiEvent> = _events.asSharedFlow()

    fun onNameChange(name: String) {
        // Longer input is cut; pasting 35 characters keeps the first 30, counted as Kotlin string
        // characters.
        _uiState.update { it.copy(name = name.take(NAME_MAX_LENGTH)) }
    }

    fun onDescriptionChange(description: String) {
        _uiState.update { it.copy(description = description.take(DESCRIPTION_MAX_LENGTH)) }
    }

    fun onPrivateChange(isPrivate: Boolean) {
        _uiState.update { it.copy(isPrivate = isPrivate) }
    }

    /**
     * Creates the folder or saves the edit; ignored while a request runs or without a name.
     */
    fun save() {
        val state = _uiState.value
        // A blank name or a save in progress ends here, and since isSaving is set before the
        // launch, a second tap is ignored.
        if (!state.canSave) return
        _uiState.update { it.copy(isSaving = true) }
        // Taken from the snapshot above, so both the request and the log use the privacy shown
        // when save was pressed.
        val status = if (state.isPrivate) BookmarkFolderStatusType.PRIVATE else BookmarkFolderStatusType.PUBLIC
        viewModelScope.launch {
            try {
                // The local copy lets the null check below hold inside the coroutine.
                val editing = folder
                val saved = if (state.isUpdate && editing != null) {
                    updateClipFolderUseCase.execute(
                        UpdateFolderRequestData(editing.id.value, state.name.trim(), state.description.trim(), status),
                    )
                } else {
                    // Both branches end in toBookmarkFolder, so later steps see the saved folder
                    // from the response.
                    createClipFolderUseCase.execute(
                        CreateFolderRequestData(state.name.trim(), state.description.trim(), status),
                    )
                }.toBookmarkFolder()
                // The log carries the saved folder's id, name and description, not the typed text.
                sendLog(saved, status)
                // A new folder is filled right away when there is something clipped to put in it.
                if (!state.isUpdate && needSelectClips && hasClippedItems()) {
                    // Passes the new folder on, so the next screen knows where to put the picked
                    // clips.
                    _events.emit(UiEvent.SelectClips(saved))
                } else {
                    _events.emit(UiEvent.Finish(saved))
                }
            } catch (e: Exception) {
                Timber.e(e)
                // A failed create or update shows a toast; the form keeps its values for another
                // try.
                _events.emit(UiEvent.ShowToast(R.string.error_fail_fetch_data))
            } finally {
                // Runs after success or failure, so the save button works again either way.
                _uiState.update { it.copy(isSaving = false) }
            }
        }
    }

    fun delete() {
        // Without a folder there is nothing to delete, and no event is sent.
        val editing = folder ?: return
        viewModelScope.launch {
            try {
                deleteBookmarkFolderUseCase.deleteBookmarkFolder(editing.id.value)
                _events.emit(UiEvent.Deleted)
            } catch (e: Exception) {
                Timber.e(e)
                _events.emit(UiEvent.ShowToast(R.string.bookmark_folder_delete_failed))
            }
        }
    }

    /**
     * Calls with arguments 1 and 1 and checks only whether any product comes back; a failure
     * counts as none, so the save ends with Finish.
     */
    private suspend fun hasClippedItems(): Boolean =
        try {
            fetchAllClippedProductsUseCase.fetchAllClippedProducts(1, 1).products.isNotEmpty()
        } catch (e: Exception) {
            Timber.e(e)
            false
        }

    /**
     * Subscribes with no handlers, and errors thrown while starting are only logged, so logging
     * never changes how a save ends.
     */
    private fun sendLog(folder: BookmarkFolder, status: BookmarkFolderStatusType) {
        try {
            sendClipFolderCreateLogUseCase.performExecution(
                SendClipFolderCreateLogWithContentRequestData(
                    event = LogEventType.CLIP_FOLDER_CREATE_FINISH,
                    folderId = folder.id.value,
                    sourceType = sourceType,
                    createType = createType,
                    folderName = folder.name.value,
                    folderDescription = folder.description.value,
                    folderStatus = status.value,
                ),
            ).subscribe()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * canDelete is set for user-made folders that are being edited; the default and best-cosme
     * folders stay.
     */
    data class UiState(
        val name: String,
        val description: String,
        val isPrivate: Boolean,
        val isUpdate: Boolean,
        val canDelete: Boolean,
        val isSaving: Boolean = false,
    ) {
        /**
         * A name of only spaces cannot be saved, which matches the trim applied in save.
         */
        val canSave: Boolean
            get() = name.isNotBlank() && !isSaving
    }

    sealed interface UiEvent {
        /**
         * Holds a string resource id, so the screen picks the message text.
         */
        data class ShowToast(@param:StringRes val resId: Int) : UiEvent

        data class Finish(val folder: BookmarkFolder) : UiEvent

        /**
         * Sent only after creating, never after an edit.
         */
        data class SelectClips(val folder: BookmarkFolder) : UiEvent

        data object Deleted : UiEvent
    }

    companion object {
        /**
         * Applied as text is typed, so the state never holds more.
         */
        private const val NAME_MAX_LENGTH = 30
        private const val DESCRIPTION_MAX_LENGTH = 200
    }
}
