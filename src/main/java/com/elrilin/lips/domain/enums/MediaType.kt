package com.elrilin.lips.domain.enums

/**
 * The kind of a post medium or a picked file.
 */
enum class MediaType {
    IMAGE,
    VIDEO,
    UNKNOWN,
}
