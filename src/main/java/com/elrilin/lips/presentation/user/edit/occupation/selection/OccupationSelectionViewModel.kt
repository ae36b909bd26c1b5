/*
 * Keeps two independent StateFlows, exposed as LiveData: the loading state of the occupation list
 * and the user's selection input. fetchOccupations loads the list once through the use case,
 * merges occupations flagged as selected into the current selection, then publishes Success, or
 * Error on an exception. reload forces a new fetch by first dropping back to Loading. Toggling,
 * setting visibility and bulk replacement change only the input state and never the list.
 */
package com.elrilin.lips.presentation.user.edit.occupation.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.model.user.Occupation
import com.elrilin.lips.domain.usecase.user.GetOccupationsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OccupationSelectionViewModel @Inject constructor(
    private val getOccupationsUseCase: GetOccupationsUseCase
) : ViewModel() {
    sealed interface OccupationSelectionUiState {
        object Loading : OccupationSelectionUiState
        data class Error(val exception: Exception) : OccupationSelectionUiState
        data class Success(val occupations: List<Occupation>) : OccupationSelectionUiState
    }

    data class OccupationSelectionInputUiState(
        val selectedOccupations: Set<Occupation> = setOf(),
        val isPublic: Boolean = true
    ) {
        /**
         * Sorts by id so the text does not depend on set order; ids 3 "Chef" and 1 "Actor" give
         * "Actor, Chef", and an empty selection gives an empty string.
         */
        fun getSelectedOccupationNames(): String =
            selectedOccupations.sortedBy { it.id }
                .joinToString(", ") { it.name }
    }

    private val _uiState = MutableStateFlow<OccupationSelectionUiState>(OccupationSelectionUiState.Loading)
    val uiStateLiveData: LiveData<OccupationSelectionUiState> = _uiState.asLiveData()

    private val _inputState = MutableStateFlow(OccupationSelectionInputUiState())
    val inputStateLiveData: LiveData<OccupationSelectionInputUiState> = _inputState.asLiveData()

    private fun resetToLoading() {
        _uiState.value = OccupationSelectionUiState.Loading
        fetchOccupations()
    }

    fun fetchOccupations() {
        // Skip if the occupations are already loaded
        if (_uiState.value is OccupationSelectionUiState.Success) {
            return
        }
        
        viewModelScope.launch {
            try {
                val occupations = getOccupationsUseCase.getOccupations()
                
                val currentState = _inputState.value
                // Adds the fetched items flagged isSelected to the existing selection instead of
                // replacing it, so choices made before the fetch completes are kept.
                val updatedSelectedOccupations = currentState.selectedOccupations.toMutableSet().apply {
                    addAll(occupations.filter { it.isSelected })
                }
                
                _inputState.value = currentState.copy(selectedOccupations = updatedSelectedOccupations)
                // The merged selection is written before Success is set.
                _uiState.value = OccupationSelectionUiState.Success(occupations)
            } catch (e: Exception) {
                _uiState.value = OccupationSelectionUiState.Error(e)
            }
        }
    }

    fun reload() {
        // Needed because fetchOccupations returns early once the state is Success.
        resetToLoading()
    }

    fun setPublic(isPublic: Boolean) {
        val currentState = _inputState.value
        _inputState.value = currentState.copy(isPublic = isPublic)
    }

    /**
     * Replaces the entire selection and the visibility flag, discarding anything merged from a
     * fetch.
     */
    fun updateInputState(occupations: List<Occupation>, isPublic: Boolean) {
        _inputState.value = OccupationSelectionInputUiState(
            selectedOccupations = occupations.toSet(),
            isPublic = isPublic
        )
    }

    fun toggleOccupation(occupation: Occupation) {
        val currentState = _inputState.value
        // Removes the occupation if present, otherwise adds it: from {A}, toggling B gives {A, B},
        // then toggling A gives {B}.
        val updatedOccupations = currentState.selectedOccupations.toMutableList().apply {
            if (contains(occupation)) remove(occupation) else add(occupation)
        }.toSet()
        
        _inputState.value = currentState.copy(selectedOccupations = updatedOccupations)
    }
}
