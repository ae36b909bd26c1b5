/*
 * Declares a listener that sets user state and a filter flag and exposes filter and mute state as
 * LiveData.
 */
package com.elrilin.lips.presentation.user

import androidx.lifecycle.LiveData
import com.elrilin.lips.presentation.user.detail.UserProfilePagerAdapter

interface UserFilterListener {
    fun setUserState(
        state: UserProfilePagerAdapter.State,
        isEnabled: Boolean,
    )

    fun setFilterEnabled(enabled: Boolean)

    val filterState: LiveData<*>

    val muteState: LiveData<*>
}
