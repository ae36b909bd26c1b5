/*
 * Stand-in for Firebase Auth (firebase-auth), which no registry serves: the result of a sign-in.
 * Sign-in never succeeds here, so no result is ever made.
 */
package com.google.firebase.auth

/** What a successful provider sign-in gives: the provider's credential and profile. */
interface AuthResult {
    val credential: AuthCredential?
    val additionalUserInfo: AdditionalUserInfo?
}

/** A provider's credential, of the type its provider gives. */
interface AuthCredential

/** The provider's access token and, for OAuth 1 providers, its secret. */
interface OAuthCredential : AuthCredential {
    val accessToken: String?
    val secret: String?
}

/** The user's profile as the provider sent it. */
interface AdditionalUserInfo {
    val profile: Map<String, Any>?
}
