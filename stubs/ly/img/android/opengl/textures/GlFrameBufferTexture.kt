// Stand-in for the photo-editor SDK's frame buffer texture (renderer stand-in: what is "recorded"
// into it is not drawn; reading it gives an empty bitmap of its size).
package ly.img.android.opengl.textures

import android.graphics.Bitmap

/**
 * A texture that rendering can be recorded into and read back from.
 */
class GlFrameBufferTexture @JvmOverloads constructor(width: Int = 0, height: Int = 0) : GlTexture(width, height) {
    private var recording = false

    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    /** Sets the size; true when it changed. */
    fun changeSize(width: Int, height: Int): Boolean {
        val changed = width != this.width || height != this.height
        setSize(width, height)
        return changed
    }

    /** Starts recording into the texture, cleared first when asked. */
    @JvmOverloads
    fun startRecord(clear: Boolean = false, clearColor: Int = 0) {
        recording = true
    }

    fun stopRecord() {
        recording = false
    }

    fun readBitmap(): Bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)

    fun readRegionBitmap(x: Int, y: Int, width: Int, height: Int): Bitmap =
        Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
}
