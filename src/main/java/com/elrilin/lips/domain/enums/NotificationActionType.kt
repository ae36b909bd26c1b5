/*
 * Lists every action a notification can name, each bound to its wire string, and fromValue turns a
 * received string back into one of these entries.
 */
package com.elrilin.lips.domain.enums

/**
 * What a notification opens; value is the API string, and an unknown string reads as UNKNOWN.
 */
enum class NotificationActionType(val value: String) {
    NO_ACTION("no_action"),
    NOTIFICATION("notification"),
    POST_SHOW("post_show"),
    POST_CREATE("post_create"),
    USER_SHOW("user_show"),
    USER_RANKING("user_ranking"),
    PRODUCT_SHOW("product_show"),
    PRODUCT_RANKING("product_ranking"),
    PRODUCT_PATTERNS("product_patterns"),
    PRESENT_INDEX("present_index"),
    PRESENT_SHOW("present_show"),
    ARTICLE_INDEX("article_index"),
    ARTICLE_SHOW("article_show"),
    ANNOUNCEMENT_SHOW("announcement_show"),
    CALENDAR_SHOW("calendar_show"),
    LIPS_POINT("lips_point"),
    COMMERCE_PICKUP("commerce_pickup"),
    TAGS("tags"),
    MOVE_TO_TAB("move_to_tab"),
    EVENT_WEBVIEW("event_webview"),
    ARTICLE_WEBVIEW("article_webview"),
    WEBVIEW_FIRST("webview_first"),
    WEBVIEW_SECOND("webview_second"),
    WEBVIEW_THIRD("webview_third"),
    WEBVIEW_FOURTH("webview_fourth"),
    WEBVIEW_URL_SHOW("webview_url_show"),
    HASHTAG_CAMPAIGN_SHOW("hashtag_campaign_show"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Matching is exact and case-sensitive over entries in declaration order, so "Post_Show",
         * an empty string or null all give UNKNOWN, as does the literal "unknown".
         */
        fun fromValue(value: String?): NotificationActionType = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
