package com.elrilin.lips.data.model.instagram

/**
 * The items of an Instagram album.
 */
data class InstagramMediaChildrenResponse(
    val data: List<InstagramMediaData>? = null,
)
