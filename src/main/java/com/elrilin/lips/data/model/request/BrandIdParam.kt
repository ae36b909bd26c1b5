package com.elrilin.lips.data.model.request

/**
 * Body of POST api/favorite_brands.
 */
data class BrandIdParam(
    val brandId: Long,
)
