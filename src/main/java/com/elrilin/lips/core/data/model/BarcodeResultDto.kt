/*
 * Barcode lookup result whose text, product and pattern id are all nullable.
 */
package com.elrilin.lips.core.data.model

data class BarcodeResultDto(
    val text: String?,
    val product: BarcodeProductDto?,
    val productPatternId: Int?,
)
