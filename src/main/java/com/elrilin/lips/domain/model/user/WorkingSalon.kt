package com.elrilin.lips.domain.model.user

/**
 * The salon a beauty professional works at, shown on their profile.
 */
data class WorkingSalon(
    val salonName: String = "",
    val jobTitle: String = "",
    val yearsOfExperience: YearsOfExperience? = null,
    val reservationUrl: String = "",
)
