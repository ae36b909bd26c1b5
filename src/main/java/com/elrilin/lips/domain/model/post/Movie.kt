/*
 * Describes one video attached to a post: its URLs, pixel size, display order, sound permission
 * and source, plus values derived from them for layout and upload handling.
 */
package com.elrilin.lips.domain.model.post

import android.net.Uri
import com.elrilin.lips.domain.enums.SocialType
import com.elrilin.lips.domain.enums.SoundStatusType

data class Movie(
    val url: String,
    val thumbUrl: String,
    val thumbMovieUrl: String,
    val width: Int,
    val height: Int,
    val order: Int,
    /**
     * null 일 경우 ALLOW
     */
    val soundStatus: SoundStatusType?,
    val base64Thumbnail: String?,
    val movieUri: Uri?,
    val socialType: SocialType?
) {
    /**
     * A zero width gives 1 to avoid dividing by zero; for example, 1080x1920 gives about 1.78.
     */
    val heightRatio: Float get() = if (width == 0) 1f else height.toFloat() / width.toFloat()

    /**
     * [thumbUrl]이 http로 시작하면 [thumbUrl]을, 그렇지 않으면 [url]을 반환합니다.
     */
    fun getHttpThumbUrl() = if (!thumbUrl.startsWith("http")) url else thumbUrl

    /**
     * 10 % 안넘으면 true
     */
    fun isScaledWidthDiffLessThan10Per(containerWidth: Float, containerHeight: Float): Boolean {
        // For example, a 300x400 container with ratio 1.78 gives a scaled width of 225 and a diff
        // of -75, so the result is true; it is false only when the scaled width exceeds the
        // container width by more than 30.
        val scaledWidth = containerHeight / heightRatio
        val diff = scaledWidth - containerWidth

        return diff <= (containerWidth * WIDTH_10_PERCENT)
    }

    /**
     * Only Instagram movies that also carry a local Uri skip compression.
     */
    val skipCompression: Boolean
        get() = socialType == SocialType.INSTAGRAM && movieUri != null

    /**
     * A null status counts as allowed, since only FORBIDDEN blocks sound.
     */
    val isSoundAllowed: Boolean
        get() = soundStatus != SoundStatusType.FORBIDDEN

    companion object {
        private const val WIDTH_10_PERCENT = 0.1
    }
}
