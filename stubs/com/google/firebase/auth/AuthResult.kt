/*
 * Stand-in for Firebase Auth (firebase-auth), which no registry serves: the result of a sign-in.
 * Sign-in never succeeds here, so no result is ever made.
 */
package com.google.firebase.auth

/** What a successful provider sign-in gives: the provider's credential and profile. */
interface AuthResult {
    val credential: OAuthCredential?
    val additionalUserInfo: AdditionalUserInfo?
}

/** The provider's access token and, for OAuth 1 providers, its secret. */
interface OAuthCredential {
    val accessToken: String?
    val secret: String?
}

/** The user's profile as the provider sent it. */
interface AdditionalUserInfo {
    val profile: Map<String, Any>?
}
