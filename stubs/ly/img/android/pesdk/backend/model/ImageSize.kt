// Stand-in for the photo-editor SDK's image size value.
package ly.img.android.pesdk.backend.model

import java.io.Serializable

/**
 * Width and height of an image in pixels.
 */
data class ImageSize(@JvmField val width: Int, @JvmField val height: Int) : Serializable {
    fun isZero(): Boolean = width == 0 || height == 0

    /** Width divided by height; 0 for an empty size. */
    fun getAspect(): Double = if (height == 0) 0.0 else width / height.toDouble()

    companion object {
        @JvmField
        val ZERO = ImageSize(0, 0)

        /** Stands for "the size of the source", for export sizes. */
        @JvmField
        val ORIGINAL_SIZE = ImageSize(-1, -1)
    }
}
