// Stand-in for the photo-editor SDK's intent helpers.
package ly.img.android.pesdk.ui.utils

import android.content.Intent

/**
 * Intents the editor starts.
 */
object IntentUtils {
    /** An intent that picks an image (several, with allowMultiple) from the device. */
    @JvmStatic
    fun a(allowMultiple: Boolean): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
}
