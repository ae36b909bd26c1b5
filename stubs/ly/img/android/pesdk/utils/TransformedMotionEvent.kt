// Stand-in for the photo-editor SDK's motion event mapped into the editor's image space.
package ly.img.android.pesdk.utils

import android.view.MotionEvent
import ly.img.android.pesdk.backend.model.chunk.Recyclable
import ly.img.android.pesdk.backend.model.chunk.Transformation
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * A touch event with its pointer positions mapped through a transformation (screen to image).
 * It keeps the positions of the gesture's start, so that a gesture's move, scale and rotation
 * since then can be read; [screenEvent] is the same event unmapped.
 */
class TransformedMotionEvent private constructor(
    private val event: MotionEvent,
    private val transformation: Transformation?
) {
    private val positions: FloatArray = FloatArray(event.pointerCount * 2).also {
        for (i in 0 until event.pointerCount) {
            it[i * 2] = event.getX(i)
            it[i * 2 + 1] = event.getY(i)
        }
        transformation?.mapPoints(it)
    }

    /** The same event in screen coordinates. */
    val screenEvent: TransformedMotionEvent by lazy {
        if (transformation == null) this else TransformedMotionEvent(event, null)
    }

    val pointerCount: Int
        @JvmName("pointerCount") get() = event.pointerCount

    fun getPointerCount(): Int = event.pointerCount

    fun getActionMasked(): Int = event.actionMasked

    fun isActionDown(): Boolean = event.actionMasked == MotionEvent.ACTION_DOWN

    /** The first event of a gesture or of a new pointer count. */
    val isGestureStart: Boolean
        get() = event.actionMasked == MotionEvent.ACTION_DOWN ||
            event.actionMasked == MotionEvent.ACTION_POINTER_DOWN ||
            event.actionMasked == MotionEvent.ACTION_POINTER_UP

    /** The last event of a gesture. */
    val isGestureEnd: Boolean
        get() = event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL

    /** A point where the gesture's start values are taken again (start or pointer change). */
    fun isCheckpoint(): Boolean = isGestureStart

    fun isRelease(): Boolean = isGestureEnd

    /** A short touch without movement. */
    val isSingleTap: Boolean
        get() = event.actionMasked == MotionEvent.ACTION_UP &&
            event.eventTime - event.downTime < TAP_TIMEOUT && moveSinceStart() < TAP_SLOP

    /** A tap shortly after the previous tap. */
    val isDoubleTap: Boolean
        get() = isSingleTap && event.downTime - lastTapTime < DOUBLE_TAP_TIMEOUT

    /** The mapped position of the pointer. */
    fun getPosition(pointerIndex: Int): FloatArray =
        floatArrayOf(positions[pointerIndex * 2], positions[pointerIndex * 2 + 1])

    /** Writes the mapped positions of all pointers into dest and returns it. */
    fun getPosition(dest: FloatArray): FloatArray {
        System.arraycopy(positions, 0, dest, 0, minOf(dest.size, positions.size))
        return dest
    }

    /** Keeps the given rotation and scale as the gesture's start values. */
    fun setFixedCenterPoint(startRotation: Float, startScale: Float) {
        fixedRotation = startRotation
        fixedScale = startScale
    }

    /** The move, scale and rotation of the pointers since the gesture's start. */
    fun obtainTransformDifference(): TransformDiff {
        val start = if (transformation == null) screenStart else imageStart
        val diff = TransformDiff()
        if (start.size < 2) return diff
        diff.xDiff = centerX(positions) - centerX(start)
        diff.yDiff = centerY(positions) - centerY(start)
        if (positions.size >= 4 && start.size >= 4) {
            val startDistance = distance(start)
            if (startDistance > 0f) diff.scale = distance(positions) / startDistance
            diff.angleDiff = angle(positions) - angle(start)
        }
        if (positions.size >= 4) diff.angle = angle(positions)
        diff.scale *= fixedScale
        diff.angleDiff += fixedRotation
        return diff
    }

    fun recycle() {
        if (isGestureEnd && moveSinceStart() < TAP_SLOP) {
            lastTapTime = event.downTime
        }
    }

    private fun moveSinceStart(): Float {
        val start = if (transformation == null) screenStart else imageStart
        return if (start.size < 2) 0f else hypot(positions[0] - start[0], positions[1] - start[1])
    }

    /** Move, scale and rotation between two states of a gesture. */
    class TransformDiff : Recyclable {
        var xDiff = 0f
        var yDiff = 0f
        var scale = 1f
        var angleDiff = 0f
        /** The angle of the line between the first two pointers now; 0 with one pointer. */
        var angle = 0f
        private var owner: Recyclable? = null

        fun recycle() {}

        override fun recycle2() {}

        override fun onRecycled() {}

        override fun setOwner(owner: Recyclable?) {
            this.owner = owner
        }

        override fun getOwner(): Recyclable? = owner
    }

    companion object {
        private const val TAP_TIMEOUT = 300L
        private const val DOUBLE_TAP_TIMEOUT = 300L
        private const val TAP_SLOP = 20f

        @Volatile
        private var screenStart = FloatArray(0)
        @Volatile
        private var imageStart = FloatArray(0)
        @Volatile
        private var lastTapTime = Long.MIN_VALUE / 2
        private var fixedRotation = 0f
        private var fixedScale = 1f

        /** Maps the event through the transformation; a gesture start also keeps its positions. */
        @JvmStatic
        fun obtain(event: MotionEvent, transformation: Transformation): TransformedMotionEvent {
            val transformed = TransformedMotionEvent(event, transformation)
            if (transformed.isGestureStart) {
                imageStart = transformed.positions.copyOf()
                screenStart = transformed.screenEvent.positions.copyOf()
                fixedRotation = 0f
                fixedScale = 1f
            }
            return transformed
        }

        private fun centerX(p: FloatArray): Float = if (p.size >= 4) (p[0] + p[2]) / 2f else p[0]

        private fun centerY(p: FloatArray): Float = if (p.size >= 4) (p[1] + p[3]) / 2f else p[1]

        private fun distance(p: FloatArray): Float = hypot(p[2] - p[0], p[3] - p[1])

        private fun angle(p: FloatArray): Float =
            Math.toDegrees(atan2((p[3] - p[1]).toDouble(), (p[2] - p[0]).toDouble())).toFloat()
    }
}
