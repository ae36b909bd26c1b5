package com.elrilin.lips.data.model.instagram

import android.net.Uri
import com.elrilin.lips.domain.model.post.Movie

/**
 * An Instagram item brought in for a post: an image saved on the device (uri) or a video uploaded
 * as a movie.
 */
data class DownloadedInstagramMedia(
    val mediaType: InstagramMediaType,
    val uri: Uri?,
    val movie: Movie?,
)
