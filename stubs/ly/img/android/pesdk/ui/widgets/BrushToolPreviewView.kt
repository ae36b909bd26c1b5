// Stand-in for the photo-editor SDK's brush preview: a plain view that draws a dot of the brush's
// size, softer at the edge the lower the hardness.
package ly.img.android.pesdk.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import ly.img.android.pesdk.utils.RelativeContext

/**
 * Draws the brush as a dot of [setSize] pixels across at [setHardness].
 */
open class BrushToolPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var size = 0f
    private var hardness = 1f

    /** Relative sizes are sizes of the whole view. */
    fun getRelativeContext(): RelativeContext = RelativeContext(Rect(0, 0, width.coerceAtLeast(1), height.coerceAtLeast(1)))

    fun setSize(size: Float) {
        this.size = size
    }

    fun setHardness(hardness: Float) {
        this.hardness = hardness
    }

    fun refreshPreview() = invalidate()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = size / 2f
        if (radius <= 0f) return
        val cx = width / 2f
        val cy = height / 2f
        paint.shader = RadialGradient(
            cx, cy, radius, intArrayOf(Color.WHITE, Color.WHITE, Color.TRANSPARENT),
            floatArrayOf(0f, hardness.coerceIn(0f, 0.99f), 1f), Shader.TileMode.CLAMP
        )
        canvas.drawCircle(cx, cy, radius, paint)
    }
}
