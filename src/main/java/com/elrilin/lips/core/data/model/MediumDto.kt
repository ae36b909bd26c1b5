/*
 * Holds one media item parsed from JSON, with Gson mapping the snake_case keys through the
 * SerializedName annotations, and turns it into the domain Medium through toModel.
 */
package com.elrilin.lips.core.data.model

import com.google.gson.annotations.SerializedName
import com.elrilin.lips.domain.enums.SoundStatusType
import com.elrilin.lips.domain.model.post.Medium

data class MediumDto(
    val id: Int,
    val url: String,
    val width: Int,
    val height: Int,
    @SerializedName("thumb_url")
    val thumbUrl: String?,
    @SerializedName("small_url")
    val smallUrl: String?,
    @SerializedName("thumb_movie_url")
    val thumbMovieUrl: String,
    val order: Int,
    @SerializedName("is_image")
    val isImage: Boolean,
    @SerializedName("sound_status")
    val soundStatus: SoundStatusType?
){
    fun toModel(): Medium {
        // A null thumbUrl falls back to the full url, so Medium still gets a thumbnail when the
        // payload lacks one; smallUrl passes through unchanged, and the last argument is always
        // null.
        return Medium(id, url, width, height, thumbUrl ?: url, smallUrl, thumbMovieUrl, order, isImage, soundStatus, null)
    }
}
