package com.elrilin.lips.domain.model.user

/**
 * How many years a professional has worked.
 */
data class YearsOfExperience(
    val value: Int,
)
