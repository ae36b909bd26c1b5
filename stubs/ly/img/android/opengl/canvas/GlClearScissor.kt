// Stand-in for the photo-editor SDK's GL scissor (renderer stand-in: it keeps its rect; nothing is
// cut or cleared).
package ly.img.android.opengl.canvas

import android.graphics.Rect
import android.graphics.RectF

/**
 * Limits drawing and clearing to a rect of the GL surface.
 */
class GlClearScissor {
    private val rect = Rect()
    private var enabled = false

    /** Sets the rect from a rect of the stage, given the stage's region. */
    fun set(area: RectF, region: RectF): GlClearScissor {
        rect.set(
            (area.left - region.left).toInt(), (area.top - region.top).toInt(),
            (area.right - region.left).toInt(), (area.bottom - region.top).toInt()
        )
        return this
    }

    fun enable(): GlClearScissor {
        enabled = true
        return this
    }

    fun disable() {
        enabled = false
    }

    companion object {
        /** Clears the surface with the colour; nothing to clear without GL. */
        @JvmStatic
        fun clearColor(red: Float, green: Float, blue: Float, alpha: Float) {}
    }
}
