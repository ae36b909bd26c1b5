/*
 * Drives a screen that removes a login method from the signed-in account. On creation it reads the
 * target user id from saved state, fetches the current user, and publishes Loading, then either
 * Success (nickname and login type) or Error. submitUnlink acts only from a Success state, calls
 * the unlink use case, and reports the outcome as a dialog inside that same Success state, which
 * dismissError clears. confirmed is a separate flag that the UI sets and observes.
 */
package com.elrilin.lips.presentation.unlinkuserauth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrilin.lips.domain.enums.LoginType
import com.elrilin.lips.domain.model.error.AppError
import com.elrilin.lips.domain.usecase.me.GetMeUseCase
import com.elrilin.lips.domain.usecase.user.UnlinkUserAuthUseCase
import com.elrilin.lips.resource.R

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class UnlinkUserAuthViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val unlinkUserAuthUseCase: UnlinkUserAuthUseCase,
    private val getMeUseCase: GetMeUseCase,
) : ViewModel() {

    /**
     * Construction throws IllegalArgumentException when saved state has no "user_id" entry, so the
     * screen must be opened with that argument.
     */
    private val userId: Long =
        savedStateHandle["user_id"] ?: throw IllegalArgumentException("Required value was null.")

    sealed interface UiState {
        data object Loading : UiState
        data class Error(val exception: Exception) : UiState
        data class Success(
            val userInfo: UserInfo,
            val isSubmitting: Boolean = false,
            val dialog: UnlinkUserAuthDialog? = null,
        ) : UiState
    }

    /**
     * Success always maps to one fixed string, while Error carries whichever string resource
     * submitUnlink picked from the failure type.
     */
    sealed class UnlinkUserAuthDialog(private val messageResId: Int) {
        data object Success : UnlinkUserAuthDialog(R.string.unlink_user_auth_success)

        data class Error(val errorMessageResId: Int) :
            UnlinkUserAuthDialog(errorMessageResId)
    }

    data class UserInfo(
        val userId: Long,
        val nickname: String,
        val loginType: LoginType,
    )

    private val mutableState = MutableLiveData<UiState>(UiState.Loading)
    val state: LiveData<UiState> = mutableState

    private val mutableConfirmed = MutableLiveData(false)
    val confirmed: LiveData<Boolean> = mutableConfirmed

    init {
        loadUserInfo()
    }

    private fun loadUserInfo() {
        viewModelScope.launch {
            mutableState.value = UiState.Loading
            try {
                // The signed-in user is fetched again rather than taken from the cache.
                val user = getMeUseCase.getMe()
                // The signed-in user must be the one this screen was opened for
                if (user.id != userId) {
                    // loadUserInfo runs only from init, so this Error state stays until the
                    // ViewModel is recreated.
                    mutableState.value = UiState.Error(IllegalStateException("User ID mismatch"))
                    return@launch
                }

                // A null name becomes an empty nickname rather than an error.
                mutableState.value = UiState.Success(
                    userInfo = UserInfo(
                        userId = user.id,
                        nickname = user.name ?: "",
                        loginType = user.loginType
                    )
                )
            } catch (e: Exception) {
                mutableState.value = UiState.Error(e)
            }
        }
    }

    fun dismissError() {
        val current = state.value
        if (current is UiState.Success) {
            // Clears either kind of dialog, success or error. In Loading or Error states nothing
            // changes.
            mutableState.value = current.copy(dialog = null)
        }
    }

    fun setConfirmed(confirmed: Boolean) {
        mutableConfirmed.value = confirmed
    }

    fun submitUnlink() {
        // Returns without effect while loading, after a load error, or while a request is already
        // running, so repeated taps send only one request.
        val current = state.value as? UiState.Success ?: return
        if (current.isSubmitting) return

        viewModelScope.launch {
            mutableState.value = current.copy(isSubmitting = true)

            try {
                unlinkUserAuthUseCase.unlinkUserAuth(userId = userId)
                // Both outcomes are built from the snapshot taken before launching, so
                // isSubmitting returns to false and any earlier dialog is replaced.
                mutableState.value = current.copy(
                    isSubmitting = false,
                    dialog = UnlinkUserAuthDialog.Success
                )
            } catch (e: Exception) {
                // For example, AppError.Timeout and AppError.Io both map to the generic network
                // message, and any exception not listed here maps to the unknown-error message.
                val messageResId = when (e) {
                    is AppError.NotFound -> R.string.unlink_user_auth_error_not_found
                    is AppError.Forbidden -> R.string.unlink_user_auth_error_forbidden
                    is AppError.Server -> R.string.unlink_user_auth_error_server
                    is AppError.Io, is AppError.Timeout -> R.string.error_network
                    else -> R.string.error_unknown
                }
                mutableState.value = current.copy(
                    isSubmitting = false,
                    dialog = UnlinkUserAuthDialog.Error(messageResId)
                )
            }
        }
    }
}
