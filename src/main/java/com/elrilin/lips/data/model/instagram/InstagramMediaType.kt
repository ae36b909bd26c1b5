package com.elrilin.lips.data.model.instagram

/**
 * The kind of an Instagram media item, as the Instagram API names it in media_type.
 */
enum class InstagramMediaType(val value: String) {
    IMAGE("IMAGE"),
    VIDEO("VIDEO"),
    CAROUSEL_ALBUM("CAROUSEL_ALBUM"),
}
