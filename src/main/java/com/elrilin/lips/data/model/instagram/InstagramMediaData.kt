package com.elrilin.lips.data.model.instagram

/**
 * One media item of the user's Instagram account: a photo, a video or an album of them.
 */
data class InstagramMediaData(
    val id: String? = null,
    val mediaType: String? = null,
    val mediaUrl: String? = null,
    val thumbnailUrl: String? = null,
) {
    /** An unknown or missing type is taken as an image. */
    fun mediaType(): InstagramMediaType =
        InstagramMediaType.entries.firstOrNull { it.value == mediaType } ?: InstagramMediaType.IMAGE
}
