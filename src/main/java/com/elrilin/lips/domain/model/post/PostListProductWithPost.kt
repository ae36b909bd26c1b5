/*
 * Holds a post's media and derives two values from them: the media items sorted by order, and a
 * thumbnail URL taken from the first of those items.
 */
package com.elrilin.lips.domain.model.post

import com.elrilin.lips.domain.enums.MediaType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class PostListProductWithPost(
    val media: ImmutableList<Medium>
) {
    /**
     * Computed once when the object is built; it is declared in the body, so it is left out of
     * equals and copy.
     */
    val mediaItems = media
        .map { it.toMediaItem() }
        .sortedBy { it.order }
        .toImmutableList()

    /**
     * Null when there are no media; an image uses its image thumbUrl, and any other type uses its
     * movie thumbUrl.
     */
    val thumbnailUrl
        get() = mediaItems.firstOrNull()?.let {
            when (it.mediaType) {
                MediaType.IMAGE -> it.image?.thumbUrl
                else -> it.movie?.thumbUrl
            }
        }
}
