package com.elrilin.lips.domain.enums

/**
 * A badge shown beside a user name; null for an unknown string.
 */
enum class UserBadge(val value: String) {
    OFFICIAL("official"),
    BRAND("brand"),
    CREATOR("creator"),
    UNDEFINED("");

    companion object {
        fun fromValue(value: String?): UserBadge? = entries.firstOrNull { it.value == value }
    }
}
