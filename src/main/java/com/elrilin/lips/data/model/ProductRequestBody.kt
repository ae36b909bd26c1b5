package com.elrilin.lips.data.model

/**
 * Body of POST api/products: a product the user adds because it is not listed yet.
 */
data class ProductRequestBody(
    val product: ProductRequestItem,
)
