package com.elrilin.lips.data.store

import com.elrilin.lips.data.model.User
import com.elrilin.lips.domain.enums.LoginType

/**
 * Keeps the current user in memory for the life of the process. The user comes from the API
 * (me, login, registration, user creation) and is cleared on deactivation.
 */
class MeStore private constructor() {

    @Volatile
    var user: User? = null

    /**
     * How the current user signed in; NONE for an anonymous user or when no user is stored.
     */
    val loginType: LoginType
        get() = user?.loginType ?: LoginType.NONE

    /**
     * True when the user has signed in with an account, not only as an anonymous user.
     */
    val isLoggedIn: Boolean
        get() = loginType != LoginType.NONE

    companion object {
        @JvmStatic
        val instance: MeStore = MeStore()
    }
}
