/*
 * Draws and hit-tests a straight line that is stroked from the element's origin along its local
 * x-axis, with the length kept as width and the stroke thickness kept as height. placeLine turns
 * two end points into a position, a length from VectorUtils.distance and a rotation from
 * VectorUtils.angle plus 180 degrees. Rendering applies that transform, so draw only has to stroke
 * a horizontal segment. computeDistance maps a touch into the line's local frame and reports how
 * far it lies outside the thickness band, and TouchableUIElement then compares that distance with
 * the touch slop.
 */
package ly.img.android.pesdk.ui.layer

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.MainThread
import androidx.core.content.res.ResourcesCompat
import ly.img.android.PESDK
import ly.img.android.R
import ly.img.android.pesdk.backend.layer.TransformUILayer
import ly.img.android.pesdk.kotlin_extension.atLeast
import ly.img.android.pesdk.utils.TransformedVector
import ly.img.android.pesdk.utils.VectorUtils
import kotlin.math.abs

/**
 * Element that represents a line
 */
@MainThread
class LineUIElement
/**
 * Initialize a LINE UI-element
 *
 * @param startColor the color of this line
 * @param thicknessInDp the thickness in dp for the width
 */
constructor(startColor: Int = ResourcesCompat.getColor(PESDK.c(),
        R.color.default_line_color, PESDK.b().theme), thicknessInDp: Float = TransformUILayer.DEFAULT_LINE_THICKNESS_DP) : TouchableUIElement() {
    // color is written to the paint on every draw; initialColor keeps the constructor color so the
    // contrast check always compares against it.
    private var color: Int = 0
    private val initialColor: Int

    public override fun getWidth(): Float {
        return super.getWidth()
    }

    init {
        color = startColor
        initialColor = color

        val scaledSize = getScaledSize()
        scaledSize[0] = 0f
        scaledSize[1] = 0f

        // Height holds the thickness in pixels, the same value as the stroke width; for example, 2
        // dp at density 3 gives 6.
        setHeight(getDensity() * thicknessInDp)
        val paint = getPaint()
        paint.color = color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = thicknessInDp * getDensity()

    }

    override fun getBaseColor(): Int {
        return initialColor
    }

    override fun draw(canvas: Canvas) {
        // The color is applied again before each stroke, so the paint always draws with color at
        // draw time.
        getPaint().color = color
        canvas.drawLine(0f,
                0f,
                getWidth(),
                0f, getPaint())
    }

    public override fun setWidth(width: Float) {
        super.setWidth(width)
    }

    enum class ThicknessDirection {
        TOP,
        CENTER,
        BOTTOM
    }

    /**
     * Will position the line
     */
    fun placeLine(startX: Float, startY: Float, endX: Float, endY: Float, type: ThicknessDirection) {
        x = startX
        // y is shifted by the thickness according to type; for example, CENTER with a height of 6
        // moves y down by 3.
        y = startY + when (type) {
            ThicknessDirection.TOP -> 0f
            ThicknessDirection.CENTER -> getHeight() / 2f
            ThicknessDirection.BOTTOM -> getHeight()
        }
        getScaledSize()[1] = when (type) {
            ThicknessDirection.TOP -> 0f
            ThicknessDirection.CENTER -> 0.5f
            ThicknessDirection.BOTTOM -> 1f
        }
        setWidth(VectorUtils.distance(startX, startY, endX, endY))
        setRotation(VectorUtils.angle(startX, startY, endX, endY) + 180f)
    }

    override fun computeDistance(vectorPos: TransformedVector): Float {
        val tmp = TransformedVector.obtain()

        tmp.setTransformation(getLocalTransform())
        tmp.setDestination(vectorPos.getSourceX(), vectorPos.getSourceY())

        // The slop in pixels; for example, 20 at density 3 gives 60.
        val r = touchSlop * getDensity()

        // The accepted x-range is widened before the start so that it spans at least r. Width 10
        // with r 60 gives -50..60, while width 100 gives 0..100.
        val below = atLeast(r - getWidth(), 0f)
        val above = below + getWidth()

        val touchWidthRange = -below..above

        val distance = if (tmp.getSourceX() in touchWidthRange) {
            // Inside the range, the distance is how far y lies outside the band 0..height. With
            // height 6, y 10 gives |3-10|-3 = 4, and y 2 gives 0.
            atLeast(abs(getHeight() / 2f - tmp.getSourceY()) - getHeight() / 2f, 0f)
        } else {
            Float.MAX_VALUE
        }

        // The pooled vector is handed back only after its source coordinates have been read.
        tmp.recycle()

        return distance
    }
}
