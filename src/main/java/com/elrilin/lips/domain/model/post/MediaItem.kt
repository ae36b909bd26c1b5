package com.elrilin.lips.domain.model.post

import android.net.Uri
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.enums.SocialType
import com.elrilin.lips.domain.model.Image

/**
 * An image or movie of a post, or a local file picked for a new post (then only uri is set).
 */
data class MediaItem(
    val order: Int = 0,
    val mediaType: MediaType,
    val image: Image? = null,
    val movie: Movie? = null,
    val uri: Uri? = null,
    val socialType: SocialType? = null,
)
