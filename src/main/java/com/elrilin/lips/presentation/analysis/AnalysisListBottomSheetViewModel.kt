/*
 * Fetches the diagnosis results once, when the view model is created, and publishes the outcome as
 * a state that starts at Loading and then becomes either Success or Error. The state is held in a
 * StateFlow and reaches the UI through LiveData, so an observer that subscribes later still gets
 * the latest state.
 */
package com.elrilin.lips.presentation.analysis

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.model.user.DiagnosisResults
import com.elrilin.lips.domain.usecase.home.GetDiagnosisResultUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AnalysisListBottomSheetViewModel @Inject constructor(
    private val getDiagnosisResultUseCase: GetDiagnosisResultUseCase,
) : ViewModel() {
    private val uiStateFlow = MutableStateFlow<AnalysisListBottomSheetUiState>(AnalysisListBottomSheetUiState.Loading)
    val uiStateLiveData = uiStateFlow.asLiveData()

    init {
        viewModelScope.launch {
            try {
                val diagnosisResult = getDiagnosisResultUseCase.getDiagnosisResult()
                uiStateFlow.value = AnalysisListBottomSheetUiState.Success(diagnosisResult)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                uiStateFlow.value = AnalysisListBottomSheetUiState.Error(e)
            }
        }
    }

    sealed interface AnalysisListBottomSheetUiState {
        object Loading : AnalysisListBottomSheetUiState
        data class Success(val results: DiagnosisResults) : AnalysisListBottomSheetUiState
        data class Error(val exception: Exception) : AnalysisListBottomSheetUiState
    }
}
