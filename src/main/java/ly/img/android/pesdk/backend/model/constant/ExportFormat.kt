/*
 * Gives each export format its source type, MIME type and file extension. AUTO carries an unknown
 * source type and empty strings.
 */
package ly.img.android.pesdk.backend.model.constant

import ly.img.android.SourceType

/**
 * Enum to config an export format
 */
enum class ExportFormat(
        val sourceType: SourceType,
        val mimeType: String,
        val fileExtension: String
) {
    AUTO(SourceType.UNKNOWN, "", ""),
    IMAGE_JPEG(SourceType.IMAGE, "image/jpeg", ".jpg"),
    IMAGE_PNG(SourceType.IMAGE, "image/png", ".png"),
    /**
     * The MIME strings of the two video entries name the codec (AVC, VP8), not the container.
     */
    VIDEO_MP4(SourceType.VIDEO, "video/avc", ".mp4"),
    VIDEO_VP8(SourceType.VIDEO, "video/x-vnd.on2.vp8", ".webm"),
}
