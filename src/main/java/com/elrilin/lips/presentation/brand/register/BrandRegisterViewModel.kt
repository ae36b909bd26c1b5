/*
 * Holds the brand-registration screen state and runs the post request. The UI state has two flags.
 * Name edits set whether submit is enabled, and a post sets isPosting around the use-case call.
 * Success and failure go out on two separate streams, brandResult and errorEvent, which the screen
 * observes.
 */
package com.elrilin.lips.presentation.brand.register

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.usecase.brand.PostNewBrandUseCase
import com.elrilin.lips.util.EventLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BrandRegisterViewModel @Inject constructor(
    private val postNewBrandUseCase: PostNewBrandUseCase,
    app: Application
) : AndroidViewModel(app) {
    private val _brandResult = EventLiveData<Brand>()
    val brandResult: LiveData<Brand> = _brandResult

    private val _errorEvent = EventLiveData<Throwable>()
    val errorEvent: LiveData<Throwable> = _errorEvent

    private val _uiState = MutableLiveData(BrandRegisterUiState())
    val uiState: LiveData<BrandRegisterUiState> = _uiState

    /**
     * The value starts non-null from the initial state, so the default here is only a fallback.
     */
    private fun getCurrentUiState(): BrandRegisterUiState = _uiState.value ?: BrandRegisterUiState()

    fun registerNewBrand(name: String) {
        viewModelScope.launch {
            // isPosting is set before the suspending call, so the progress group appears while the
            // post runs.
            _uiState.value = getCurrentUiState().copy(isPosting = true)
            try {
                val result = postNewBrandUseCase.postNewBrand(name)
                _brandResult.setValue(result)
            } catch (e: Exception) {
                _errorEvent.setValue(e)
            } finally {
                // Re-reads the current state rather than a copy taken before the post, so an
                // enabled flag changed by edits during the post is kept and only isPosting is
                // reset.
                _uiState.value = getCurrentUiState().copy(isPosting = false)
            }
        }
    }

    fun onNameInputChanged(input: String) {
        // Copies the current state, so isPosting is kept. For example, input "Foo" enables the
        // button and "  " disables it.
        _uiState.value = getCurrentUiState().copy(
            isSubmitButtonEnabled = input.isNotBlank()
        )
    }

    /**
     * Both flags default to false, so submit stays disabled until the first non-blank input.
     */
    data class BrandRegisterUiState(
        val isSubmitButtonEnabled: Boolean = false,
        val isPosting: Boolean = false
    )
}
