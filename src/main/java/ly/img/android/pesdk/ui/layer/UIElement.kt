package ly.img.android.pesdk.ui.layer

import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import androidx.annotation.MainThread
import androidx.core.graphics.ColorUtils
import ly.img.android.PESDK
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.Transformation
import ly.img.android.pesdk.kotlin_extension.atLeast
import ly.img.android.pesdk.utils.TransformedVector
import kotlin.math.abs

/**
 * An Element that can be drawn in the UI.
 *
 * This class has two coordinates system.
 *
 * `world` is a local coordinate system of this element
 * without any hierarchical parent transform. It has pixel
 * world size depending on the display density.
 * Width, height is the width and height of this element.
 *
 * `screen` is in global window coordinates where 0, 0
 * is the upper left corner
 * This coordinates is needed in the real application oriented
 * [Canvas] when for example bitmaps should be drawn to the [Canvas].
 */
@MainThread
abstract class UIElement {
    private var contrastEnabled: Boolean = false
    private var contrastReferenceColor: Int = 0
    private var minWorldWidth: Float = 0.toFloat()
    private var minWorldHeight: Float = 0.toFloat()
    var minHeight: Float = 0.toFloat()
    private var minWidth: Float = 0.toFloat()
    private var width: Float = 0.toFloat()
    private var height: Float = 0.toFloat()
    private var transformation: Transformation? = null
    private var transformationCopy: Transformation? = null
    private var rotation: Float = 0.toFloat()
    open var x: Float
        get() = getPosition()[0]
        set(value) {
            getPosition()[0] = value
            invalidate()
        }
    open var y: Float
        get() = getPosition()[1]
        set(value) {
            getPosition()[1] = value
            invalidate()
        }
    private val density: Float = PESDK.c().displayMetrics.density
    private val paint = Paint().apply {
        isAntiAlias = true
        isFilterBitmap = true
    }

    /**
     * This is the default element color
     */
    private val defaultColor: Int = paint.color

    private var visible = true
    private val scale = floatArrayOf(0f, 0f)
    private val scaledSize = floatArrayOf(0f, 0f)
    private val scaledWorldSize = floatArrayOf(0f, 0f)
    private val worldTransform: Transformation = Transformation.obtainPermanent()
    private val spareTransform: Transformation = Transformation.obtainPermanent()
    private val localTransform: Transformation = Transformation.obtainPermanent()
    private val inverseLocalTransform: Transformation = Transformation.obtainPermanent()
    private val position = floatArrayOf(0f, 0f)
    open val screenX: Float
        get() = screenPosition[0]
    open val screenY: Float
        get() = screenPosition[1]
    private var screenDirty = true
    protected open val screenPosition: FloatArray
        get() {
            val outputBuffer = screenPositionBuffer
            if (screenDirty) {
                screenDirty = false
                outputBuffer[0] = getPosition()[0]
                outputBuffer[1] = getPosition()[1]
                val transformation = getTransformation()
                transformation?.mapPoints(outputBuffer)
            }
            return outputBuffer
        }

    protected open val screenPositionBuffer: FloatArray = floatArrayOf(0f, 0f)

    private fun invalidate() {
        screenDirty = true
        onTransformChanged()
    }

    /**
     * Attach a transformation to this layer. A layer can have only one transformation.
     * This method uses and keep the reference
     */
    open fun setTransformation(value: Transformation?) {
        transformation = value
        transformationCopy?.recycle2()
        transformationCopy = value?.invertCopy()

        invalidate()
    }

    open fun setRotation(rotation: Float) {
        this.rotation = rotation
    }

    open fun setPosition(x: Float, y: Float) {
        this.x = x
        this.y = y
    }

    open fun getRotation(): Float {
        return rotation
    }

    protected fun transformScalar(unTransformedValue: Float): Float {
        return getTransformation()?.mapAngle(unTransformedValue) ?: unTransformedValue
    }

    open fun getTransformedRotation(): Float {
        return transformScalar(getRotation())
    }

    /**
     * Maps a radius with the attached transformation, if there is one.
     */
    protected fun transformRadius(unTransformedValue: Float): Float {
        return getTransformation()?.mapRadius(unTransformedValue) ?: unTransformedValue
    }

    open fun getTransformation(): Transformation? = transformation

    /**
     * Called when the transformation or position of this UI Element changed
     */
    open fun onTransformChanged() {}

    /**
     * Returns the current size of this Element without any sub element
     */
    open fun getBounds(): MultiRect {
        val tmp = MultiRect.obtain(0f, 0f, getWorldWidth(), getWorldHeight())
        getLocalTransform().mapRect(tmp)
        return tmp
    }

    /**
     * this will lock for one vector to calculate their touch state.
     * Use [TransformedVector.recycle] to return this vector.
     */
    fun createPositionVector(): TransformedVector {
        val vec = TransformedVector.obtain()
        vec.updateTransformation(getWorldTransform(), 1, 1)
        return vec
    }

    /**
     * Render this Layer to a [Canvas]
     */
    fun render(canvas: Canvas) {
        if (visible) {
            canvas.save()
            canvas.concat(getWorldTransform())

            paint.colorFilter = if (needsContrast()) invertColorFilter else null

            draw(canvas)

            canvas.restore()
        }
    }

    /**
     * Calculates if the element needs to paint a inverted color filter when the displayed area
     * has a similar color then the element color.
     *
     * @return true if a filter should be applied
     */
    protected open fun needsContrast(): Boolean {
        return contrastEnabled && getBaseColor() != 0
                && abs(ColorUtils.calculateLuminance(getBaseColor()) - ColorUtils.calculateLuminance(contrastReferenceColor)) < 0.3
    }

    abstract fun draw(canvas: Canvas)

    protected open fun getBaseColor(): Int = defaultColor

    protected fun getPaint(): Paint = paint

    protected fun getScaledSize(): FloatArray {
        scaledSize[0] = getWidth() * scale[0]
        scaledSize[1] = getHeight() * scale[1]

        return scaledSize
    }

    protected fun getInverseLocalTransform(): Transformation {
        val tmp = inverseLocalTransform
        getLocalTransform().invert(tmp)
        return tmp
    }

    /**
     * Returns a [Transformation] for this element that is not altered.
     * For more information about, take a look at [Transformation]
     *
     * @return current CanvasTransformation
     */
    protected fun getLocalTransform(): Transformation {
        val tmp = localTransform
        tmp.reset()

        tmp.postTranslate(getPosition()[0] - getScaledSize()[0],
                getPosition()[1] - getScaledSize()[1])
        tmp.postRotate(getRotation(), getPosition()[0], getPosition()[1])

        return tmp
    }

    protected open fun getPosition(): FloatArray {
        return position
    }

    protected fun getScale(): FloatArray {
        return scale
    }

    /**
     * Return a [Transformation] for this element that is not altered.
     * For more information about, take a look at [Transformation]
     *
     * @return current CanvasTransformation
     */
    protected fun getWorldTransform(): Transformation {
        val tmp = worldTransform
        tmp.reset()

        tmp.postTranslate(screenX - getScaledWorldSize()[0],
                screenY - getScaledWorldSize()[1])
        tmp.postRotate(getTransformedRotation(), screenX, screenY)

        return tmp
    }

    protected fun getDensity(): Float {
        return density
    }

    protected open fun getWidth(): Float {
        return atLeast(width, minWidth)
    }

    open fun getWorldWidth(): Float {
        return atLeast(transformRadius(getWidth()), minWorldWidth)
    }

    protected open fun getHeight(): Float {
        return atLeast(height, minHeight)
    }

    open fun getWorldHeight(): Float {
        return atLeast(transformRadius(getHeight()), minWorldHeight)
    }

    protected fun getScaledWorldSize(): FloatArray {
        scaledWorldSize[0] = getWorldWidth() * scale[0]
        scaledWorldSize[1] = getWorldHeight() * scale[1]

        return scaledWorldSize
    }

    protected open fun setWidth(width: Float) {
        this.width = width
    }

    protected open fun setHeight(height: Float) {
        this.height = height
    }

    /**
     * Set the dimensions of this element
     */
    open fun setSize(width: Float, height: Float) {
        setWidth(width)
        setHeight(height)
    }

    fun setMinWorldWidth(minWorldWidth: Float) {
        this.minWorldWidth = minWorldWidth
    }

    fun setMinWorldHeight(minWorldHeight: Float) {
        this.minWorldHeight = minWorldHeight
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    /**
     * Inverts the color of this element when it shares a similar color to the base
     */
    open fun setContrastReferenceColor(contrastReferanceColor: Int) {
        setContrastEnabled(true)
        contrastReferenceColor = contrastReferanceColor
    }

    protected open fun setContrastEnabled(contrastEnabled: Boolean) {
        this.contrastEnabled = contrastEnabled
    }

    open fun clearContrast() {
        setContrastEnabled(false)
    }

    companion object {
        /**
         * Color filter that inverts the RGB channels and keeps the alpha channel
         */
        protected val invertColorFilter = ColorMatrixColorFilter(ColorMatrix(floatArrayOf(
                -1f, 0f, 0f, 0f, 255f,
                0f, -1f, 0f, 0f, 255f,
                0f, 0f, -1f, 0f, 255f,
                0f, 0f, 0f, 1f, 0f)))
    }
}
