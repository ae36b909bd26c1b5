/*
 * Gson-mapped media entry that turns into a MediaItem. The isImage flag decides whether its shared
 * fields build an ImageDto or a Movie. heightRatio gives the display proportions.
 */
package com.elrilin.lips.domain.model.post

import com.google.gson.annotations.SerializedName
import com.elrilin.lips.domain.enums.SocialType
import com.elrilin.lips.domain.enums.SoundStatusType
import com.elrilin.lips.core.data.model.ImageDto
import com.elrilin.lips.domain.model.post.Movie

data class Medium(
    val id: Int,
    val url: String,
    val width: Int,
    val height: Int,
    @SerializedName("thumb_url") val thumbUrl: String,
    @SerializedName("small_url") val smallUrl: String?,
    @SerializedName("thumb_movie_url") val thumbMovieUrl: String,
    val order: Int,
    @SerializedName("is_image") val isImage: Boolean,
    @SerializedName("sound_status") val soundStatus: SoundStatusType?,
    val socialType: SocialType?
) {
    /**
     * A missing smallUrl becomes an empty string, because ImageDto receives a non-null value here.
     */
    private fun toImage() = ImageDto(url, smallUrl.orEmpty(), thumbUrl, width, height, order)

    private fun toMovie() =
        Movie(
            url,
            thumbUrl,
            thumbMovieUrl,
            width,
            height,
            order,
            soundStatus,
            null,
            null,
            socialType
        )

    /**
     * Height per unit of width, for example 1350 / 1080 = 1.25; a width of 0 returns 1f instead of
     * dividing by zero.
     */
    val heightRatio get() = if (width == 0) 1f else height.toFloat() / width

    fun toMediaItem() = if (isImage) MediaItem(toImage()) else MediaItem(toMovie())
}
