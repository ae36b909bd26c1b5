package com.elrilin.lips.util

import android.content.ContentResolver
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.webkit.MimeTypeMap
import com.elrilin.lips.AppContextHolder
import com.elrilin.lips.domain.enums.MediaType

/**
 * 로컬 미디어 파일 정보.
 */
object FileUtils {
    /** Size in pixels and length in milliseconds; all 0 when the file cannot be read. */
    data class VideoInfo(
        val width: Int,
        val height: Int,
        val timeInMillis: Long,
    )

    fun getVideoInfo(uri: Uri): VideoInfo {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(AppContextHolder.getContext(), uri)
            fun read(key: Int) = retriever.extractMetadata(key)?.toLongOrNull() ?: 0L
            val rotation = read(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
            val width = read(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt()
            val height = read(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt()
            // A portrait video is stored turned; its shown size swaps width and height.
            if (rotation == 90L || rotation == 270L) {
                VideoInfo(height, width, read(MediaMetadataRetriever.METADATA_KEY_DURATION))
            } else {
                VideoInfo(width, height, read(MediaMetadataRetriever.METADATA_KEY_DURATION))
            }
        } catch (e: RuntimeException) {
            VideoInfo(0, 0, 0L)
        } finally {
            retriever.release()
        }
    }

    /**
     * IMAGE or VIDEO by the MIME type the content resolver reports, or by the file extension for
     * file uris; UNKNOWN otherwise.
     */
    fun getMediaType(uri: Uri): MediaType {
        val mimeType = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            AppContextHolder.getContext().contentResolver.getType(uri)
        } else {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase(),
            )
        }.orEmpty()
        return when {
            mimeType.startsWith("image/") -> MediaType.IMAGE
            mimeType.startsWith("video/") -> MediaType.VIDEO
            else -> MediaType.UNKNOWN
        }
    }
}
