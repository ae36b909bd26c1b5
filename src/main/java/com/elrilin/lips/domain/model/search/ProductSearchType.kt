package com.elrilin.lips.domain.model.search

/**
 * How a product search matches; key is the search_type query value, and EMPTY sends none.
 */
enum class ProductSearchType(val key: String) {
    EMPTY(""),
    JAN_CODE("jan_code"),
}
