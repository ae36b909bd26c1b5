package ly.img.android.pesdk.ui.layer

import androidx.annotation.MainThread

/**
 * This class implements a bounding box with four touchable edges connected by lines.
 */
@MainThread
open class BoundingBoxUIElement : UIGroupElement() {

    // The 0,0 for this UIElement is at the top left edge of the object.

    private val lines: List<LineUIElement>
    private val topLeftEdge: TouchableUIElement
    private val topRightEdge: TouchableUIElement
    private val bottomLeftEdge: TouchableUIElement
    private val bottomRightEdge: TouchableUIElement

    companion object {
        private const val outerPadding = 8f

        private const val edgeLineGap = 5f
        private const val lineThicknessInDp = 2f

        /**
         * Returns the base thickness of a line **without a scale effect**.
         */
        val thicknessOfLines get() = lineThicknessInDp

        private val topLeftGroupId = UIGroupElement.allocateId()
        private val topRightGroupId = UIGroupElement.allocateId()
        private val bottomLeftGroupId = UIGroupElement.allocateId()
        private val bottomRightGroupId = UIGroupElement.allocateId()
    }

    init {

        topLeftEdge = addInto(EdgeUIElement(EdgeUIElement.Type.TOP_LEFT).apply { groupId = topLeftGroupId }, children)
                as TouchableUIElement
        topRightEdge = addInto(EdgeUIElement(EdgeUIElement.Type.TOP_RIGHT).apply { groupId = topRightGroupId }, children)
                as TouchableUIElement
        bottomLeftEdge = addInto(EdgeUIElement(EdgeUIElement.Type.BOTTOM_LEFT).apply { groupId = bottomLeftGroupId }, children)
                as TouchableUIElement
        bottomRightEdge = addInto(EdgeUIElement(EdgeUIElement.Type.BOTTOM_RIGHT).apply { groupId = bottomRightGroupId }, children)
                as TouchableUIElement

        lines = addAllInto(ArrayList<LineUIElement>(4).apply {
            for (edgeType in 0 until 4) {
                add(LineUIElement(thicknessInDp = thicknessOfLines))
            }
        }, children)

        minWorldWidth = ((EdgeUIElement.edgeWidthInDp * 2) + edgeLineGap * 2) * density
        minWorldHeight = ((EdgeUIElement.edgeHeightInDp * 2) + edgeLineGap * 2) * density

        // Set the pivot point to the center of the bounding box.
        scale[0] = 0.5f
        scale[1] = 0.5f

    }

    override fun layoutChildren(parentWidth: Float, parentHeight: Float) {

        topRightEdge.x = parentWidth
        topRightEdge.y = 0f
        bottomRightEdge.x = parentWidth
        bottomRightEdge.y = parentHeight
        bottomLeftEdge.x = 0f
        bottomLeftEdge.y = parentHeight


        lines[0].apply {
            val startingEdge = topLeftEdge.bounds
            val endingEdge = topRightEdge.bounds
            placeLine(startingEdge.getRight() + density * edgeLineGap, startingEdge.getTop(),
                    endingEdge.getLeft() - density * edgeLineGap, endingEdge.getTop(), LineUIElement.ThicknessDirection.TOP)

            startingEdge.recycle()
            endingEdge.recycle()
        }

        lines[1].apply {
            val startingEdge = bottomLeftEdge.bounds
            val endingEdge = bottomRightEdge.bounds

            placeLine(startingEdge.getRight() + density * edgeLineGap, startingEdge.getBottom(),
                    endingEdge.getLeft() - density * edgeLineGap, endingEdge.getBottom(), LineUIElement.ThicknessDirection.TOP)

            startingEdge.recycle()
            endingEdge.recycle()
        }

        lines[2].apply {
            val startingEdge = topLeftEdge.bounds
            val endingEdge = bottomLeftEdge.bounds

            placeLine(startingEdge.getLeft(), startingEdge.getBottom() + density * edgeLineGap,
                    endingEdge.getLeft(), endingEdge.getTop() - density * edgeLineGap, LineUIElement.ThicknessDirection.TOP)

            startingEdge.recycle()
            endingEdge.recycle()
        }

        lines[3].apply {
            val startingEdge = topRightEdge.bounds
            val endingEdge = bottomRightEdge.bounds

            placeLine(endingEdge.getRight(), endingEdge.getTop() - density * edgeLineGap,
                    startingEdge.getRight(), startingEdge.getBottom() + edgeLineGap * density, LineUIElement.ThicknessDirection.TOP)

            startingEdge.recycle()
            endingEdge.recycle()
        }
    }

    /**
     * Compute real height with padding included.
     */
    override val worldHeight: Float
        get() = super.worldHeight + outerPadding * density * 2

    /**
     * Compute real width with padding included.
     */
    override val worldWidth: Float
        get() = super.worldWidth + outerPadding * density * 2

}
