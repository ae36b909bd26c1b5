package com.elrilin.lips.domain.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How many years a professional has worked.
 */
@Parcelize
data class YearsOfExperience(
    val years: Int,
) : Parcelable
