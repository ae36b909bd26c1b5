package com.elrilin.lips.domain.model.home2024.smallbanner

/**
 * What a small banner leads to; typeString is the raw type from the API, and an unknown one
 * reads as OTHERS.
 */
enum class SmallBannerType(val value: String) {
    CLIP_FOLDER("clip_folder"),
    LIPS_POINT("lips_point"),
    DIAGNOSIS("diagnosis"),
    WEBVIEW("webview"),
    OTHERS("");

    companion object {
        fun fromValue(value: String?): SmallBannerType = entries.firstOrNull { it.value == value } ?: OTHERS
    }
}
