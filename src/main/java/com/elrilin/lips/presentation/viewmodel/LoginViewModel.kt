/*
 * Signs the user in and keeps the login state. The view writes into email and password, and
 * loginWithEmail turns them into an email credential for login. login runs the use case in
 * viewModelScope and sets loadingRelay to true for the whole call. When the response carries no
 * message, saveLogin stores the token, the user id, the guest flag and the user in memory, then
 * fires loginSuccessRelay. createUser works on its own path, publishing the created or current
 * user through user. Failures show toasts rather than changing state.
 */
package com.elrilin.lips.presentation.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.data.model.User
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.domain.model.error.AppError
import com.elrilin.lips.domain.model.login.LoginOAuthCredential
import com.elrilin.lips.domain.usecase.LoginUseCase
import com.elrilin.lips.domain.usecase.me.GetMeUseCase
import com.elrilin.lips.domain.usecase.user.CreateUserUseCase
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.PrefUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val getMeUseCase: GetMeUseCase,
    private val createUserUseCase: CreateUserUseCase
) : ViewModel() {
    /**
     * Read only when loginWithEmail runs; a null value is sent as an empty string, with no
     * validation here.
     */
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    private val mutableUser = MutableLiveData<com.elrilin.lips.domain.model.user.User?>()
    val user: LiveData<com.elrilin.lips.domain.model.user.User?> get() = mutableUser

    /**
     * Emits once per saveLogin; subscribers that attach later do not get past emissions.
     */
    val loginSuccessRelay = PublishRelay.create<Unit>()
    /**
     * Starts at false, so a new subscriber gets the current loading flag at once.
     */
    val loadingRelay = BehaviorRelay.createDefault(false)

    /**
     * All stores are written before accept, so observers reacting to success already see the saved
     * token and user.
     */
    private fun saveLogin(authToken: String, loginUser: User) {
        PrefUtils.saveAuthToken(authToken)
        PrefUtils.saveUserId(loginUser.id)
        PrefUtils.setGuestMode(false)
        MeStore.instance.user = loginUser
        loginSuccessRelay.accept(Unit)
    }

    fun createUser() {
        viewModelScope.launch {
            try {
                val user = createUserUseCase.createUser(shouldCreateDeepLink = false).user
                if (user != null) {
                    mutableUser.value = user.toModel()
                } else {
                    // A null user gets the same toast as a generic failure.
                    ToastUtils.showToastResource(R.string.g6)
                }
            } catch (e: AppError.AlreadyLoggedIn) {
                val me = getMeUseCase.getMe(init = true)
                mutableUser.value = me
            } catch (e: Exception) {
                ToastUtils.showToastResource(R.string.g6)
            }
        }
    }

    fun login(credential: LoginOAuthCredential) {
        // Set before the launch, so loading is already true when login returns.
        loadingRelay.accept(true)
        viewModelScope.launch {
            try {
                val loginResponse = loginUseCase.execute(credential)
                // Runs after a successful execute and before the message check, so a response with
                // a message still clears the old state.
                PrefUtils.clearLoginState()

                // A null or empty message counts as success; if user is then null, nothing is
                // saved and no toast appears.
                if (TextUtils.isEmpty(loginResponse.message)) {
                    loginResponse.user?.let { user ->
                        saveLogin(loginResponse.authToken, user)
                    }
                } else {
                    ToastUtils.showShortToast(loginResponse.message)
                }
            } catch (e: Exception) {
                if (e is AppError.Unauthorized) {
                    ToastUtils.showToastResource(R.string.f6)
                } else {
                    ToastUtils.showToastResource(R.string.g6)
                }
            } finally {
                // Resets loading after success, error or cancellation.
                loadingRelay.accept(false)
            }
        }
    }

    fun loginWithEmail() {
        val email = email.value ?: ""
        val password = password.value ?: ""

        val credential = LoginOAuthCredential.Email(
            email = email,
            password = password
        )
        login(credential)
    }
}
