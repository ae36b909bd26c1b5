package com.elrilin.lips.domain.enums

/**
 * A tab of the home screen; value is the tab code from the API and in deep links, and an unknown
 * code reads as UNKNOWN.
 */
enum class TabType(val value: String) {
    POPULAR("popular"),
    LATEST("latest"),
    TIMELINE("timeline"),
    PERSONALIZED("personalized"),
    ARTICLE("article"),
    USER_RANKING("user_ranking"),
    HASHTAG_CAMPAIGN("hashtag_campaign"),
    CLIP("clip"),
    PRESENT("present"),
    PRESENT_WEBVIEW("present_webview"),
    EVENT_WEBVIEW("event_webview"),
    ARTICLE_WEBVIEW("article_webview"),
    WEBVIEW_FIRST("webview_first"),
    WEBVIEW_SECOND("webview_second"),
    WEBVIEW_THIRD("webview_third"),
    WEBVIEW_FOURTH("webview_fourth"),
    UNKNOWN("");

    companion object {
        fun fromValue(value: String?): TabType = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
