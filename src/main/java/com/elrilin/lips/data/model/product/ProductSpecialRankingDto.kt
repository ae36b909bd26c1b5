package com.elrilin.lips.data.model.product

import com.elrilin.lips.domain.model.product.ProductSpecialRanking

/**
 * A special ranking (an award) the product won; emblemAvailable says it has an emblem to show,
 * highlight that it is the one to stress.
 */
data class ProductSpecialRankingDto(
    val name: String = "",
    val imageUrl: String? = null,
    val emblemAvailable: Boolean = false,
    val highlight: Boolean = false,
) {
    fun toModel(): ProductSpecialRanking = ProductSpecialRanking(
        name = name,
        imageUrl = imageUrl,
        emblemAvailable = emblemAvailable,
        highlight = highlight,
    )
}
