package com.elrilin.lips.data.model.commerce

import com.elrilin.lips.domain.model.product.Product

/**
 * A line of a product's price table; type "strong" marks a line to stand out.
 */
data class PriceTableDto(
    val title: String = "",
    val text: String = "",
    val type: String? = null,
) {
    /** An unknown type is shown as a normal line. */
    fun toModel(): Product.PriceTable = Product.PriceTable(
        title = title,
        text = text,
        type = Product.PriceTable.Type.fromValue(type) ?: Product.PriceTable.Type.NORMAL,
    )
}
