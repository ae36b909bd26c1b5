package com.elrilin.lips.data.model.request

/**
 * Body of POST api/favorite_categories.
 */
data class CategoryIdParam(
    val categoryId: Long,
)
