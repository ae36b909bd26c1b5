/*
 * Backs a draft list screen that switches between showing drafts and selecting several of them for
 * batch deletion. On creation it loads drafts through a use case and wraps each one in an item
 * that shares this model's selection map and a callback that reports select mode. It then marks
 * loading as done. The selection lives in selectedDrafts, keyed by draft id, and selectedCount
 * mirrors its size; every mode change empties it. Deletion takes a snapshot of the selected ids,
 * clears the selection, deletes, returns to show mode and reloads, while loadingState blocks
 * overlapping work.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.model.DraftPost
import com.elrilin.lips.domain.usecase.draft.DeleteDraftPostsUseCase
import com.elrilin.lips.domain.usecase.draft.GetDraftPostCountFlowUseCase
import com.elrilin.lips.domain.usecase.draft.GetDraftPostListUseCase
import com.elrilin.lips.presentation.view.item.ItemDraftPost
import kotlinx.coroutines.launch

class DraftPostListViewModel(
    private val getDraftPostListUseCase: GetDraftPostListUseCase = GetDraftPostListUseCase(),
    private val deleteDraftPostsUseCase: DeleteDraftPostsUseCase = DeleteDraftPostsUseCase(),
    private val getDraftPostCountFlowUseCase: GetDraftPostCountFlowUseCase = GetDraftPostCountFlowUseCase(),
) : ViewModel() {

    sealed class Mode {
        object Show : Mode()
        object Select : Mode()
    }

    sealed class LoadingState {
        object Loading : LoadingState()
        object Loaded : LoadingState()
    }

    /**
     * Falls back to Show when the LiveData has no value, although it is seeded with Show.
     */
    val mode get() = modeLiveData.value ?: Mode.Show
    private val mutableModeLiveData = MutableLiveData<Mode>(Mode.Show)
    val modeLiveData: LiveData<Mode>
        get() = mutableModeLiveData

    private val itemsLiveData = MutableLiveData<List<ItemDraftPost>>()
    val items: LiveData<List<ItemDraftPost>>
        get() = itemsLiveData

    private val selectedDrafts = HashMap<DraftPost.Id, DraftPost>()
    private val selectedCountLiveData = MutableLiveData<Int>()
    val selectedCount: LiveData<Int>
        get() = selectedCountLiveData

    private val loadingStateLiveData = MutableLiveData<LoadingState>(LoadingState.Loading)
    val loadingState: LiveData<LoadingState>
        get() = loadingStateLiveData

    val draftCount = getDraftPostCountFlowUseCase.execute().asLiveData()

    init {
        // observeForever fires at once with the seeded Show value, so the selection starts empty
        // and the count starts at zero.
        mutableModeLiveData.observeForever(this::onModeChanged)

        viewModelScope.launch {
            loadDrafts()
            loadingStateLiveData.value = LoadingState.Loaded
        }
    }

    private suspend fun loadDrafts() {
        itemsLiveData.value = getDraftPostListUseCase.execute().map {
            // Items receive the map itself and a function reference, not copies, so they see later
            // selection and mode changes without being rebuilt.
            ItemDraftPost(draft = it, isSelectMode = ::isSelectMode, selectedDrafts = selectedDrafts)
        }
    }

    private fun isSelectMode(): Boolean = modeLiveData.value == Mode.Select

    private fun onModeChanged(mode: Mode) {
        selectedDrafts.clear()
        selectedCountLiveData.value = selectedDrafts.size
    }

    fun addDraft(draft: DraftPost) {
        selectedDrafts[draft.id] = draft
        selectedCountLiveData.value = selectedDrafts.size
    }

    fun removeDraft(id: DraftPost.Id) {
        selectedDrafts.remove(id)
        selectedCountLiveData.value = selectedDrafts.size
    }

    fun enterSelectMode() {
        mutableModeLiveData.value = Mode.Select
    }

    fun exitSelectMode() {
        mutableModeLiveData.value = Mode.Show
    }

    fun deleteDraftPostsInBatch() {
        // Ignores the call while the initial load or an earlier deletion is still running.
        if (loadingStateLiveData.value == LoadingState.Loading) return

        loadingStateLiveData.value = LoadingState.Loading

        // Copies the keys before clearing, because clear() would otherwise also empty the set
        // handed to the use case.
        val ids = HashSet(selectedDrafts.keys)

        selectedDrafts.clear()
        selectedCountLiveData.value = selectedDrafts.size

        // Nothing was selected, so Loaded is restored and the current mode is kept.
        if (ids.isEmpty()) {
            loadingStateLiveData.value = LoadingState.Loaded
            return
        }

        viewModelScope.launch {
            deleteDraftPostsUseCase.execute(drafts = ids)
            mutableModeLiveData.value = Mode.Show
            loadDrafts()
            loadingStateLiveData.value = LoadingState.Loaded
        }
    }

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return DraftPostListViewModel() as T
        }
    }

}
