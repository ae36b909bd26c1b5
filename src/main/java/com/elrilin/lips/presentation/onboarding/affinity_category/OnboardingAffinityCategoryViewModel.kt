/*
 * Loads the affinity categories, tracks which ones the user has picked, and publishes both as one
 * UI state through LiveData. A fetch runs on construction and on each refresh, and each fetch
 * resets the state to Loading first. Every toggle mirrors the picked ids into the
 * SavedStateHandle, and each fetch reads them back from there, so a refetch keeps the selection.
 */
package com.elrilin.lips.presentation.onboarding.affinity_category

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.model.affinity_category.AffinityCategories
import com.elrilin.lips.domain.model.affinity_category.AffinityCategory
import com.elrilin.lips.domain.usecase.affinity_category.GetAffinityCategoriesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class OnboardingAffinityCategoryViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getAffinityCategoriesUseCase: GetAffinityCategoriesUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow<AffinityCategoryUiState>(AffinityCategoryUiState.Loading)
    val uiState: LiveData<AffinityCategoryUiState> = _uiState.asLiveData()

    init {
        fetchCategories()
    }

    private fun fetchCategories() {
        viewModelScope.launch {
            _uiState.value = AffinityCategoryUiState.Loading
            try {
                val affinityCategories: AffinityCategories = getAffinityCategoriesUseCase.get()
                val checkedAffinityCategoryIds = savedStateHandle.get<List<Int>>(KEY_CHECKED_AFFINITY_CATEGORY_ID)
                // Keeps the fetched list's order and drops saved ids that are missing from it.
                // With no saved ids, nothing is selected. For example, saved ids [7, 9, 3] over
                // categories 3, 5, 7 give [3, 7].
                _uiState.value = AffinityCategoryUiState.Success(affinityCategories, affinityCategories.categories.filter { checkedAffinityCategoryIds?.contains(it.id) == true })
            } catch (e: Throwable) {
                Timber.e(e)
                // Any failure of the fetch ends in Error, which the screen shows with a retry that
                // calls refresh.
                _uiState.value = AffinityCategoryUiState.Error
            }
        }
    }

    fun toggleCategory(affinityCategory: AffinityCategory) {
        // Taps outside Success are ignored. Categories are toggled by id: with A selected, tapping
        // B gives [A, B], and tapping A then gives [B].
        val uiState = _uiState.value as? AffinityCategoryUiState.Success ?: return
        val currentCategories = uiState.selectedCategories
        val nextCategories = if (currentCategories.any { it.id == affinityCategory.id }) {
            currentCategories.filterNot { it.id == affinityCategory.id }
        } else {
            currentCategories + affinityCategory
        }
        _uiState.value = uiState.copy(selectedCategories = nextCategories)
        // Saving the ids lets the next fetch restore the same selection.
        savedStateHandle[KEY_CHECKED_AFFINITY_CATEGORY_ID] = nextCategories.map { it.id }
    }

    fun refresh() {
        fetchCategories()
    }

    sealed interface AffinityCategoryUiState {
        object Loading : AffinityCategoryUiState
        object Error : AffinityCategoryUiState
        data class Success(
            val affinityCategories: AffinityCategories,
            val selectedCategories: List<AffinityCategory>
        ) : AffinityCategoryUiState
    }

    companion object {
        private const val KEY_CHECKED_AFFINITY_CATEGORY_ID = "checked_affinity_category_ids"
    }
}
