package com.elrilin.lips.data.model.commerce

import com.elrilin.lips.domain.model.product.Product

/**
 * A warning shown on a product's shop block, with a link to details.
 */
data class WarningMessageDto(
    val mainText: String? = null,
    val subText: String? = null,
    val detailsText: String? = null,
    val detailsLink: String? = null,
) {
    fun toModel(): Product.WarningMessage = Product.WarningMessage(
        mainText = mainText,
        subText = subText,
        detailsText = detailsText,
        detailsLink = detailsLink,
    )
}
