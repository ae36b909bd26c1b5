package com.elrilin.lips.domain.model.user

import android.os.Parcelable
import android.util.Patterns
import kotlinx.parcelize.Parcelize

/**
 * The salon a beauty professional works at, shown on their profile.
 */
@Parcelize
data class WorkingSalon(
    val salonName: String = "",
    val jobTitle: String = "",
    val yearsOfExperience: YearsOfExperience? = null,
    val reservationUrl: String = "",
) : Parcelable {
    /**
     * An empty reservation URL is allowed; any other must be a web URL.
     */
    fun isValidReservationUrlFormat(): Boolean =
        reservationUrl.isEmpty() || Patterns.WEB_URL.matcher(reservationUrl).matches()
}
