package ly.img.android.pesdk.ui.layer

import androidx.annotation.MainThread
import ly.img.android.pesdk.kotlin_extension.atLeast
import kotlin.math.max

/**
 * A BoundingBox specific UI element. This element renders a BoundingBox background.
 * This is special for rotation and scale element.
 */
@MainThread
class ScaleBackgroundBoundingBoxUIElement(thumpDrawable: Int) : BoundingBoxUIElement() {
    private var highlighted = false
    private var lastWidth: Float = 0.toFloat()
    private var lastHeight: Float = 0.toFloat()
    private var thumbRatio: Float = 0.toFloat()
    private val thumbs: List<ArrowThumbUIElement>

    init {
        val tmp = ArrayList<ArrowThumbUIElement>(2)

        for (i in 0..1) {
            val thump = ArrowThumbUIElement(ArrowThumbUIElement.THUMB_ALIGNMENT.CENTER, thumpDrawable)
            setWidth(thumbSpacing * getDensity())
            thump.setTouchEnabled(highlighted)
            thump.setVisible(highlighted)

            tmp.add(thump)
        }

        thumbs = tmp.addAllInto(children)

        minHeight = minHeight + thumbSpacing * getDensity()

        for (i in thumbs.indices) {
            thumbs[i].groupId = defaultGroupId
        }
        thumbRatio = 0.1f
    }

    companion object {
        /**
         * The default spacing between the bounding box size and the thump borders
         */
        var thumbSpacing = 28.toFloat()

        /**
         * The define groupId for all thump that belongs to this kind of bounding box
         */
        val defaultGroupId = UIGroupElement.allocateId()
    }

    override fun setSize(width: Float, height: Float) {
        this.lastWidth = width
        this.lastHeight = height

        super.setSize(width, height)
    }

    override fun layoutChildren(width: Float, height: Float) {
        super.layoutChildren(width, height)

        val thumpOffsetXWorld = atLeast(max(lastWidth, lastHeight) * thumbRatio, minHeight)
        thumbs[0].x = width / 2f
        thumbs[0].y = 0f - thumpOffsetXWorld

        thumbs[1].x = width / 2f
        thumbs[1].y = height + thumpOffsetXWorld
        thumbs[1].setRotation(180.toFloat())
    }

    /**
     * Show the rotation thumbs
     */
    fun setHighlighted(value: Boolean) {
        if (highlighted != value) {
            for (thump in thumbs) {
                thump.setVisible(value)
                thump.setTouchEnabled(value)
            }
        }
        highlighted = value
    }

    fun setThumbRatio(thumbRatio: Float) {
        this.thumbRatio = thumbRatio
    }
}
