package com.elrilin.lips.domain.enums

/**
 * The ad slot whose showing frequency is counted per user; value is the API path segment.
 */
enum class UserAdFrequencyIdent(val value: String) {
    SPLASH("splash"),
}
