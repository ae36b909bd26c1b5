/*
 * Carries one shop entry and copies it into the product model's NormalPurchaseSite.
 */
package com.elrilin.lips.data.model.product

import com.elrilin.lips.domain.model.product.Product

/**
 * A shop selling the product.
 */
data class PurchaseSiteDto(
    val url: String = "",
    val title: String? = null,
    val type: Product.PurchaseType? = null,
    val promotionNotice: String? = null,
) {
    /**
     * Every field passes through unchanged; a null title, type or promotionNotice stays null.
     */
    fun toModel(): Product.NormalPurchaseSite = Product.NormalPurchaseSite(
        url = url,
        title = title,
        type = type,
        promotionNotice = promotionNotice,
    )
}
