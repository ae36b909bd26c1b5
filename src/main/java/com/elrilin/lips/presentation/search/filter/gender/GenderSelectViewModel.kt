/*
 * Holds the gender that the search filter's gender screen shows as selected, as a MutableStateFlow
 * exposed to the UI as LiveData. The starting value comes from the Gender stored under
 * "gender_key" in the SavedStateHandle, and each onItemClick then replaces it with the tapped
 * Gender.
 */
package com.elrilin.lips.presentation.search.filter.gender

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.enums.user_feature.Gender
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GenderSelectViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val stateFlow = MutableStateFlow(GenderSelectUiState())
    /**
     * asLiveData only collects the flow while the LiveData has an active observer, and it hands
     * the current state to a new observer.
     */
    val uiState: LiveData<GenderSelectUiState> =
        stateFlow.asLiveData()

    init {
        viewModelScope.launch {
            // requireNotNull throws IllegalArgumentException when no Gender was stored under
            // "gender_key".
            val gender = requireNotNull(savedStateHandle.get<Gender>("gender_key"))
            stateFlow.value = GenderSelectUiState(selectedGender = gender)
        }
    }

    fun onItemClick(gender: Gender) {
        viewModelScope.launch {
            stateFlow.value = stateFlow.value.withGender(gender)
        }
    }

    companion object

    /**
     * Until init writes the saved value, the state carries INIT_GENDER_FOR_SEARCH.
     */
    data class GenderSelectUiState(
        val selectedGender: Gender = Gender.INIT_GENDER_FOR_SEARCH
    ) {
        fun withGender(selectedGender: Gender): GenderSelectUiState =
            GenderSelectUiState(selectedGender = selectedGender)
    }
}
