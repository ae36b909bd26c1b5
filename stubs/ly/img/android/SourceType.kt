// Stand-in for the photo-editor SDK's source type of a picked file.
package ly.img.android

import android.net.Uri

/**
 * Kind of media a source holds.
 */
enum class SourceType {
    UNKNOWN, IMAGE, VIDEO;

    companion object {
        /** The type of the file behind uri, from its MIME type. */
        @JvmStatic
        fun c(uri: Uri?): SourceType {
            val type = uri?.let { IMGLY.b()?.contentResolver?.getType(it) } ?: return UNKNOWN
            return when {
                type.startsWith("image/") -> IMAGE
                type.startsWith("video/") -> VIDEO
                else -> UNKNOWN
            }
        }
    }
}
