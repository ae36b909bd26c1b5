package com.elrilin.lips.domain.enums

/**
 * What can be put in a clip folder. value is the API string; pathString is the plural path
 * segment used in URLs and written to JSON.
 */
enum class ClippableType(val value: String, val pathString: String) {
    POST("post", "posts"),
    PRODUCT("product", "products"),
    PRODUCT_PATTERN("product_pattern", "product_patterns"),
    UNDEFINED("", "");

    companion object {
        /**
         * Accepts either the value or the path string; anything else reads as UNDEFINED.
         */
        fun fromValue(value: String): ClippableType =
            entries.firstOrNull { it != UNDEFINED && (it.value == value || it.pathString == value) } ?: UNDEFINED
    }
}
