package ly.img.android.pesdk.ui.layer

import androidx.annotation.MainThread

/**
 * This class is a subclass of [BoundingBoxUIElement] with two additional lines at its sides.
 */
@MainThread
class AdjustableBoundingBoxUIElement : BoundingBoxUIElement() {

    private val lines: List<LineUIElement>

    companion object {

        /**
         * Length of the side [LineUIElement]s in dp, also added to the minimum height.
         */
        @JvmField
        var padding = 28f

        @JvmField
        val lineId = UIGroupElement.allocateId()
    }

    init {
        // Two side lines, kept in a list to position them later.
        lines = addAllInto(ArrayList<LineUIElement>(2).apply {
            for (i in 0 until 2) {
                add(LineUIElement(EdgeUIElement.edgeColor, BoundingBoxUIElement.thicknessOfLines * 2).apply {
                    // We define the length of the line by multiply with density (to get pixels)

                    width = padding * this@AdjustableBoundingBoxUIElement.density

                    // We dont change the line size so only handle is allowed
                    isTouchEnabled = true
                    isSizeLocked = true

                    // Set the pivot of the bounding box to its center
                    this@AdjustableBoundingBoxUIElement.scale[0] = 0.5f
                    this@AdjustableBoundingBoxUIElement.scale[1] = 0.5f

                    // Rotate both lines by 90deg
                    rotation = 90f
                }

                )
            }
        }, children)
        minHeight = minHeight + padding * density

        lines[0].groupId = lineId
        lines[1].groupId = lineId
    }

    override fun layoutChildren(parentWidth: Float, parentHeight: Float) {
        super.layoutChildren(parentWidth, parentHeight)


        lines[0].apply {
            x = BoundingBoxUIElement.thicknessOfLines / 2 // left
            y = parentHeight / 2 - width / 2 // center
        }

        lines[1].apply {
            x = parentWidth + BoundingBoxUIElement.thicknessOfLines / 2 // right
            y = parentHeight / 2 - width / 2 // center
        }
    }
}
