package com.elrilin.lips.domain.enums

/**
 * The screen that opened the barcode scanner; passed as a Serializable extra and by name.
 */
enum class BarcodeSource {
    SEARCH_RECOMMEND,
    SELECT_PRODUCT,
    SELECT_PRODUCT_DIALOG,
}
