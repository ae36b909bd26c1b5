package com.elrilin.lips.data.model.product

/**
 * Response of api/products/{product_id}/clipped_status: whether the product (or a pattern of
 * it) is in any of the user's folders.
 */
data class ClippedStatusDto(
    val isClipped: Boolean = false,
)
