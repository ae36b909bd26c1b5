// Stand-in for the photo-editor SDK's storage helper: output files of an export and publishing
// them to the gallery, through the platform's MediaStore.
package ly.img.android.pesdk.utils

import android.app.Activity
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import ly.img.android.PESDK
import ly.img.android.pesdk.backend.model.constant.ExportFormat

/**
 * Creates the gallery entry an export is written to, and tells the gallery when it is done.
 */
object StorageUtils {

    /** Creates a pending gallery image named fileName in subDirectory; the callback gets its URI, or null. */
    @JvmStatic
    fun createOutputUri(activity: Activity, format: ExportFormat, subDirectory: String, fileName: String, callback: (Uri?) -> Unit) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName + format.fileExtension)
            put(MediaStore.Images.Media.MIME_TYPE, format.mimeType)
            put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/$subDirectory")
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        callback(
            try {
                activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            } catch (e: Exception) {
                null
            }
        )
    }

    /** Ends the pending state of a gallery entry, so the gallery shows it. */
    @JvmStatic
    fun publishToGallery(uri: Uri) {
        val values = ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }
        try {
            PESDK.b().contentResolver.update(uri, values, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
