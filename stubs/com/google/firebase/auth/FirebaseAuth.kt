/*
 * Stand-in for Firebase Auth (firebase-auth), which no registry serves: a sign-in service that
 * is not available. Every sign-in fails, so the callers' failure path runs.
 */
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException

/** Sign-in for one Firebase app. */
class FirebaseAuth private constructor() {

    /** Would open the provider's sign-in screen; here the task fails at once. */
    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> =
        Tasks.forException(FirebaseException("Sign-in with ${provider.providerId} is not available"))

    companion object {
        private val instances = HashMap<String, FirebaseAuth>()

        /** One instance per Firebase app. */
        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseAuth =
            synchronized(instances) { instances.getOrPut(app.name) { FirebaseAuth() } }
    }
}
