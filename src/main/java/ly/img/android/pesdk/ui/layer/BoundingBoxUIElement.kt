/*
 * Builds a rectangular frame from four corner EdgeUIElements joined by four LineUIElements, all
 * added as children. The constructor creates the parts, sets a minimum world size and puts the
 * pivot at the center. layoutChildren then moves three corners to the parent-size corners and
 * stretches each line between two corners' bounds, leaving a gap at each end; the top-left corner
 * is not moved there. The reported world width and height add outer padding on every side.
 */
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

        /**
         * Gap in dp, scaled by density, between each line end and the nearest corner.
         */
        private const val edgeLineGap = 5f
        private const val lineThicknessInDp = 2f

        /**
         * Returns the base thickness of a line **without a scale effect**.
         */
        val thicknessOfLines get() = lineThicknessInDp

        /**
         * Each corner gets its own group id from allocateId.
         */
        private val topLeftGroupId = UIGroupElement.allocateId()
        private val topRightGroupId = UIGroupElement.allocateId()
        private val bottomLeftGroupId = UIGroupElement.allocateId()
        private val bottomRightGroupId = UIGroupElement.allocateId()
    }

    init {

        topLeftEdge = EdgeUIElement(EdgeUIElement.Type.TOP_LEFT).apply { groupId = topLeftGroupId }.addInto(children)
                as TouchableUIElement
        topRightEdge = EdgeUIElement(EdgeUIElement.Type.TOP_RIGHT).apply { groupId = topRightGroupId }.addInto(children)
                as TouchableUIElement
        bottomLeftEdge = EdgeUIElement(EdgeUIElement.Type.BOTTOM_LEFT).apply { groupId = bottomLeftGroupId }.addInto(children)
                as TouchableUIElement
        bottomRightEdge = EdgeUIElement(EdgeUIElement.Type.BOTTOM_RIGHT).apply { groupId = bottomRightGroupId }.addInto(children)
                as TouchableUIElement

        lines = ArrayList<LineUIElement>(4).apply {
            for (edgeType in 0 until 4) {
                add(LineUIElement(thicknessInDp = thicknessOfLines))
            }
        }.addAllInto(children)

        // Room for two corners plus two gaps per side: with 14dp edges and density 2, (14*2 +
        // 5*2)*2 = 76 px.
        setMinWorldWidth(((EdgeUIElement.edgeWidthInDp * 2) + edgeLineGap * 2) * getDensity())
        setMinWorldHeight(((EdgeUIElement.edgeHeightInDp * 2) + edgeLineGap * 2) * getDensity())

        // Set the pivot point to the center of the bounding box.
        getScale()[0] = 0.5f
        getScale()[1] = 0.5f

    }

    /**
     * parentWidth and parentHeight become the x of the right corners and the y of the bottom
     * corners.
     */
    override fun layoutChildren(parentWidth: Float, parentHeight: Float) {

        topRightEdge.x = parentWidth
        topRightEdge.y = 0f
        bottomRightEdge.x = parentWidth
        bottomRightEdge.y = parentHeight
        bottomLeftEdge.x = 0f
        bottomLeftEdge.y = parentHeight


        // Top line runs from the top-left corner's right side plus the gap to the top-right
        // corner's left side minus the gap, at their top y.
        lines[0].apply {
            val startingEdge = topLeftEdge.getBounds()
            val endingEdge = topRightEdge.getBounds()
            placeLine(startingEdge.getRight() + getDensity() * edgeLineGap, startingEdge.getTop(),
                    endingEdge.getLeft() - getDensity() * edgeLineGap, endingEdge.getTop(), LineUIElement.ThicknessDirection.TOP)

            // The bounds are released once the line is placed and are not used afterwards.
            startingEdge.recycle()
            endingEdge.recycle()
        }

        // Same as the top line, but at the bottom y of the lower corners.
        lines[1].apply {
            val startingEdge = bottomLeftEdge.getBounds()
            val endingEdge = bottomRightEdge.getBounds()

            placeLine(startingEdge.getRight() + getDensity() * edgeLineGap, startingEdge.getBottom(),
                    endingEdge.getLeft() - getDensity() * edgeLineGap, endingEdge.getBottom(), LineUIElement.ThicknessDirection.TOP)

            startingEdge.recycle()
            endingEdge.recycle()
        }

        // Left line is vertical at the left x, from the top-left corner's bottom plus the gap to
        // the bottom-left corner's top minus the gap.
        lines[2].apply {
            val startingEdge = topLeftEdge.getBounds()
            val endingEdge = bottomLeftEdge.getBounds()

            placeLine(startingEdge.getLeft(), startingEdge.getBottom() + getDensity() * edgeLineGap,
                    endingEdge.getLeft(), endingEdge.getTop() - getDensity() * edgeLineGap, LineUIElement.ThicknessDirection.TOP)

            startingEdge.recycle()
            endingEdge.recycle()
        }

        // Right line runs from the bottom-right corner up to the top-right corner at their right
        // x, so it points the opposite way to the left line.
        lines[3].apply {
            val startingEdge = topRightEdge.getBounds()
            val endingEdge = bottomRightEdge.getBounds()

            placeLine(endingEdge.getRight(), endingEdge.getTop() - getDensity() * edgeLineGap,
                    startingEdge.getRight(), startingEdge.getBottom() + edgeLineGap * getDensity(), LineUIElement.ThicknessDirection.TOP)

            startingEdge.recycle()
            endingEdge.recycle()
        }
    }

    /**
     * Compute real height with padding included.
     */
    override fun getWorldHeight(): Float =
        super.getWorldHeight() + outerPadding * getDensity() * 2

    /**
     * Compute real width with padding included.
     */
    override fun getWorldWidth(): Float =
        super.getWorldWidth() + outerPadding * getDensity() * 2

}
