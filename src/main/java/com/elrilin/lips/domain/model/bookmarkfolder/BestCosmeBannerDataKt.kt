/*
 * Builds a banner cosmetic entry from a Product, preferring its first pattern's data.
 */
@file:JvmName("BestCosmeBannerDataKt")

package com.elrilin.lips.domain.model.bookmarkfolder

import com.elrilin.lips.domain.model.product.Product

internal fun Product.toBestCosmeBannerDataProductParam(): BestCosmeBannerData.CosmeticParam {
    val firstPattern = firstPattern
    // Without a first pattern, the name is empty and the pattern id becomes 0.
    val productPatternName = firstPattern?.name ?: ""
    return BestCosmeBannerData.CosmeticParam(
        productId = id,
        productPatternId = firstPattern?.id ?: 0,
        productName = name,
        productPatternName = productPatternName,
        brandName = brandName,
        imageUrl = if (productPatternName.isNotBlank()) {
            firstPattern?.imageUrl ?: ""
        } else {
            // A blank pattern name, including a missing first pattern, falls back to the product
            // thumbnail.
            thumbnailUrl
        },
    )
}
