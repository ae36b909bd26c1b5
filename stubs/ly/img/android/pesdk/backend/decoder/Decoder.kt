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

    private var sizeValue: ImageSize? = null

    /** The size of the source, decoded once until invalidateSize. */
    val size: ImageSize
        get() = sizeValue ?: decodeSize().also { sizeValue = it }

    /** Forgets the decoded size, so the next read decodes it again. */
    fun invalidateSize() {
        sizeValue = null
    }

    /**
     * The factor by which the source's size is divided to fit into (or, with fitIntoBounds false,
     * to cover) the bounds; 1 for an empty size or bounds.
     */
    fun calculateExactSample(boundsWidth: Float, boundsHeight: Float, fitIntoBounds: Boolean): Float {
        if (size.isZero() || boundsWidth <= 0f || boundsHeight <= 0f) return 1f
        val sampleX = size.width / boundsWidth
        val sampleY = size.height / boundsHeight
        return if (fitIntoBounds) maxOf(sampleX, sampleY) else minOf(sampleX, sampleY)
    }

    fun calculateExactSample(boundsWidth: Int, boundsHeight: Int, fitIntoBounds: Boolean): Float =
        calculateExactSample(boundsWidth.toFloat(), boundsHeight.toFloat(), fitIntoBounds)
}
