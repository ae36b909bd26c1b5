package com.elrilin.lips.data.model.request

/**
 * Body of PUT .../products/{product_id}/product_and_pattern_ids: the product and its patterns to
 * keep in the folder.
 */
data class ProductClipParam(
    val productIds: List<Long>,
    val productPatternIds: List<Long>,
)
