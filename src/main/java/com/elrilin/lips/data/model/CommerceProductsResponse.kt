package com.elrilin.lips.data.model

import com.elrilin.lips.data.model.product.ProductDto

/**
 * Response of api/commerce/products: one page of a pick-up list's products, and the token of the
 * next page (null at the end).
 */
data class CommerceProductsResponse(
    val products: List<ProductDto> = emptyList(),
    val chainToken: String? = null,
)
