/*
 * Draws a rectangle from the element's origin over its width and height with the shared paint, and
 * hit-tests a touch as a yes-or-no check against a box around the position.
 */
package ly.img.android.pesdk.ui.layer

import android.graphics.Canvas
import androidx.annotation.MainThread
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.kotlin_extension.atLeast
import ly.img.android.pesdk.utils.TransformedVector

/**
 * Creates a Rectangle that can be used as a touchable UI element
 */
@MainThread
class RectUIElement : TouchableUIElement() {
    override fun draw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, getWidth(), getHeight(), getPaint())
    }

    override fun computeDistance(vectorPos: TransformedVector): Float {
        // The box reaches from x and y by at least the slop in each direction; for example, width
        // 30 with a slop of 60 spans x-60..x+60.
        val tmp = MultiRect.obtain(
                x - atLeast(getWidth(), touchSlop * getDensity()),
                y - atLeast(getHeight(), touchSlop * getDensity()),
                x + atLeast(getWidth(), touchSlop * getDensity()),
                y + atLeast(getHeight(), touchSlop * getDensity()))

        // Only 0 or MAX_VALUE comes out, so the later slop comparison either always passes or
        // always fails.
        val distance = if (tmp.contains(vectorPos.getSourceX(), vectorPos.getSourceY())) 0f else Float.MAX_VALUE
        tmp.recycle2()

        return distance
    }

    /**
     * The contrast check uses the paint's current color.
     */
    override fun getBaseColor(): Int {
        return getPaint().color
    }
}
