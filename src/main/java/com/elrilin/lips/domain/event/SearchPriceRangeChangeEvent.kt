/*
 * Data class event whose PriceRange may be null, which subscribers must handle.
 */
package com.elrilin.lips.domain.event

import com.elrilin.lips.data.model.PriceRange

data class SearchPriceRangeChangeEvent(
    val priceRange: PriceRange?
)
