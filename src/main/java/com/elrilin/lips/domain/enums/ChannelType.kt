package com.elrilin.lips.domain.enums

/**
 * How the reviewer got the product; value is the API and database string.
 */
enum class ChannelType(val value: String) {
    PURCHASED("purchased"),
    MONITOR("monitor");

    companion object {
        /**
         * Null for an unknown or empty string.
         */
        fun fromValue(value: String?): ChannelType? = entries.firstOrNull { it.value == value }
    }
}
