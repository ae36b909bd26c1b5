package com.elrilin.lips.domain.enums

/**
 * Whether a posts list shows a tag or a pickup.
 */
enum class TagType {
    TAG,
    PICKUP,
}
