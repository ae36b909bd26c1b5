/*
 * Holds two separate states for the favorite-category screen. The network state starts as Loading,
 * reloads on creation and on refresh, and ends as Success with the fetched categories or as Error.
 * The UI state holds the toggled category IDs, seeded from the saved-state entry
 * "favorited_category_ids". Toggling edits only the in-memory ID list and never starts a reload.
 */
package com.elrilin.lips.presentation.favorite_category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.model.favorite_category.FavoriteCategory
import com.elrilin.lips.domain.usecase.favorite_cartegory.GetFavoriteCategoriesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class FavoriteCategoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getFavoriteCategoriesUseCase: GetFavoriteCategoriesUseCase
) : ViewModel() {

    companion object

    private val _networkState = MutableStateFlow<NetworkState>(NetworkState.Loading)
    val networkState = _networkState.asLiveData()

    /**
     * Falls back to an empty list when the saved-state entry is absent, so uiState holds a
     * non-null UiState from creation on.
     */
    private val _uiState =
        MutableLiveData(UiState(savedStateHandle["favorited_category_ids"] ?: listOf()))
    val uiState: LiveData<UiState> = _uiState

    fun toggleFavorite(favoriteCategory: FavoriteCategory) {
        // Emits a new UiState built on a copied list instead of mutating the current one, so
        // observers always receive a fresh list.
        _uiState.value = _uiState.value?.let {
            val categoryId = favoriteCategory.category.id
            it.copy(
                favoritedCategoryIds = it.favoritedCategoryIds
                        .toMutableList()
                        .apply {
                            // Flips membership: with IDs [3, 7], toggling 7 gives [3] and toggling
                            // 5 gives [3, 7, 5]. The Long argument removes the element, not an
                            // index.
                            if (contains(categoryId)) {
                                remove(categoryId)
                            } else {
                                add(categoryId)
                            }
                        }
            )
        }
    }

    /**
     * Runs after the property initializers above, so _networkState and _uiState exist when the
     * first load starts.
     */
    init {
        refreshNetworkState()
    }

    sealed interface NetworkState {
        object Loading : NetworkState
        data class Success(val favoriteCategories: List<FavoriteCategory>) : NetworkState
        object Error : NetworkState
    }

    data class UiState(
        val favoritedCategoryIds: List<Long> = listOf()
    )

    private fun refreshNetworkState() {
        viewModelScope.launch {
            // Resetting to Loading first makes a refresh after Success or Error show loading
            // again.
            _networkState.value = NetworkState.Loading
            try {
                val favoriteCategories = getFavoriteCategoriesUseCase.getFavoriteCategories2()
                _networkState.value = NetworkState.Success(favoriteCategories)
            } catch (e: Throwable) {
                Timber.e(e)
                _networkState.value = NetworkState.Error
            }
        }
    }

    fun refresh() {
        refreshNetworkState()
    }
}
