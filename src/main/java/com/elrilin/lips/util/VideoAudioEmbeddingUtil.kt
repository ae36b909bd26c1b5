/*
 * Classifies strings as video or audio by exact membership in fixed lists, and classifies a URL by
 * its file extension.
 */
package com.elrilin.lips.util

import android.media.MediaFormat
import android.webkit.MimeTypeMap

object VideoAudioEmbeddingUtil {
    /**
     * Mixes the extension mp4 with MIME strings such as video/avc, so isVideoMime accepts either
     * form.
     */
    private val videoMimeTypes = listOf(
        "mp4",
        MediaFormat.MIMETYPE_VIDEO_H263,
        MediaFormat.MIMETYPE_VIDEO_MPEG4,
        MediaFormat.MIMETYPE_VIDEO_AVC,
        MediaFormat.MIMETYPE_VIDEO_VP8,
        MediaFormat.MIMETYPE_VIDEO_HEVC,
        MediaFormat.MIMETYPE_VIDEO_VP9,
    )
    private val audioMimeTypes = listOf(
        MediaFormat.MIMETYPE_AUDIO_AAC,
        MediaFormat.MIMETYPE_AUDIO_AMR_NB,
        MediaFormat.MIMETYPE_AUDIO_AMR_WB,
        MediaFormat.MIMETYPE_AUDIO_VORBIS,
    )
    fun isVideoMime(mime: String) = videoMimeTypes.contains(mime)
    fun isAudioMime(mime: String) = audioMimeTypes.contains(mime)
    fun isVideoUrl(url: String): Boolean {
        // A URL ending in clip.mp4 yields mp4, the only entry here that an extension can equal.
        val mime = MimeTypeMap.getFileExtensionFromUrl(url)!!
        return isVideoMime(mime)
    }
}
