package com.elrilin.lips.domain.model.product

/**
 * A special ranking or award a product won; emblemAvailable tells whether it has an emblem to
 * show, highlight whether it is the one featured.
 */
data class ProductSpecialRanking(
    val name: String,
    val imageUrl: String?,
    val emblemAvailable: Boolean,
    val highlight: Boolean,
)
