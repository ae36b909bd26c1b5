// Stand-in for the photo-editor SDK's background segmentation of stickers: there is no
// segmentation model here, so every request reports that the background can't be removed.
package ly.img.android.pesdk.backend.bgremoval

import android.graphics.Bitmap

/**
 * Works out a sticker's background mask and hands it to the result listener.
 */
class StickerSegmentationHelper {
    private var resultListener: ((Bitmap?, Boolean) -> Unit)? = null

    fun setResultListener(listener: (result: Bitmap?, success: Boolean) -> Unit) {
        resultListener = listener
    }

    /** Reports no mask: without a model, no background can be found. */
    fun requestSegmentation(async: Boolean, source: () -> Bitmap) {
        resultListener?.invoke(null, false)
    }

    fun release() {}
}
