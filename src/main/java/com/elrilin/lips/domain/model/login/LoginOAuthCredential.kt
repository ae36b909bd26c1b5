package com.elrilin.lips.domain.model.login

import com.elrilin.lips.data.model.RegistrationRequestBody
import com.elrilin.lips.domain.enums.LoginType

/**
 * What a user signs in or signs up with: the provider's user id, token and secret.
 */
sealed class LoginOAuthCredential {
    abstract val userId: String
    abstract val token: String
    abstract val secret: String
    abstract val provider: LoginType

    /**
     * An email sign-in carries the address as the user id and the password as the token.
     */
    data class Email(
        val email: String,
        val password: String,
    ) : LoginOAuthCredential() {
        override val userId: String get() = email
        override val token: String get() = password
        override val secret: String get() = ""
        override val provider: LoginType get() = LoginType.EMAIL
    }

    /**
     * A Twitter sign-in, which also lets the app share posts to Twitter.
     */
    data class TwitterLoginAndShare(
        override val userId: String,
        override val token: String,
        override val secret: String,
    ) : LoginOAuthCredential() {
        override val provider: LoginType get() = LoginType.TWITTER
    }

    /**
     * A sign-in with another provider.
     */
    data class OAuth(
        override val userId: String,
        override val token: String,
        override val secret: String,
        override val provider: LoginType,
    ) : LoginOAuthCredential()
}

/**
 * The sign-up body for this credential, with no profile fields.
 */
fun LoginOAuthCredential.toRegistrationRequestBody(): RegistrationRequestBody = RegistrationRequestBody(
    uid = userId,
    token = token,
    secret = secret,
    provider = provider.value,
    name = "",
    nickname = "",
    bio = "",
    profileImgUrl = "",
)
