/*
 * Holds touchable children and centers itself on its position. It lays the children out again
 * through layoutChildren, with world width and height, whenever its size, position or
 * transformation changes. Drawing, contrast settings and hit distances are passed on to each
 * child. findElementAt builds a vector in the world transform, picks the child with the smallest
 * distance and returns it only if that child is within touch range. allocateId hands out group
 * ids.
 */
package ly.img.android.pesdk.ui.layer

import android.graphics.Canvas
import androidx.annotation.MainThread
import ly.img.android.pesdk.utils.TransformedVector
import kotlin.math.min

@MainThread
abstract class UIGroupElement : TouchableUIElement() {

    val children = ArrayList<TouchableUIElement>()

    init {
        // A scale of 0.5 shifts the transforms by half the size, so the position is the center;
        // for example, 100x40 at (50,50) spans 0..100 by 30..70.
        getScale()[0] = 0.5f
        getScale()[1] = 0.5f

    }

    override fun setContrastReferenceColor(contrastReferanceColor: Int) {
        super.setContrastReferenceColor(contrastReferanceColor)
        for (child in children) {
            child.setContrastReferenceColor(contrastReferanceColor)
        }
    }

    override fun onTransformChanged() {
        super.onTransformChanged()

        // Runs after the x or y setters or setTransformation, so the children follow every move.
        layoutChildren(getWorldWidth(), getWorldHeight())
    }

    override fun draw(canvas: Canvas) {
        for (elem in children) {
            elem.render(canvas)
        }
    }

    protected abstract fun layoutChildren(width: Float, height: Float)

    override fun clearContrast() {
        super.clearContrast()
        for (child in children) {
            child.clearContrast()
        }
    }

    override fun setSize(width: Float, height: Float) {
        super.setSize(width, height)

        layoutChildren(getWorldWidth(), getWorldHeight())
    }

    /**
     * The smallest distance of any child; with no children it is MAX_VALUE.
     */
    override fun computeDistance(vectorPos: TransformedVector): Float {
        var distance = Float.MAX_VALUE

        val iterator = children.iterator()
        while (iterator.hasNext()) {
            distance = min(distance, iterator.next().getDistance(vectorPos))
        }

        return distance
    }

    /**
     * In range when any child passes its own hit test, which also requires that child to have
     * touch enabled.
     */
    override fun isWithinTouchRange(vectorPos: TransformedVector): Boolean {
        for (child in children) {
            if (child.hitTest(vectorPos)) return true
        }
        return false
    }

    /**
     * Adds this item to [b] and returns the item
     */
    fun <T> T.addInto(b: MutableCollection<in T>): T {
        b.add(this)
        return this
    }

    /**
     * Adds all items of this collection to [b] and returns this collection
     */
    fun <T, C : Collection<T>> C.addAllInto(b: MutableCollection<in T>): C {
        b.addAll(this)
        return this
    }

    fun findElementAt(screenPosX: Float, screenPosY: Float): TouchableUIElement? {
        // The vector is borrowed from a pool and handed back after the search.
        val vector = createPositionVector()
        vector.setDestinationPosition(screenPosX, screenPosY)

        val teStop = findClosestElement(vector)

        vector.recycle2()

        return teStop
    }

    fun findElementAtPosition(screenPos: FloatArray): TouchableUIElement? {
        return findElementAt(screenPos[0], screenPos[1])
    }

    fun findClosestElement(vectorPos: TransformedVector): TouchableUIElement? {
        val iterator = children.iterator()
        if (!iterator.hasNext()) return null

        // The first child is the default, and the strict comparison keeps the earlier child on
        // ties. With one child no distance is computed here.
        var smallest = iterator.next()

        if (iterator.hasNext()) {
            var currentDistance = smallest.getDistance(vectorPos)

            do {
                val current = iterator.next()
                val distance = current.getDistance(vectorPos)

                if (currentDistance.compareTo(distance) > 0) {
                    currentDistance = distance
                    smallest = current
                }

            } while (iterator.hasNext())
        }

        // The nearest child can still be rejected; for example, at distance 80 with a slop of 60
        // the result is null.
        return if (smallest.isWithinTouchRange(vectorPos)) smallest else null
    }

    companion object {
        private var nextId = 0

        /**
         * Returns a new id that is unique within this process, used to group elements.
         */
        fun allocateId(): Int {
            // Ids start at 0 and grow by one per call.
            val tmp = nextId
            nextId = tmp + 1
            return tmp
        }
    }
}
