package com.elrilin.lips.domain.enums

/**
 * Where an image banner leads; rawValue is the API string, and an unknown string reads as DEFAULT.
 */
enum class ImageBannerType(val rawValue: String) {
    ARTICLE("article"),
    CAMPAIGN("campaign"),
    HASHTAG_CAMPAIGN("hashtag_campaign"),
    COMMERCE_SELECTION("commerce_selection"),
    COMMERCE_PICKUP("commerce_pickup"),
    SAMPLE_CAMPAIGN("sample_campaign"),
    ADVERTISING("advertising"),
    PRODUCT("product"),
    CONTEST("contest"),
    WEBVIEW("webview"),
    NO_TRANSITION("no_transition"),
    NONE("none"),
    DEFAULT("");

    /**
     * A banner that leads nowhere is not clickable.
     */
    fun canClick(): Boolean = this != NO_TRANSITION && this != NONE

    companion object {
        fun fromValue(value: String): ImageBannerType = entries.firstOrNull { it.rawValue == value } ?: DEFAULT
    }
}
