// Stand-in for the photo-editor SDK's base of image decoders.
package ly.img.android.pesdk.backend.decoder

import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.drawable.Drawable
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.constant.DrawableState

/**
 * Turns an image source into bitmaps of a requested size or region.
 */
abstract class Decoder {
    abstract fun isVector(): Boolean

    abstract fun decodeSize(): ImageSize

    abstract fun getBitmap(boundsWidth: Int, boundsHeight: Int, fitIntoBounds: Boolean, state: DrawableState?): Bitmap?

    abstract fun getBitmap(bounds: RectF, region: RectF): Bitmap?

    abstract fun getBitmap(slice: MultiRect, sampleSize: Int): Bitmap?

    abstract fun getDrawable(): Drawable
}
