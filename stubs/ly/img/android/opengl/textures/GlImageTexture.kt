// Stand-in for the photo-editor SDK's bitmap texture (renderer stand-in: it keeps the bitmap's
// size; nothing is uploaded).
package ly.img.android.opengl.textures

import android.graphics.Bitmap

/**
 * A texture made from a bitmap.
 */
class GlImageTexture : GlTexture() {

    fun setBitmap(bitmap: Bitmap?) {
        width = bitmap?.width ?: 0
        height = bitmap?.height ?: 0
    }

    fun updateBitmap(bitmap: Bitmap?) = setBitmap(bitmap)

    fun getImageWidth(): Int = width

    fun getImageHeight(): Int = height

    companion object Create {
        @JvmStatic
        fun create(): GlImageTexture = GlImageTexture()
    }
}
