package com.elrilin.lips.data.model

import com.elrilin.lips.domain.enums.SoundStatusType
import com.elrilin.lips.domain.model.post.Movie

/**
 * A movie of a post being sent (already uploaded to url), and its place among the post's media.
 */
data class PostMovieAttribute(
    val url: String,
    val thumbUrl: String,
    val width: Int,
    val height: Int,
    val soundStatus: SoundStatusType?,
    val order: Int,
) {
    constructor(movie: Movie, order: Int) : this(
        url = movie.url,
        thumbUrl = movie.thumbUrl,
        width = movie.width,
        height = movie.height,
        soundStatus = movie.soundStatus,
        order = order,
    )
}
