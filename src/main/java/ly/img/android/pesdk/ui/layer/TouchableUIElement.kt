/*
 * Adds touch handling on top of UIElement. Subclasses report a distance in their own terms,
 * getDistance maps it through the inverse local transform's radius, and isWithinTouchRange
 * compares the result with touchSlop scaled by density. Touch starts disabled, and getDistance
 * then returns Float.MAX_VALUE, so setTouchEnabled(true) is needed before an element can be hit.
 */
package ly.img.android.pesdk.ui.layer

import androidx.annotation.MainThread
import ly.img.android.pesdk.utils.TransformedVector

/**
 * Define a element that can be touched or ignored in touch handling events
 */
@MainThread
abstract class TouchableUIElement : UIElement() {
    companion object {
        /**
         * A dp value that is shared by every element, so changing it affects all hit tests.
         */
        var touchSlop = 20.toFloat()
    }

    private var touchEnabled = false
    var groupId = -1

    open fun getDistance(vectorPos: TransformedVector): Float {
        return if (touchEnabled) {
            getInverseLocalTransform().mapRadius(computeDistance(vectorPos))
        } else Float.MAX_VALUE
    }

    abstract fun computeDistance(vectorPos: TransformedVector): Float

    open fun isWithinTouchRange(vectorPos: TransformedVector): Boolean {
        return touchSlop * getDensity() >= getDistance(vectorPos)
    }

    open fun hitTest(vectorPos: TransformedVector): Boolean {
        return touchEnabled && isWithinTouchRange(vectorPos)
    }

    fun setTouchEnabled(touchEnabled: Boolean) {
        this.touchEnabled = touchEnabled

    }
}
