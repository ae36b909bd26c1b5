package com.elrilin.lips.domain.enums

/**
 * The screen a post creation started from; value is the analytics and API string.
 */
enum class PostCreateSourceType(val value: String) {
    FAB("fab"),
    EDIT("edit"),
    MESSAGE("message"),
    NOTIFICATION("notification"),
    CAMPAIGN_BANNER("campaign_banner"),
    WEB_VIEW_LINK("web_view_link");

    companion object {
        fun fromValue(value: String?): PostCreateSourceType = entries.firstOrNull { it.value == value } ?: FAB
    }
}
