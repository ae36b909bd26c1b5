/*
 * Loads the signed-in user's email details when the view model is created, then validates and
 * submits a new address, publishing screen state, form text, field error, a submitting flag and a
 * one-shot toast as LiveData. A load goes through getMeUseCase into updateUiState, which also
 * records the user id that submitEmailChange needs, so a submit only goes out after a load has
 * returned a user. The screen should call clearToastMessage once it has shown a toast.
 */
package com.elrilin.lips.presentation.setting

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.usecase.me.GetMeUseCase
import com.elrilin.lips.domain.usecase.me.UpdateEmailUseCase
import com.elrilin.lips.old.service.LIPSAnalyticsService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
internal class EmailChangeViewModel @Inject constructor(
    private val getMeUseCase: GetMeUseCase,
    private val updateEmailUseCase: UpdateEmailUseCase
) : ViewModel() {

    /**
     * Set only when updateUiState receives a non-null user; while it is null, a valid submit
     * returns without calling the use case.
     */
    private var _userId: Long? = null

    // UI State
    private val _uiState = MutableLiveData<EmailChangeUiState>(EmailChangeUiState.Loading)
    val uiState: LiveData<EmailChangeUiState> = _uiState

    // Form State
    private val _email = MutableLiveData("")
    val email: LiveData<String> = _email

    private val _emailError = MutableLiveData<String?>(null)
    val emailError: LiveData<String?> = _emailError

    // Submit State
    private val _isSubmitting = MutableLiveData(false)
    val isSubmitting: LiveData<Boolean> = _isSubmitting

    // Toast message
    private val _toastMessage = MutableLiveData<ToastMessage?>(null)
    val toastMessage: LiveData<ToastMessage?> = _toastMessage

    /**
     * LiveData hands its latest value to each new observer, so a toast left in place would be
     * shown again when the screen re-subscribes.
     */
    fun clearToastMessage() {
        _toastMessage.value = null
    }

    sealed class ToastMessage {
        data object Success : ToastMessage()
        data object Error : ToastMessage()
    }

    init {
        loadUserData()
    }

    private fun updateUiState(user: User?) {
        if (user != null) {
            _userId = user.id
            val unconfirmedEmail = user.unconfirmedEmail?.takeIf {
                it.isNotEmpty() && user.pendingReconfirmation == true
            }
            _uiState.value = EmailChangeUiState.Success(
                currentEmail = user.email ?: "",
                pendingEmail = unconfirmedEmail
            )
        } else {
            _uiState.value = EmailChangeUiState.Success(currentEmail = "", pendingEmail = null)
        }
    }

    /**
     * Every call launches a new coroutine, and uiState is not set back to Loading while it runs.
     */
    fun loadUserData() {
        viewModelScope.launch {
            try {
                val user = getMeUseCase.getMe(false)
                updateUiState(user)
            } catch (e: Exception) {
                Timber.e(e, "Failed to load user data")
                updateUiState(null)
            }
        }
    }

    /**
     * Typing clears any error left by an earlier submit.
     */
    fun onEmailChanged(email: String) {
        _email.value = email
        _emailError.value = null
    }

    fun submitEmailChange() {
        val emailValue = _email.value.orEmpty().trim()

        if (!emailValue.isValidEmail()) {
            _emailError.value = "有効なメールアドレスを入力してください"
            return
        }

        val userId = _userId ?: return

        _isSubmitting.value = true
        _emailError.value = null

        viewModelScope.launch {
            try {
                val updatedUser = updateEmailUseCase.updateEmail(userId, emailValue)
                // The user returned by the update refreshes the shown current and pending email
                // before the field is cleared.
                updateUiState(updatedUser)
                _email.value = ""
                _toastMessage.value = ToastMessage.Success
                LIPSAnalyticsService.logEvent(LogEventType.USER_SETTING_CELL_TAP, label = "emailChangeSubmit")
            } catch (e: Exception) {
                Timber.e(e, "Failed to update email")
                // On failure the typed email stays in the field so it can be sent again.
                _toastMessage.value = ToastMessage.Error
            } finally {
                // Runs after both success and failure, so the submitting flag is always reset.
                _isSubmitting.value = false
            }
        }
    }

    private fun String.isValidEmail(): Boolean {
        return isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
    }

}
