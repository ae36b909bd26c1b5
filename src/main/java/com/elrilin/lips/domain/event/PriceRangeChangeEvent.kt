/*
 * Data class event carrying one PriceRangeType, so equality compares that value.
 */
package com.elrilin.lips.domain.event

import com.elrilin.lips.domain.enums.PriceRangeType

data class PriceRangeChangeEvent(
    val priceRange: PriceRangeType
)
