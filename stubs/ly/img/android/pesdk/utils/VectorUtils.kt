// Stand-in for the photo-editor SDK's geometry helpers.
package ly.img.android.pesdk.utils

import android.graphics.Rect

/**
 * Geometry of rects.
 */
object VectorUtils {

    /** Cuts the rect to the part outside the band from top to bottom: the larger of the parts above and below. */
    @JvmStatic
    fun setVerticalBounds(rect: Rect, top: Float, bottom: Float) {
        val above = top - rect.top
        val below = rect.bottom - bottom
        if (above >= below) {
            rect.bottom = top.toInt()
        } else {
            rect.top = bottom.toInt()
        }
    }
}
