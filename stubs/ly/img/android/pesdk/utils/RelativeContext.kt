// Stand-in for the photo-editor SDK's relative coordinates helper: maps points and sizes between a
// rect and coordinates relative to it (0 to 1).
package ly.img.android.pesdk.utils

import android.graphics.Rect
import android.graphics.RectF

/**
 * Converts between view coordinates in a rect and coordinates relative to the rect.
 */
class RelativeContext(rect: RectF) {
    private val rect = RectF(rect)

    constructor(rect: Rect) : this(RectF(rect))

    /** Maps x, y pairs of the rect to relative ones, in place; returns the array. */
    fun toRelative(points: FloatArray): FloatArray {
        for (i in 0 until points.size - 1 step 2) {
            points[i] = (points[i] - rect.left) / rect.width()
            points[i + 1] = (points[i + 1] - rect.top) / rect.height()
        }
        return points
    }

    /** A relative size (of the rect's larger side) in view units. */
    fun toViewSize(relativeSize: Double): Double = relativeSize * maxOf(rect.width(), rect.height())
}
