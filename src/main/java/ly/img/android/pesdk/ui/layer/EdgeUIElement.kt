package ly.img.android.pesdk.ui.layer

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

import androidx.annotation.MainThread
import androidx.core.content.res.ResourcesCompat

import ly.img.android.IMGLY
import ly.img.android.R
import ly.img.android.pesdk.backend.layer.TransformUILayer
import ly.img.android.pesdk.utils.TransformedVector
import ly.img.android.pesdk.utils.VectorUtils

/**
 * This class will draw one single edge of an [BoundingBoxUIElement].
 *
 * @see BoundingBoxUIElement
 */
@MainThread
class EdgeUIElement(private val edgeType: Type) : TouchableUIElement() {
    enum class Type {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    companion object {
        /**
         * Set the width of one edge in dp, applied to all edges. Defaults to 14dp
         */
        @JvmField
        var edgeWidthInDp = 14f

        /**
         * Set the height of one edge in dp, applied to all edges. Defaults to 14dp
         */
        @JvmField
        var edgeHeightInDp = 14f

        /**
         * Set the edge color for all edges. Defaults to `R.color.editbox_color`.
         */
        @JvmField
        var edgeColor = ResourcesCompat.getColor(IMGLY.c(), R.color.editbox_color, IMGLY.b().theme)
    }

    private val path: Path = Path()

    init {
        setTouchEnabled(true)
        getPaint().color = edgeColor
        getPaint().style = Paint.Style.STROKE
        getPaint().strokeWidth = TransformUILayer.strokeWidthInDp * getDensity()

        path.moveTo(0f, getHeight())
        path.lineTo(0f, 0f)
        path.lineTo(getWidth(), 0f)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, getPaint())
    }

    override fun getHeight() = edgeHeightInDp * getDensity()
    override fun setHeight(height: Float) {
        throw RuntimeException("Set height is not supported, change EdgeUIElement.EDGE_HEIGHT_IN_DP instead.")
    }

    override fun getWidth() = edgeWidthInDp * getDensity()
    override fun setWidth(width: Float) {
        throw RuntimeException("Set width is not supported, change EdgeUIElement.EDGE_WIDTH_IN_DP instead.")
    }

    override fun computeDistance(vectorPos: TransformedVector): Float {
        TransformedVector.obtain().let { vector ->
            vector.setTransformation(getLocalTransform())
            vector.setDestination(vectorPos.sourceX, vectorPos.sourceY)
            return VectorUtils.distance(0f, 0f, vector.sourceX, vector.sourceY).also { vector.recycle2() }
        }
    }

    override fun getBaseColor(): Int {
        return getPaint().color
    }

    override fun getRotation(): Float {
        return super.getRotation() + when (edgeType) {
            Type.TOP_LEFT -> 0
            Type.TOP_RIGHT -> 90
            Type.BOTTOM_RIGHT -> 180
            Type.BOTTOM_LEFT -> 270
        }
    }
}
