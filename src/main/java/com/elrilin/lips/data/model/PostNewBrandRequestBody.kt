package com.elrilin.lips.data.model

/**
 * Body of POST api/brands: a brand the user adds because it is not listed yet.
 */
data class PostNewBrandRequestBody(
    val name: String,
)
