package com.elrilin.lips.domain.model.brand

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A brand chosen on one screen and handed to another.
 */
@Parcelize
data class BrandRef(
    val id: Long,
    val name: String,
) : Parcelable
