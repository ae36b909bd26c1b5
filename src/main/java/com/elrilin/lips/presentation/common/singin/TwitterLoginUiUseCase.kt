/*
 * Wraps one Firebase provider sign-in as observable state. login moves uiState to Loading, then
 * the Firebase task's listeners replace it with Success or Failure. Observers see each step in
 * order, and LiveData keeps the last one for late observers.
 */
package com.elrilin.lips.presentation.common.singin

import android.app.Activity
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider
import com.elrilin.lips.domain.model.login.LoginOAuthCredential
import com.elrilin.lips.resource.R

/**
 * Signs in with Twitter through Firebase and reports each step in [uiState]; a success carries the
 * credential that the app's own login and sharing take.
 */
class TwitterLoginUiUseCase(
    private val firebaseAuth: FirebaseAuth,
    private val provider: OAuthProvider,
) {
    sealed interface TwitterLoginUiState {
        object Initial : TwitterLoginUiState

        object Loading : TwitterLoginUiState

        data class Success(val result: LoginOAuthCredential.TwitterLoginAndShare) : TwitterLoginUiState

        data class Failure(val throwable: Throwable, @StringRes val messageResId: Int) : TwitterLoginUiState
    }

    private val mutableUiState = MutableLiveData<TwitterLoginUiState>(TwitterLoginUiState.Initial)
    val uiState: LiveData<TwitterLoginUiState> = mutableUiState

    /**
     * Opens the provider's sign-in over [activity]. A result without a token or a user id counts
     * as a failure.
     */
    fun login(activity: Activity) {
        // Loading is set synchronously before the sign-in screen opens. Setting value requires the
        // main thread, and Task listeners added without an executor also run there.
        mutableUiState.value = TwitterLoginUiState.Loading
        firebaseAuth.startActivityForSignInWithProvider(activity, provider)
            .addOnSuccessListener { authResult ->
                val credential = authResult.credential as? OAuthCredential
                // Both the profile's id_str and the access token are required; a missing secret
                // only becomes an empty string.
                val userId = authResult.additionalUserInfo?.profile?.get("id_str") as? String
                val token = credential?.accessToken
                mutableUiState.value = if (userId != null && token != null) {
                    TwitterLoginUiState.Success(
                        LoginOAuthCredential.TwitterLoginAndShare(
                            userId = userId,
                            token = token,
                            secret = credential?.secret.orEmpty(),
                        ),
                    )
                } else {
                    // Missing data and a Firebase error show the same message; only the throwable
                    // tells them apart.
                    TwitterLoginUiState.Failure(IllegalStateException("No Twitter credential"), R.string.f6)
                }
            }
            .addOnFailureListener { e ->
                mutableUiState.value = TwitterLoginUiState.Failure(e, R.string.f6)
            }
    }
}
