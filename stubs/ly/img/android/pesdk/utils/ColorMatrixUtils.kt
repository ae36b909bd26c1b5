// Stand-in for the photo-editor SDK's colour matrix helper: the standard saturation, contrast,
// brightness and opacity matrices, through the platform's ColorMatrix.
package ly.img.android.pesdk.utils

import android.graphics.ColorMatrix

/**
 * Colour matrices for the adjustments of a sprite layer.
 */
object ColorMatrixUtils {
    /** 0 is grey, 1 the original, above 1 more saturated. */
    @JvmStatic
    fun createSaturationMatrix(saturation: Float): ColorMatrix = ColorMatrix().apply { setSaturation(saturation) }

    /** Scales the colours around mid grey; 1 is the original. */
    @JvmStatic
    fun createContrastMatrix(contrast: Float): ColorMatrix {
        val offset = 127.5f * (1f - contrast)
        return ColorMatrix(
            floatArrayOf(
                contrast, 0f, 0f, 0f, offset,
                0f, contrast, 0f, 0f, offset,
                0f, 0f, contrast, 0f, offset,
                0f, 0f, 0f, 1f, 0f
            )
        )
    }

    /** Adds the brightness (-1 to 1) to each colour; 0 is the original. */
    @JvmStatic
    fun createBrightnessMatrix(brightness: Float): ColorMatrix {
        val offset = brightness * 255f
        return ColorMatrix(
            floatArrayOf(
                1f, 0f, 0f, 0f, offset,
                0f, 1f, 0f, 0f, offset,
                0f, 0f, 1f, 0f, offset,
                0f, 0f, 0f, 1f, 0f
            )
        )
    }

    /** Scales the alpha; 1 is opaque as before. */
    @JvmStatic
    fun createOpacityMatrix(opacity: Float): ColorMatrix = ColorMatrix().apply { setScale(1f, 1f, 1f, opacity) }
}
