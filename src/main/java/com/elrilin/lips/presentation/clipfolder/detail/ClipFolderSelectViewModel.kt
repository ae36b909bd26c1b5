/*
 * Backs the sheet that puts one post into the signed-in user's folders. The first load gets the
 * user and the set of folders already holding the post, and then pages through the user's folders,
 * marking those found in that set. toggleFolder flips marks locally, and complete turns the
 * differences into add and remove requests and a count-update event. The state flow guards against
 * overlapping loads and completes.
 */
package com.elrilin.lips.presentation.clipfolder.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.model.PagingRequestInfo
import com.elrilin.lips.data.model.clipfolder.AddClipsToFolderRequestData
import com.elrilin.lips.data.model.clipfolder.ClipFolderListData
import com.elrilin.lips.data.model.clipfolder.FetchClipFoldersByClipRequestData
import com.elrilin.lips.data.model.clipfolder.FetchClipFoldersByUserRequestData
import com.elrilin.lips.data.model.clipfolder.FolderCountUpdateEventEntity
import com.elrilin.lips.data.model.clipfolder.RemoveClipFromFoldersRequestData
import com.elrilin.lips.domain.enums.ClippableType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectMode
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectState
import com.elrilin.lips.domain.model.clipfolder.ClippableObject
import com.elrilin.lips.domain.usecase.clipfolder.AddClipsToFolderUseCase
import com.elrilin.lips.domain.usecase.clipfolder.FetchClipFoldersByClipUseCase
import com.elrilin.lips.domain.usecase.clipfolder.FetchClipFoldersByUserUseCase
import com.elrilin.lips.domain.usecase.clipfolder.PostFolderCountUpdateUseCase
import com.elrilin.lips.domain.usecase.clipfolder.RemoveClipFromFoldersUseCase
import com.elrilin.lips.domain.usecase.me.GetMeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Puts a post into the signed-in user's folders: lists them marked by whether they hold the post,
 * and on completion adds the post to the newly marked folders and takes it out of the unmarked
 * ones.
 */
@HiltViewModel
class ClipFolderSelectViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fetchClipFoldersByUserUseCase: FetchClipFoldersByUserUseCase,
    private val getMeUseCase: GetMeUseCase,
) : ViewModel() {

    /**
     * Fails with "mode must be set" when no POST mode was passed, so the sheet works for posts
     * only.
     */
    private val postId: Long =
        checkNotNull(savedStateHandle.get<ClipFolderSelectMode.POST>(KEY_MODE)) { "mode must be set" }.postId
    private val clippableObject = ClippableObject(ClippableType.POST, postId)

    /**
     * Built here, not injected; the other two use cases come from the constructor.
     */
    private val fetchClipFoldersByClipUseCase = FetchClipFoldersByClipUseCase()
    private val addClipsToFolderUseCase = AddClipsToFolderUseCase()
    private val removeClipFromFoldersUseCase = RemoveClipFromFoldersUseCase()
    private val postFolderCountUpdateUseCase = PostFolderCountUpdateUseCase()

    private val _folders = MutableStateFlow<List<ClipFolderListData>>(emptyList())
    val folders: StateFlow<List<ClipFolderListData>> = _folders

    private val _state = MutableStateFlow<ClipFolderSelectState>(ClipFolderSelectState.Initial)
    val state: StateFlow<ClipFolderSelectState> = _state

    /**
     * The folders that held the post when the sheet opened.
     */
    private var originalFolderIds: Set<Long> = emptySet()
    /**
     * 0 means the first load has not yet succeeded; load uses it to fetch the user and the post's
     * folders once.
     */
    private var userId: Long = 0L
    private var page = 1
    private var isLastPage = false

    /**
     * Loads the first page as soon as the view model is made.
     */
    init {
        reload()
    }

    /**
     * Loads the first page again; folders created meanwhile appear, the marks already made stay.
     */
    fun reload() {
        // Marks are read by folder id before reloading, so a folder toggled earlier keeps its
        // mark.
        val loaded = _folders.value
        val marked = loaded.associate { it.folder.id to it.isSelected }
        page = 1
        isLastPage = false
        // Fresh entries come first and distinctBy keeps the first of each id. With loaded [A
        // marked, B] and a fresh page [C, A], the result is [C, A marked, B].
        load { folders ->
            (folders.map { data -> marked[data.folder.id]?.let { data.copy(isSelected = it) } ?: data } + loaded)
                .distinctBy { it.folder.id }
        }
    }

    /**
     * Once a short page has been seen, no more pages are asked for.
     */
    fun loadNextPage() {
        if (isLastPage) return
        // Existing entries come first here, so a refetched folder keeps its current mark.
        load { folders -> (_folders.value + folders).distinctBy { it.folder.id } }
    }

    private inline fun load(crossinline merge: (List<ClipFolderListData>) -> List<ClipFolderListData>) {
        // A call made while another load or a complete is running is dropped.
        if (_state.value is ClipFolderSelectState.Loading) return
        _state.value = ClipFolderSelectState.Loading
        viewModelScope.launch {
            try {
                if (userId == 0L) {
                    val meId = getMeUseCase.getMe().id
                    // Asks for up to 1000 folders at once, and that set decides the starting marks
                    // and what complete adds or removes.
                    originalFolderIds = fetchClipFoldersByClipUseCase.execute(
                        FetchClipFoldersByClipRequestData(postId, ClippableType.POST, PagingRequestInfo(size = ALL_SIZE)),
                    ).map { it.id }.toSet()
                    // Set only after both calls succeed, so after a failure the next load tries
                    // them again.
                    userId = meId
                }
                val folders = fetchClipFoldersByUserUseCase.fetchClipFoldersByUser(
                    FetchClipFoldersByUserRequestData(userId = userId, pagingRequestInfo = PagingRequestInfo(page, PAGE_SIZE)),
                )
                // Fewer than 20 means the end; a page of exactly 20 leaves one more call, which
                // may come back empty.
                isLastPage = folders.size < PAGE_SIZE
                page++
                _folders.value = merge(folders.map { ClipFolderListData(it, it.id in originalFolderIds) })
                _state.value = ClipFolderSelectState.Loaded()
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = ClipFolderSelectState.Error(e)
            }
        }
    }

    /**
     * Matches by id and flips only that folder's mark; nothing is sent until complete.
     */
    fun toggleFolder(data: ClipFolderListData) {
        _folders.update { folders ->
            folders.map { if (it.folder.id == data.folder.id) it.copy(isSelected = !it.isSelected) else it }
        }
    }

    fun complete() {
        // Completing during a load is ignored, so the lists compared below are settled.
        if (_state.value is ClipFolderSelectState.Loading) return
        val selected = _folders.value.filter { it.isSelected }
        val selectedIds = selected.map { it.folder.id }.toSet()
        val added = selected.filter { it.folder.id !in originalFolderIds }
        // Only loaded folders can be removed. With the post first in {1, 2}, marks on 2 and 3, and
        // folders 1 to 3 loaded, 3 is added and 1 removed.
        val removedIds = _folders.value.map { it.folder.id }.filter { it in originalFolderIds && it !in selectedIds }.toSet()
        _state.value = ClipFolderSelectState.Loading
        viewModelScope.launch {
            try {
                // One request per added folder, made one at a time; a failure partway leaves the
                // earlier adds done and sets Error.
                added.forEach { data ->
                    addClipsToFolderUseCase.execute(AddClipsToFolderRequestData(folderId = data.folder.id, postsIds = listOf(postId)))
                }
                // All removals go in one request, which is skipped when there are none.
                if (removedIds.isNotEmpty()) {
                    removeClipFromFoldersUseCase.execute(
                        RemoveClipFromFoldersRequestData(postId, ClippableType.POST, removedIds.toList()),
                    )
                }
                // Sent after the adds and removes succeed, with the same lists, so counts shown
                // elsewhere can follow.
                postFolderCountUpdateUseCase.execute(
                    FolderCountUpdateEventEntity(added.map { it.folder.id }, removedIds.toList(), clippableObject),
                )
                // Carries the names of the newly added folders only.
                _state.value = ClipFolderSelectState.Complete(added.map { it.folder.name })
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = ClipFolderSelectState.Error(e)
            }
        }
    }

    companion object {
        /**
         * The key under which the opener passes the POST mode that holds the post id.
         */
        const val KEY_MODE = "clip_folder_select_mode"
        private const val PAGE_SIZE = 20
        private const val ALL_SIZE = 1000
    }
}
