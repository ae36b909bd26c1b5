// Stand-in for the photo-editor SDK's image file formats.
package ly.img.android.pesdk.backend.decoder

/**
 * Format of an image source, from its MIME type.
 */
enum class ImageFileFormat {
    JPEG, PNG, GIF, WEBP, UNSUPPORTED;

    companion object {
        @JvmStatic
        fun fromMimeType(mimeType: String?): ImageFileFormat = when (mimeType?.lowercase()) {
            "image/jpeg", "image/jpg" -> JPEG
            "image/png" -> PNG
            "image/gif" -> GIF
            "image/webp" -> WEBP
            else -> UNSUPPORTED
        }
    }
}
