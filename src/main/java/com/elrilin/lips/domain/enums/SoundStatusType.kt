package com.elrilin.lips.domain.enums

/**
 * Whether a movie may play its sound; an unknown string reads as ALLOW.
 */
enum class SoundStatusType(val value: String) {
    ALLOW("allow"),
    FORBIDDEN("forbidden");

    companion object {
        fun fromValue(value: String): SoundStatusType = entries.firstOrNull { it.value == value } ?: ALLOW
    }
}
