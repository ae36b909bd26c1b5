package com.elrilin.lips.data.model.clipfolder

/**
 * One of the four thumbnails of a clip folder cell; an empty slot has no url.
 */
data class ClipFolderThumbnail(
    val url: String? = null,
)
