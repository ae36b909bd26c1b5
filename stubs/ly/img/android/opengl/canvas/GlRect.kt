// Stand-in for the photo-editor SDK's GL rect shape (renderer stand-in: nothing is drawn).
package ly.img.android.opengl.canvas

import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.Transformation

/**
 * A rect shape that draws a texture.
 */
class GlRect(isStatic: Boolean) : GlShape(isStatic) {

    /** Sets the shape to the rect, mapped by the transformation into the region's GL coordinates. */
    fun setShape(rect: MultiRect, transformation: Transformation, region: MultiRect) {
        val points = floatArrayOf(rect.left, rect.bottom, rect.left, rect.top, rect.right, rect.bottom, rect.right, rect.top)
        transformation.mapPoints(points)
        convertToGlCoordinates(points, region)
        setShape(points)
    }

    /** Draws the shape with the program in use; nothing to draw without GL. */
    fun draw() {}
}
