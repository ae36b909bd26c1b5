/*
 * Reads the settings screen's user id from saved state and runs the profile share flow.
 * onClickShareProfile shows progress and fetches a share URL. The screen observes uiState, opens a
 * share sheet when userShareUrl is non-null, and then calls onShareUrlShown. State is held in a
 * MutableStateFlow and exposed as LiveData.
 */
package com.elrilin.lips.presentation.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.model.user.UserShareUrl
import com.elrilin.lips.domain.usecase.user.GetUserShareUrlUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SettingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getUserShareUrlUseCase: GetUserShareUrlUseCase
) : ViewModel() {
    data class ShareUiState(
        val isProgressVisible: Boolean = false,
        val userShareUrl: UserShareUrl? = null
    )

    /**
     * Throws IllegalArgumentException when the view model is built if "user_id" is missing from
     * saved state.
     */
    val userId: Long = requireNotNull(savedStateHandle.get<Long>("user_id"))

    /**
     * Built once from userId, so 42 gives {"user_id" to "42"}.
     */
    val queryParams: HashMap<String, String> = hashMapOf("user_id" to userId.toString())

    private val mutableUiState = MutableStateFlow(ShareUiState())

    val uiState: LiveData<ShareUiState> = mutableUiState.asLiveData()

    fun onClickShareProfile() {
        /**
         * Set synchronously, so progress appears before the request starts.
         */
        mutableUiState.value = mutableUiState.value.copy(isProgressVisible = true)
        viewModelScope.launch {
            try {
                val userShareUrl = getUserShareUrlUseCase.getUserShareUrl(userId)
                // Copies from the current value, so isProgressVisible stays true until the finally
                // block clears it.
                mutableUiState.value = mutableUiState.value.copy(userShareUrl = userShareUrl)
            } catch (e: Exception) {
                // A failed lookup leaves the share URL unchanged.
            } finally {
                mutableUiState.value = mutableUiState.value.copy(isProgressVisible = false)
            }
        }
    }

    /**
     * The share sheet for the URL has been opened; clearing it keeps it from opening again.
     */
    fun onShareUrlShown() {
        mutableUiState.value = mutableUiState.value.copy(userShareUrl = null)
    }
}
