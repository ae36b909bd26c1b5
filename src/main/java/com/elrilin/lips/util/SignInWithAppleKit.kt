package com.elrilin.lips.util

import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import com.elrilin.lips.data.model.AppleJwtToken
import com.elrilin.lips.data.model.AppleUid
import java.util.UUID

object SignInWithAppleKit {
    data class Result(
        val idToken: AppleJwtToken,
        val firstName: String?,
        val uid: AppleUid?,
    )

    @JvmStatic
    fun buildLoginUri(remoteNonce: String) = buildAuthorizeUri(remoteNonce, "android_login")
    @JvmStatic
    fun buildSignUpUri(remoteNonce: String) = buildAuthorizeUri(remoteNonce, "android_sign_up")

    /**
     * Builds the Apple authorize URI. The generated `state` is stored so that the
     * callback can be verified in [parseCallbackResult].
     */
    private fun buildAuthorizeUri(
        remoteNonce: String,
        path: String,
    ): Uri {
        /**
         * The last path segment tells the callback endpoint whether this is a login or a sign-up.
         */
        var redirectUri = "https://app.example/"
        redirectUri = redirectUri.toUri().buildUpon().run {
            this.path("users/sign_in_with_apple_callbacks/$path")
            build()
        }.toString()

        /**
         * A new request overwrites the stored state, so only the callback of the latest request is
         * accepted.
         */
        val state = "${AppInfoProvider.appPackageName}:${UUID.randomUUID()}"
        PrefUtils.saveAppleSignInState(state)

        val uri = "https://appleid.apple.com/auth/authorize".toUri().buildUpon().apply {
            appendQueryParameter("response_type", "code id_token")
            appendQueryParameter("client_id", "YOUR_APPLE_SERVICE_ID")
            appendQueryParameter("redirect_uri", redirectUri)
            // Apple requires form_post when the name scope is requested.
            appendQueryParameter("response_mode", "form_post")
            appendQueryParameter("scope", "name")
            appendQueryParameter("nonce", remoteNonce)
            appendQueryParameter("state", state)
        }
        return uri.build()
    }

    /**
     * Returns a copy of the intent without its data, so the callback is not handled again.
     */
    @JvmStatic
    fun clearIntentData(intent: Intent): Intent = Intent(intent).setData(null)

    /**
     * Reads `first_name`, `state`, `id_token` and `uid` from the callback intent.
     */
    @JvmStatic
    fun parseCallbackResult(intent: Intent?): Result? {
        val callback = isAppleCallback(intent)
        if (!callback) return null

        val data = intent?.data ?: return null
        val firstName = data.getQueryParameter("first_name")?.also { PrefUtils.saveAppleSignInFirstName(it) }
        val state = data.getQueryParameter("state") ?: return null
        // Reject callbacks whose state does not match the one stored when the request was built
        if (state != PrefUtils.loadAppleSignInState()) return null

        // A missing id_token gives an empty token rather than a null result.
        val idToken = data.getQueryParameter("id_token") ?: ""
        val uid = data.getQueryParameter("uid")
        // Clearing after a match means a repeated callback no longer matches and returns null.
        PrefUtils.clearAppleSignInState()

        return Result(AppleJwtToken(idToken), firstName, uid?.let(::AppleUid))
    }

    @JvmStatic
    fun isAppleCallback(intent: Intent?): Boolean {
        val data = intent?.data ?: return false
        // Only the lips scheme with a sign_in_with_apple path counts, so other deep links are
        // ignored.
        val isSuccess = data.scheme == "lips"
            && data.path?.contains("/sign_in_with_apple") == true
        return isSuccess
    }
}
