/*
 * Registers a user from an OAuth credential and reports the outcome to the UI through a one-shot
 * event stream. launchRegistration turns the credential into a request body, runs the Rx register
 * call on the IO scheduler, suspends on it from viewModelScope and passes the response to
 * handleResponse. handleResponse stores the returned user in preferences and in the shared MeStore
 * before posting success, so observers of eventsView can rely on the user being saved.
 */
package com.elrilin.lips.presentation.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.data.model.RegistrationRequestBody
import com.elrilin.lips.data.model.UserResponseBody
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.domain.enums.LoginType
import com.elrilin.lips.domain.model.login.LoginOAuthCredential
import com.elrilin.lips.domain.model.login.toRegistrationRequestBody
import com.elrilin.lips.domain.usecase.RegisterUseCase
import com.elrilin.lips.util.EventLiveData
import com.elrilin.lips.util.PrefUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

@HiltViewModel
class RegistrationViewModel @Inject constructor(private val registerUseCase: RegisterUseCase) : ViewModel() {
    /**
     * Errors toast their message here and still propagate, so launchRegistration also posts them
     * as a failure event.
     */
    fun register(body: RegistrationRequestBody): Single<UserResponseBody> =
        registerUseCase.register(body)
            .cast(UserResponseBody::class.java)
            .subscribeOn(Schedulers.io())
            .doOnError { showError(it) }

    private fun showError(e: Throwable) {
        ToastUtils.showShortToast(e.message)
    }

    private val events = EventLiveData<Result<LoginType>>()
    val eventsView: LiveData<Result<LoginType>> = events

    fun launchRegistration(credential: LoginOAuthCredential, loginType: LoginType) {
        viewModelScope.launch {
            try {
                val body = credential.toRegistrationRequestBody()
                val userResponseBody = register(body).await()
                handleResponse(userResponseBody, loginType)
            } catch (e: Throwable) {
                events.postValue(Result.failure(e))
            }
        }
    }

    fun handleResponse(
        userResponseBody: UserResponseBody,
        type: LoginType,
        function: (() -> Unit)? = null
    ) {
        // A non-empty server message is treated as a refusal: it is toasted and no event is
        // posted, neither success nor failure.
        if (!TextUtils.isEmpty(userResponseBody.message)) {
            ToastUtils.showShortToast(userResponseBody.message)
        } else {
            function?.invoke()
            // With no user in the response nothing is saved and no event is posted.
            userResponseBody.user?.let {
                PrefUtils.saveUserId(it.id)
                MeStore.instance.user = it
                events.postValue(Result.success(type))
            }
        }
    }
}
