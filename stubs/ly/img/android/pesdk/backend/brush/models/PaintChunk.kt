// Stand-in for the photo-editor SDK's paint chunk: one brush stroke of a painting, its brush and
// its points (relative to the image).
package ly.img.android.pesdk.backend.brush.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One stroke: the brush it is drawn with and its points as x, y pairs.
 */
class PaintChunk : Parcelable {
    val brush: Brush
    private var points = FloatArray(64)
    private var pointCount = 0
    private var finished = false

    constructor(brush: Brush) {
        this.brush = brush
    }

    private constructor(parcel: Parcel) {
        brush = parcel.readParcelable(Brush::class.java.classLoader)!!
        points = parcel.createFloatArray() ?: FloatArray(0)
        pointCount = points.size / 2
        finished = parcel.readByte() == 1.toByte()
    }

    /** Adds a point; a finished stroke takes no more points. */
    @Synchronized
    fun addPoint(x: Float, y: Float) {
        if (finished) return
        if (pointCount * 2 + 2 > points.size) points = points.copyOf(points.size * 2)
        points[pointCount * 2] = x
        points[pointCount * 2 + 1] = y
        pointCount++
    }

    /** The number of points. */
    fun getPointCount(): Int = pointCount

    /** A copy of the points as x, y pairs. */
    @Synchronized
    fun getPoints(): FloatArray = points.copyOf(pointCount * 2)

    fun finish() {
        finished = true
    }

    fun isFinished(): Boolean = finished

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(brush, flags)
        dest.writeFloatArray(getPoints())
        dest.writeByte(if (finished) 1 else 0)
    }

    override fun equals(other: Any?): Boolean =
        other is PaintChunk && other.brush == brush && other.finished == finished && other.getPoints().contentEquals(getPoints())

    override fun hashCode(): Int = 31 * brush.hashCode() + getPoints().contentHashCode()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaintChunk> = object : Parcelable.Creator<PaintChunk> {
            override fun createFromParcel(source: Parcel) = PaintChunk(source)

            override fun newArray(size: Int) = arrayOfNulls<PaintChunk>(size)
        }
    }
}
