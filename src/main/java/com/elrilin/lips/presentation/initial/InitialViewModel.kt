package com.elrilin.lips.presentation.initial

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.PublishRelay
import com.elrilin.lips.domain.model.error.AppError
import com.elrilin.lips.domain.model.error.LoginError
import com.elrilin.lips.domain.usecase.me.GetMeUseCase
import com.elrilin.lips.domain.usecase.user.CreateUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The welcome screen: "Start" creates an anonymous user and then asks for the onboarding, the
 * login link asks for the login screen. A failed start is reported as a [LoginError], and retry
 * runs it again.
 */
@HiltViewModel
class InitialViewModel @Inject constructor(
    application: Application,
    private val createUserUseCase: CreateUserUseCase,
    private val getMeUseCase: GetMeUseCase,
) : AndroidViewModel(application) {

    private val mutableIsLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = mutableIsLoading

    private val mutableShowOnboarding = MutableLiveData(false)
    val showOnboarding: LiveData<Boolean> = mutableShowOnboarding

    private val mutableLoginError = MutableLiveData<LoginError?>()
    val loginError: LiveData<LoginError?> = mutableLoginError

    private val webViewRequestRelay = PublishRelay.create<Unit>()

    /**
     * One value each time the login link is tapped.
     */
    fun webViewRequests(): Observable<Unit> = webViewRequestRelay.hide()

    fun onLoginTapped() {
        webViewRequestRelay.accept(Unit)
    }

    /**
     * Creates the user; once it exists, the onboarding is asked for. A second tap while a request
     * runs is ignored.
     */
    fun createUser() {
        if (mutableIsLoading.value == true) return
        mutableIsLoading.value = true
        viewModelScope.launch {
            try {
                try {
                    createUserUseCase.createUser(shouldCreateDeepLink = true)
                } catch (e: AppError.AlreadyLoggedIn) {
                    // A user is stored already: it goes on when the server still knows it, and is
                    // offered a reset otherwise.
                    try {
                        getMeUseCase.getMe(init = true)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: AppError.UnavailableUser) {
                        throw e
                    } catch (e: Exception) {
                        Timber.e(e)
                        mutableLoginError.value = LoginError.ResetMe
                        return@launch
                    }
                }
                mutableShowOnboarding.value = true
            } catch (e: CancellationException) {
                throw e
            } catch (e: AppError.UnavailableUser) {
                mutableLoginError.value = LoginError.Unavailable
            } catch (e: Exception) {
                Timber.e(e)
                mutableLoginError.value = LoginError.NetworkError(e)
            } finally {
                mutableIsLoading.value = false
            }
        }
    }

    /**
     * Runs the start again after an error.
     */
    fun retry() {
        createUser()
    }
}
