// Stand-in for the photo-editor SDK's bitmap helper: decoding resources and the placeholder
// bitmaps it hands out, through the platform's BitmapFactory.
package ly.img.android.pesdk.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color

/**
 * Decodes bitmaps and holds the 1x1 bitmaps used where there is nothing to show.
 */
object BitmapFactoryUtils {
    /** A transparent 1x1 bitmap. */
    @JvmField
    val EMPTY_BITMAP: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    /** A transparent 1x1 bitmap that stands for "no image". */
    @JvmField
    val NOTHING_BITMAP: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    /** A 1x1 grey bitmap shown where an image could not be made. */
    @JvmStatic
    fun defaultBitmap(): Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).also { it.eraseColor(Color.GRAY) }

    /** Decodes a drawable resource; the default bitmap if it can't be decoded. */
    @JvmStatic
    fun decodeResource(resources: Resources, resId: Int): Bitmap =
        BitmapFactory.decodeResource(resources, resId) ?: defaultBitmap()
}
