/*
 * Holds the working-salon form state for the occupation registration screen. It starts from the
 * saved-state entry "working_salon", or from a default salon when that entry is absent. Each
 * setter replaces the whole UI state with a copy of the salon, and the UI observes that state as
 * LiveData. validate sets the error flag from the reservation URL check, and clearError or
 * handleBack resets it. Years of experience is also kept in a separate salon copy, so
 * refreshYearsOfExperience can restore it.
 */
package com.elrilin.lips.presentation.user.edit.occupation.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elrilin.lips.domain.model.user.WorkingSalon
import com.elrilin.lips.domain.model.user.YearsOfExperience
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class OccupationRegistrationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    data class OccupationRegistrationInputUiState(
        val workingSalon: WorkingSalon = WorkingSalon(),
        val isError: Boolean = false
    )

    /**
     * Only setYearsOfExperience updates salon. The other setters change just the flow, so this
     * keeps the last chosen years of experience.
     */
    private var salon: WorkingSalon = savedStateHandle.get<WorkingSalon>("working_salon") ?: WorkingSalon()

    private val stateFlow = MutableStateFlow(OccupationRegistrationInputUiState(workingSalon = salon))
    val uiState: LiveData<OccupationRegistrationInputUiState> = stateFlow.asLiveData()

    fun validate(): Boolean {
        /**
         * Returns true when the URL is invalid. The flag stays set until clearError, handleBack or
         * a later validate clears it.
         */
        val hasError = !stateFlow.value.workingSalon.isValidReservationUrlFormat()
        stateFlow.value = stateFlow.value.copy(isError = hasError)
        return hasError
    }

    fun clearError() {
        stateFlow.value = stateFlow.value.copy(isError = false)
    }

    fun handleBack(onBackPressed: () -> Unit) {
        // The error is cleared before the callback runs, so no stale error stays in the state.
        stateFlow.value = stateFlow.value.copy(isError = false)
        onBackPressed()
    }

    fun setJobTitle(jobTitle: String) {
        stateFlow.value = stateFlow.value.copy(workingSalon = stateFlow.value.workingSalon.copy(jobTitle = jobTitle))
    }

    fun setName(name: String) {
        stateFlow.value = stateFlow.value.copy(workingSalon = stateFlow.value.workingSalon.copy(salonName = name))
    }

    fun setReservationUrl(reservationUrl: String) {
        stateFlow.value = stateFlow.value.copy(workingSalon = stateFlow.value.workingSalon.copy(reservationUrl = reservationUrl))
    }

    fun refreshYearsOfExperience() {
        // Takes the value from salon, which drops any years value that did not come through
        // setYearsOfExperience.
        stateFlow.value = stateFlow.value.copy(workingSalon = stateFlow.value.workingSalon.copy(yearsOfExperience = salon.yearsOfExperience))
    }

    fun setYearsOfExperience(yearsOfExperience: YearsOfExperience) {
        // Updating salon here as well keeps later refreshes in step with this choice.
        salon = salon.copy(yearsOfExperience = yearsOfExperience)
        stateFlow.value = stateFlow.value.copy(workingSalon = stateFlow.value.workingSalon.copy(yearsOfExperience = yearsOfExperience))
    }

    companion object
}
