package com.elrilin.lips.domain.model

/**
 * A page of brands.
 */
data class Brands(
    val brands: List<Brand>,
)
