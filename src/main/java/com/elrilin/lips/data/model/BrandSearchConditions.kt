package com.elrilin.lips.data.model

/**
 * A brand search: the typed text, whether brands are picked for a product being added (so every
 * brand may match), and whether only brands sold in the shop are wanted.
 */
data class BrandSearchConditions(
    val query: String = "",
    val whileProductCreation: Boolean = false,
    val onlyCommerceBrand: Boolean = false,
) {
    /** The query of api/brands; a blank text and unset flags add no key. */
    fun createQueryMap(): Map<String, String> = buildMap {
        if (query.isNotBlank()) put("text", query)
        if (whileProductCreation) put("while_product_creation", "true")
        if (onlyCommerceBrand) put("only_commerce_brand", "true")
    }
}
