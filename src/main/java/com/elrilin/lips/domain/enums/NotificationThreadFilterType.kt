package com.elrilin.lips.domain.enums

/**
 * The filter of the notification list; value is the filter_type query value.
 */
enum class NotificationThreadFilterType(val value: String) {
    NONE(""),
    ACTIVITY("activity"),
    ANNOUNCEMENT("announcement");

    // Retrofit writes a query parameter with toString.
    override fun toString(): String = value

    companion object {
        fun fromValue(value: String?): NotificationThreadFilterType = entries.firstOrNull { it.value == value } ?: NONE
    }
}
