package com.elrilin.lips.data.model

import com.elrilin.lips.domain.model.product.Product

/**
 * The short form of a product that rankings carry.
 */
data class ProductOptimized(
    val id: Long = 0,
    val brandName: String = "",
    val name: String = "",
    val price: String? = null,
    val imageUrl: String? = null,
    val thumbnailUrl: String? = null,
    val rate: Float = 0f,
    val postCount: Int = 0,
    val clipCount: Int = 0,
    val folderCount: Int = 0,
) {
    /** A Product marked as optimized, so a later full product does not overwrite its counts. */
    fun toModel(): Product = Product(
        id = id,
        brandName = brandName,
        name = name,
        price = price.orEmpty(),
        priceText = price.orEmpty(),
        rate = rate,
        postCount = postCount,
        clipCount = clipCount,
        _imageUrl = imageUrl,
        thumbnailUrl = thumbnailUrl.orEmpty(),
        folderCount = folderCount,
        isOptimized = true,
    )
}
