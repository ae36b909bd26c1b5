package com.elrilin.lips.data.model.product

import com.elrilin.lips.data.model.category.CategoryDto
import com.elrilin.lips.domain.model.product.ProductRanking

/**
 * The product's rank in a category ranking; filter is the ranking filter (key to value) it ranks
 * under, if any. ProductRankingDtoDeserializer builds it.
 */
data class ProductRankingDto(
    val rank: Int,
    val name: String,
    val categoryId: Long,
    val filter: Pair<String, String>?,
    val category: CategoryDto?,
) {
    fun toModel(): ProductRanking = ProductRanking(
        rank = rank,
        name = name,
        categoryId = categoryId,
        filter = filter,
        category = category?.toModel(),
    )
}
