/*
 * Product matched by a barcode, with its patterns, which default to an empty list.
 */
package com.elrilin.lips.core.data.model

data class BarcodeProductDto(
    val id: Int,
    val patterns: List<ProductPatternDto> = emptyList(),
)
