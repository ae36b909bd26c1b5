/*
 * Holds the saved-search screen state and turns user actions into work on the use cases.
 * refreshSavedSearches loads the list into a StateFlow that observers read as LiveData; deleting
 * removes an entry and then reloads the list the same way. Result taps become one-shot navigation
 * events, and for posts the post is fetched before the event is sent. Nothing loads on creation,
 * so the state stays Loading until a caller first calls refreshSavedSearches. Each action runs in
 * viewModelScope.
 */
package com.elrilin.lips.presentation.search.saved

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.domain.model.search.SavedSearch
import com.elrilin.lips.domain.usecase.post.comment.GetPostUseCase
import com.elrilin.lips.domain.usecase.search.DeleteSavedSearchUseCase
import com.elrilin.lips.domain.usecase.search.GetSavedSearchesUseCase
import com.elrilin.lips.domain.usecase.search.SearchType
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.EventLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class SavedSearchViewModel @Inject constructor(
    private val getSavedSearchesUseCase: GetSavedSearchesUseCase,
    private val deleteSavedSearchUseCase: DeleteSavedSearchUseCase,
    private val getPostUseCase: GetPostUseCase,
) : ViewModel() {
    /**
     * Starts as Loading and changes when refreshSavedSearches succeeds, or to Error if it fails
     * while still Loading. A later failed refresh leaves the previous state in place.
     */
    private val mutableUiState: MutableStateFlow<SavedSearchUiState> = MutableStateFlow(SavedSearchUiState.Loading)
    /**
     * The LiveData delivers the latest state to each new observer, because a StateFlow always
     * holds a current value.
     */
    val uiState: LiveData<SavedSearchUiState> = mutableUiState.asLiveData()

    /**
     * Navigation goes through this event stream and not through uiState, so the screen state holds
     * only the list.
     */
    val events: EventLiveData<SavedSearchEvent> = EventLiveData()

    fun onSavedSearchDeleteClick(savedSearch: SavedSearch) {
        viewModelScope.launch {
            try {
                // The list is reloaded only after the delete returns; if it throws, the error is
                // logged, the list stays unchanged and the user sees no message.
                deleteSavedSearchUseCase(savedSearch.id)
                refreshSavedSearches()
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
    }

    fun onSavedSearchResultClick(
        type: SearchType,
        result: SavedSearch.Result,
    ) {
        viewModelScope.launch {
            when (type) {
                SearchType.Posts -> {
                    try {
                        // getOrThrow turns a failed Result into an exception, so the catch below
                        // handles both a failed fetch and a thrown error with one log and toast.
                        val post = getPostUseCase(result.id).getOrThrow()
                        events.postEvent(SavedSearchEvent.MoveToPostDetail(post))
                    } catch (t: Throwable) {
                        Timber.e(t)
                        ToastUtils.showToastResource(R.string.error_message)
                    }
                }

                SearchType.Products -> {
                    // Products need no fetch here; only the id is passed on for the detail screen
                    // to load.
                    events.postEvent(SavedSearchEvent.MoveToProductDetail(result.id))
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }

    fun refreshSavedSearches() {
        viewModelScope.launch {
            try {
                // On success the whole list is replaced, so a deleted entry disappears once the
                // reload returns.
                val savedSearches = getSavedSearchesUseCase.invoke()
                mutableUiState.value = SavedSearchUiState.Success(savedSearches)
            } catch (t: Throwable) {
                Timber.e(t)
                if (mutableUiState.value is SavedSearchUiState.Loading) {
                    mutableUiState.value = SavedSearchUiState.Error
                }
            }
        }
    }

    /**
     * Success can hold an empty list, which is a different case from Error.
     */
    sealed interface SavedSearchUiState {
        object Loading : SavedSearchUiState

        data class Success(val savedSearches: List<SavedSearch>) : SavedSearchUiState

        object Error : SavedSearchUiState
    }
}
