/*
 * Carries the first-shown shop entry from the API and converts it to the product model's
 * PrimaryPurchaseSite through toModel.
 */
package com.elrilin.lips.data.model.product

import com.elrilin.lips.core.data.model.ImageDto
import com.elrilin.lips.domain.model.product.Product

/**
 * The shop shown first for the product, with its banner image.
 */
data class PrimaryPurchaseSiteDto(
    val url: String = "",
    val type: Product.PurchaseType? = null,
    val title: String? = null,
    val promotionNotice: String? = null,
    val image: ImageDto? = null,
) {
    /**
     * Only the image needs converting, through its own toModel. A null image stays null, and the
     * other fields pass through as they are.
     */
    fun toModel(): Product.PrimaryPurchaseSite = Product.PrimaryPurchaseSite(
        url = url,
        type = type,
        title = title,
        promotionNotice = promotionNotice,
        image = image?.toModel(),
    )
}
