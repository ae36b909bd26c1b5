// Stand-in for the photo-editor SDK's geometry helpers (plain geometry).
package ly.img.android.pesdk.utils

import android.graphics.Rect
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Geometry of rects.
 */
object VectorUtils {

    /** The distance between two points. */
    @JvmStatic
    fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float = hypot(x2 - x1, y2 - y1)

    /** The direction from the second point to the first, in degrees. */
    @JvmStatic
    fun angle(x1: Float, y1: Float, x2: Float, y2: Float): Float =
        Math.toDegrees(atan2((y1 - y2).toDouble(), (x1 - x2).toDouble())).toFloat()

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
