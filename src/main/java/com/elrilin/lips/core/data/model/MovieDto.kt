/*
 * Carries movie data and maps it into the domain Movie; with no SerializedName annotations, Gson
 * matches JSON keys to property names exactly.
 */
package com.elrilin.lips.core.data.model

import com.elrilin.lips.domain.enums.SoundStatusType
import com.elrilin.lips.domain.model.post.Movie

data class MovieDto(
    val url: String,
    val thumbUrl: String?,
    val thumbMovieUrl: String,
    val width: Int,
    val height: Int,
    val order: Int,
    val soundStatus: SoundStatusType?
) {
    fun toModel(): Movie {
        // As in MediumDto, a null thumbUrl falls back to url; the last three Movie arguments are
        // always null.
        return Movie(url, thumbUrl ?: url, thumbMovieUrl, width, height, order, soundStatus, null, null, null)
    }
}
