// Stand-in for the photo-editor SDK's snapping of a moved, rotated sprite to the image's centre,
// its borders and round angles; plain geometry.
package ly.img.android.pesdk.backend.model.state.layer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.TransformedVector
import kotlin.math.abs

/**
 * Pulls a sprite's position to the centre or the borders of the image area when it comes within
 * [snapDistance] (in dp), and its rotation to the nearest of [rotationSnapPoints] (in degrees) when
 * it comes within a share [rotationStep] of a quarter turn. It remembers the last offset it
 * applied, and draws a line where the sprite is held.
 */
class SnappingHelper(
    private val snapDistance: Float,
    private val scaleStep: Float,
    private val moveStep: Float,
    private val rotationStep: Float,
    private val paddingStep: Float,
    private val snapToCenter: Boolean,
    private val snapToBorder: Boolean,
    private val rotationSnapPoints: FloatArray,
    stateHandler: StateHandler
) {
    private val density = stateHandler.context.resources.displayMetrics.density
    private var snapOffsetX = 0f
    private var snapOffsetY = 0f
    private var snappedX: Float? = null
    private var snappedY: Float? = null
    private val paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = density
    }

    /** The start of a gesture keeps the position as it is. */
    fun snapStartX(x: Float, settingsRect: RectF, spriteRect: RectF): Float = x

    fun snapStartY(y: Float, settingsRect: RectF, spriteRect: RectF): Float = y

    fun snapStartRotation(rotation: Float, angle: Float): Float = rotation

    fun snapX(x: Float, settingsRect: RectF, spriteRect: RectF): Float {
        val half = spriteRect.width() / 2f
        val snapped = snap(x, settingsRect.centerX(), settingsRect.left + half, settingsRect.right - half)
        snappedX = if (snapped != x) snapped else null
        snapOffsetX = snapped - x
        return snapped
    }

    fun snapY(y: Float, settingsRect: RectF, spriteRect: RectF): Float {
        val half = spriteRect.height() / 2f
        val snapped = snap(y, settingsRect.centerY(), settingsRect.top + half, settingsRect.bottom - half)
        snappedY = if (snapped != y) snapped else null
        snapOffsetY = snapped - y
        return snapped
    }

    /** With [fine], all snap points count; else only the quarter turns among them. */
    fun snapRotation(rotation: Float, angle: Float, fine: Boolean): Float {
        val range = rotationStep * 90f
        val normalized = ((rotation % 360f) + 360f) % 360f
        for (point in rotationSnapPoints) {
            if (!fine && point % 90f != 0f) continue
            if (abs(normalized - point) <= range) return rotation - normalized + point
        }
        return rotation
    }

    fun isSnapping(): Boolean = snapOffsetX != 0f || snapOffsetY != 0f

    fun getSnapOffsetX(): Float = snapOffsetX

    fun getSnapOffsetY(): Float = snapOffsetY

    fun resetSnapState() {
        snapOffsetX = 0f
        snapOffsetY = 0f
        snappedX = null
        snappedY = null
    }

    /** Draws a line across the image area where the sprite's centre or edge is held. */
    fun drawSnapLines(
        canvas: Canvas,
        vector: TransformedVector,
        spriteRect: RectF,
        rotatedSpriteRect: RectF,
        settingsRect: RectF
    ) {
        snappedX?.let { canvas.drawLine(it, settingsRect.top, it, settingsRect.bottom, paint) }
        snappedY?.let { canvas.drawLine(settingsRect.left, it, settingsRect.right, it, paint) }
    }

    private fun snap(value: Float, vararg targets: Float): Float {
        val range = snapDistance * density
        for ((i, target) in targets.withIndex()) {
            if (i == 0 && !snapToCenter) continue
            if (i > 0 && !snapToBorder) continue
            if (abs(value - target) <= range) return target
        }
        return value
    }
}
