package com.elrilin.lips.domain.enums

/**
 * How an announcement body is shown; an unknown string reads as PLAIN_TEXT.
 */
enum class AnnouncementFormatType(val value: String) {
    PLAIN_TEXT("plain_text"),
    WEB_VIEW("web_view");

    companion object {
        fun fromValue(value: String): AnnouncementFormatType = entries.firstOrNull { it.value == value } ?: PLAIN_TEXT
    }
}
