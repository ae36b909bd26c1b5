/*
 * Narrows ExportFormat to the image choices, each entry wrapping its ExportFormat constant.
 */
package ly.img.android.pesdk.backend.model.constant

enum class ImageExportFormat(private val exportFormat: ExportFormat) {
    AUTO(ExportFormat.AUTO),
    JPEG(ExportFormat.IMAGE_JPEG),
    PNG(ExportFormat.IMAGE_PNG)
}
