package com.elrilin.lips.data.model.commerce

import android.net.Uri
import com.elrilin.lips.domain.model.product.Product

/**
 * An extra button of a product's shop block and the page it opens.
 */
data class CommerceCustomButtonDto(
    val text: String = "",
    val url: String? = null,
    val enable: Boolean = false,
) {
    fun toModel(): Product.CommerceCustomButton = Product.CommerceCustomButton(
        text = text,
        url = url?.let(Uri::parse),
        enable = enable,
    )
}
