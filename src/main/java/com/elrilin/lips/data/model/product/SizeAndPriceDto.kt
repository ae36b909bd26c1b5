package com.elrilin.lips.data.model.product

import com.elrilin.lips.domain.model.product.Product

/**
 * One size of a product with its price, as one text.
 */
data class SizeAndPriceDto(
    val sizeAndPrice: String? = null,
) {
    /** Only for entries with a text; ProductDto drops the others first. */
    fun toModel(): Product.SizeAndPrice = Product.SizeAndPrice(sizeAndPrice = sizeAndPrice.orEmpty())
}
