package com.elrilin.lips.domain.enums

/**
 * 바코드 스캐너를 연 화면. The name is what callers pass to the barcode intent factory and what
 * the scanner logs as its source.
 */
enum class BarcodeSource {
    SEARCH_RECOMMEND,
    SELECT_PRODUCT,
    SELECT_PRODUCT_DIALOG,
}
