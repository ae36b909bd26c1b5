/*
 * Backs the deactivation screen. On creation it loads the reason list into uiState, and the screen
 * can reload it through retry after an Error. The chosen reason and the typed text are held in
 * selectedReason and feedbackText, set through selectReason and updateFeedbackText.
 * submitDeactivation sends both, sets submitting while the call runs, and then raises a Success or
 * Error dialog that stays until dismissDialog clears it. The load state lives in a StateFlow
 * exposed as LiveData, while the other fields are plain LiveData.
 */
package com.elrilin.lips.presentation.deactivation

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.model.user.DeactivationReason
import com.elrilin.lips.domain.usecase.user.DeactivateUserUseCase
import com.elrilin.lips.domain.usecase.user.GetDeactivationReasonListUseCase
import com.elrilin.lips.resource.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DeactivationViewModel
@Inject
constructor(
    private val getDeactivationReasonListUseCase: GetDeactivationReasonListUseCase,
    private val deactivateUserUseCase: DeactivateUserUseCase,
) : ViewModel() {
    sealed interface DeactivationUiState {
        data object Loading : DeactivationUiState

        data class Success(val reasonList: List<DeactivationReason>) : DeactivationUiState

        data class Error(val exception: Exception) : DeactivationUiState
    }

    // messageResId holds the string resource each dialog shows, so the screen can draw either
    // variant from this one field.
    sealed class DeactivationDialog(@param:StringRes val messageResId: Int) {
        data object Success : DeactivationDialog(R.string.x2)

        data object Error : DeactivationDialog(R.string.y2)
    }

    // Starts at Loading, so the screen shows progress until the first fetch in init sets a result.
    private val uiStateFlow = MutableStateFlow<DeactivationUiState>(DeactivationUiState.Loading)
    val uiState = uiStateFlow.asLiveData()

    // Starts empty, and submitDeactivation sends it as it stands.
    private val feedbackTextState = MutableLiveData("")
    val feedbackText: LiveData<String> get() = feedbackTextState

    private val selectedReasonState = MutableLiveData<DeactivationReason?>(null)
    val selectedReason: LiveData<DeactivationReason?> get() = selectedReasonState

    private val dialogState = MutableLiveData<DeactivationDialog?>(null)
    val dialog: LiveData<DeactivationDialog?> get() = dialogState

    private val submittingState = MutableLiveData(false)
    val submitting : LiveData<Boolean> get() = submittingState

    // Sets Loading before each fetch, so a retry after Error shows progress again. Any Exception
    // from the use case becomes Error and does not escape the coroutine.
    private suspend fun fetchDeactivationResult() {
        uiStateFlow.value = DeactivationUiState.Loading
        try {
            val result = getDeactivationReasonListUseCase.getDeactivationReasonList()
            uiStateFlow.value = DeactivationUiState.Success(result)
        } catch (e: Exception) {
            uiStateFlow.value = DeactivationUiState.Error(e)
        }
    }

    fun submitDeactivation() {
        viewModelScope.launch {
            // If no reason is selected, the call does nothing: submitting is not set and no dialog
            // appears.
            val feedback = selectedReasonState.value ?: return@launch
            // Missing feedback text is sent as an empty string
            val reason = feedbackTextState.value.orEmpty()

            submittingState.value = true

            try {
                // Mind the names: feedback is the selected reason, and its value is what gets
                // passed, while reason is the typed text.
                deactivateUserUseCase.deactivateUser(feedback.value, reason)
                dialogState.value = DeactivationDialog.Success
            } catch (e: Exception) {
                dialogState.value = DeactivationDialog.Error
            } finally {
                // finally resets submitting after both success and failure.
                submittingState.value = false
            }
        }
    }

    fun dismissDialog() {
        dialogState.value = null
    }

    fun selectReason(reason: DeactivationReason) {
        selectedReasonState.value = reason
    }

    fun updateFeedbackText(newText: String) {
        feedbackTextState.value = newText
    }

    // Each call starts a new fetch. If calls overlap, each writes its own result, so the last one
    // to finish sets the state.
    fun retry() {
        viewModelScope.launch {
            fetchDeactivationResult()
        }
    }

    init {
        viewModelScope.launch {
            fetchDeactivationResult()
        }
    }
}
