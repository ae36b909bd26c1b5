package com.elrilin.lips.domain.enums

/**
 * The kind of a product link; value is the API string, and an unknown string reads as OTHERS.
 */
enum class ProductLinkType(val value: String) {
    OFFICIAL("official"),
    SHOP("shop"),
    OTHERS("others");

    companion object {
        fun fromValue(value: String?): ProductLinkType = entries.firstOrNull { it.value == value } ?: OTHERS
    }
}
