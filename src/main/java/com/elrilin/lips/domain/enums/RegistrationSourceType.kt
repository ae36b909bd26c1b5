package com.elrilin.lips.domain.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The screen that opened registration; logName is the analytics and JSON value.
 */
sealed class RegistrationSourceType(val logName: String) : Parcelable {
    @Parcelize
    data object Setting : RegistrationSourceType("setting")

    @Parcelize
    data object PostCreateComplete : RegistrationSourceType("post_create_complete")

    @Parcelize
    data object UserProfile : RegistrationSourceType("user_profile")

    @Parcelize
    data object Unknown : RegistrationSourceType("unknown")
}
