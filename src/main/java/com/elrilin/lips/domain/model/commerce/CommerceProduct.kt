package com.elrilin.lips.domain.model.commerce

/**
 * A product sold in the shop as part of a bundle.
 */
data class CommerceProduct(
    val id: Long,
    val name: String,
    val imageUrl: String,
    val price: Int?,
)
