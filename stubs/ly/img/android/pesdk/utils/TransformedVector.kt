// Stand-in for the photo-editor SDK's vector that holds a position, size and rotation in two
// spaces (source and destination) joined by a transformation; plain geometry.
package ly.img.android.pesdk.utils

import ly.img.android.pesdk.backend.model.chunk.Recyclable
import ly.img.android.pesdk.backend.model.chunk.Transformation
import kotlin.math.min

/**
 * A position with a scale and a rotation, known in source space (for example the image, given
 * relative to its width and height) and in destination space (for example the screen): the
 * transformation maps source to destination. Setting one side works out the other.
 */
class TransformedVector : Recyclable {
    private val transformation: Transformation = Transformation.obtainPermanent()
    private val inverse: Transformation = Transformation.obtainPermanent()
    private var width = 1f
    private var height = 1f

    private var sourceXValue = 0f
    private var sourceYValue = 0f
    private var sourceScaleValue = 0f
    private var sourceRotationValue = 0f

    private var destinationX = 0f
    private var destinationY = 0f
    private var destinationScale = 0f
    private var destinationRotation = 0f

    private var owner: Recyclable? = null

    /** The source position, as [getSourceX] and [getSourceY]. */
    @get:JvmName("sourceXValue")
    val sourceX: Float
        get() = sourceXValue

    @get:JvmName("sourceYValue")
    val sourceY: Float
        get() = sourceYValue

    /** Sets the transformation from source to destination and the size of the source space. */
    fun updateTransformation(transformation: Transformation?, width: Int, height: Int) {
        this.width = if (width > 0) width.toFloat() else 1f
        this.height = if (height > 0) height.toFloat() else 1f
        setTransformation(transformation)
    }

    /** Sets the transformation from source to destination (none: both spaces are the same). */
    fun setTransformation(transformation: Transformation?) {
        if (transformation != null) this.transformation.set(transformation) else this.transformation.reset()
        this.transformation.invert(inverse)
        updateDestination()
    }

    /** Sets the source: position and size relative to the source space's size, rotation in degrees. */
    fun setSource(x: Double, y: Double, size: Double, rotation: Float) {
        sourceXValue = (x * width).toFloat()
        sourceYValue = (y * height).toFloat()
        sourceScaleValue = (size * min(width, height)).toFloat()
        sourceRotationValue = rotation
        updateDestination()
    }

    fun setDestination(
        x: Float,
        y: Float,
        scale: Float = destinationScale,
        rotation: Float = destinationRotation
    ) {
        destinationX = x
        destinationY = y
        destinationScale = scale
        destinationRotation = rotation
        updateSource()
    }

    fun setDestinationPosition(x: Float, y: Float) = setDestination(x, y)

    fun translateDestination(dx: Float, dy: Float) = setDestination(destinationX + dx, destinationY + dy)

    fun setDestinationScale(scale: Float) = setDestination(destinationX, destinationY, scale)

    fun setDestinationRotation(rotation: Float) =
        setDestination(destinationX, destinationY, destinationScale, rotation)

    fun getSourceX(): Float = sourceXValue

    fun getSourceY(): Float = sourceYValue

    fun getSourceScale(): Float = sourceScaleValue

    fun getSourceRotation(): Float = sourceRotationValue

    fun getDestinationX(): Float = destinationX

    fun getDestinationY(): Float = destinationY

    fun getDestinationScale(): Float = destinationScale

    fun getDestinationRotation(): Float = destinationRotation

    /** The source position and size relative to the source space's size. */
    fun getRelativeX(): Double = (sourceXValue / width).toDouble()

    fun getRelativeY(): Double = (sourceYValue / height).toDouble()

    fun getRelativeSize(): Double = (sourceScaleValue / min(width, height)).toDouble()

    private fun updateDestination() {
        val point = floatArrayOf(sourceXValue, sourceYValue)
        transformation.mapPoints(point)
        destinationX = point[0]
        destinationY = point[1]
        destinationScale = transformation.mapRadius(sourceScaleValue)
        destinationRotation = transformation.mapAngle(sourceRotationValue)
    }

    private fun updateSource() {
        val point = floatArrayOf(destinationX, destinationY)
        inverse.mapPoints(point)
        sourceXValue = point[0]
        sourceYValue = point[1]
        sourceScaleValue = inverse.mapRadius(destinationScale)
        sourceRotationValue = inverse.mapAngle(destinationRotation)
    }

    fun recycle() = recycle2()

    override fun recycle2() {}

    override fun onRecycled() {}

    override fun setOwner(owner: Recyclable?) {
        this.owner = owner
    }

    override fun getOwner(): Recyclable? = owner

    companion object {
        @JvmStatic
        fun obtain(): TransformedVector = TransformedVector()
    }
}
