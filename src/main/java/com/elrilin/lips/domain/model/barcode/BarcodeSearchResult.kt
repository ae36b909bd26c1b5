package com.elrilin.lips.domain.model.barcode

import com.elrilin.lips.domain.model.product.Pattern

/**
 * The result of a barcode search: the product (and pattern) of the code, or, when no product has
 * it, a text to search for instead.
 */
sealed class BarcodeSearchResult {
    data class ProductFound(
        val productId: Long,
        val productPatternId: Int?,
        val patterns: List<Pattern>,
    ) : BarcodeSearchResult()

    data class TextFallback(val text: String) : BarcodeSearchResult()
}
