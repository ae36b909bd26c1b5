/*
 * Stand-in for Firebase Auth (firebase-auth), which no registry serves: names the sign-in
 * provider for FirebaseAuth.startActivityForSignInWithProvider.
 */
package com.google.firebase.auth

/** A sign-in provider, by its id (such as "twitter.com"). */
class OAuthProvider private constructor(val providerId: String) {

    class Builder internal constructor(private val providerId: String) {
        fun build(): OAuthProvider = OAuthProvider(providerId)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String): Builder = Builder(providerId)
    }
}
