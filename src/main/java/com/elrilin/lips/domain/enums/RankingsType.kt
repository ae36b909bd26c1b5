package com.elrilin.lips.domain.enums

/**
 * The kind of a user ranking; value is the API path segment.
 */
enum class RankingsType(val value: String) {
    WEEKLY("weekly"),
    MONTHLY("monthly"),
}
