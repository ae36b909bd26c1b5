/*
 * Narrows ExportFormat to the two video choices, each wrapping its ExportFormat constant.
 */
package ly.img.android.pesdk.backend.model.constant

enum class VideoExportFormat(private val exportFormat: ExportFormat) {
    MP4(ExportFormat.VIDEO_MP4),
    VP8(ExportFormat.VIDEO_VP8)
}
