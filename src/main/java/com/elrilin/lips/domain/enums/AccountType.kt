package com.elrilin.lips.domain.enums

/**
 * The kind of account; value is the API string, and an unknown string reads as DEFAULT.
 */
enum class AccountType(val value: String) {
    DEFAULT("default"),
    OFFICIAL("official"),
    BRAND("brand"),
    MAGAZINE("magazine");

    companion object {
        fun fromValue(value: String): AccountType = entries.firstOrNull { it.value == value } ?: DEFAULT
    }
}
