package com.elrilin.lips.domain.model.post

import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.enums.SoundStatusType
import com.elrilin.lips.domain.model.Image
import kotlinx.collections.immutable.persistentListOf

/**
 * An image or movie of a post as the API gives it. For a movie, url is the movie and thumbUrl
 * its still image.
 */
data class Medium(
    val id: Int,
    val url: String,
    val width: Int,
    val height: Int,
    val thumbUrl: String,
    val smallUrl: String?,
    val thumbMovieUrl: String?,
    val order: Int,
    private val isImageMedium: Boolean,
    val soundStatus: SoundStatusType?,
    val base64Thumbnail: String?,
) {
    fun isImage(): Boolean = isImageMedium

    /**
     * The medium as an image or a movie item.
     */
    fun toMediaItem(): MediaItem = if (isImageMedium) {
        MediaItem(
            order = order,
            mediaType = MediaType.IMAGE,
            image = Image(url, smallUrl.orEmpty(), thumbUrl, width, height, order, persistentListOf()),
        )
    } else {
        MediaItem(
            order = order,
            mediaType = MediaType.VIDEO,
            movie = Movie(
                url = url,
                thumbUrl = thumbUrl,
                thumbMovieUrl = thumbMovieUrl.orEmpty(),
                width = width,
                height = height,
                order = order,
                soundStatus = soundStatus,
                base64Thumbnail = base64Thumbnail,
                movieUri = null,
                socialType = null,
            ),
        )
    }
}
