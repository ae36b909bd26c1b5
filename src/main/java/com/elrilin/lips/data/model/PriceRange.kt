package com.elrilin.lips.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A price filter of a search, as slider steps (see SearchConditions.PRICE_RANGE_MIN and
 * PRICE_RANGE_MAX).
 */
@Parcelize
data class PriceRange(
    val maxPrice: Int,
    val minPrice: Int,
) : Parcelable
