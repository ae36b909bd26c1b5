package com.elrilin.lips.domain.enums

/**
 * The kind of a brand list; value is the type query value.
 */
enum class BrandsType(val value: String) {
    POPULAR("popular"),
    SUGGESTED("suggested"),
}
