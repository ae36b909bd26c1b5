package com.elrilin.lips.domain.enums

/**
 * Whether a home tab shows an image banner; anything else reads as NOTHING.
 */
enum class TabBannerType(val value: String) {
    IMAGE_BANNER("image_banner"),
    NOTHING("");

    companion object {
        fun fromValue(value: String?): TabBannerType = entries.firstOrNull { it.value == value } ?: NOTHING
    }
}
