/*
 * Holds the result of laying out a text design and measures its total size from the rows, the line
 * spacing and the insets.
 */
package ly.img.android.pesdk.backend.text_design.model

import android.graphics.RectF

import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.model.background.TextDesignBackground
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.type.Words

/**
 * Layout container.
 */
class TextDesignLayoutData(
    private val text: String,
    private val lines: ArrayList<Words>,
    private val relativeInsets: MultiRect,
    private var relativeLineSpacing: Float,
    private val rows: List<TextDesignRow>,
    private var background: TextDesignBackground?,
    private val width: Float
) {
    fun getBackground(): TextDesignBackground? = background
    fun getRelativeInsets(): MultiRect = relativeInsets
    fun getRelativeLineSpacing(): Float = relativeLineSpacing
    fun getRows(): List<TextDesignRow> = rows

    /**
     * Measure the layout returns the [SizeValue]
     */
    fun measure(): SizeValue {
        var rowHeight = 0f
        for (row in rows) {
            rowHeight += row.getSize().height
        }
        // Spacing and insets are fractions of width, and spacing is added only between rows. For
        // width 1000, spacing 0.025, top and bottom insets of 0.05 and three rows of height 100,
        // the height is 300 + 2 × 25 + 100 = 450.
        val singleSpacing = width * relativeLineSpacing
        val multipliedSpacing = (rows.size - 1) * singleSpacing

        val baseInsets = RectF(
            relativeInsets.getLeft() * width,
            relativeInsets.getTop() * width,
            relativeInsets.getRight() * width,
            relativeInsets.getBottom() * width,
        )

        val fullHeight = rowHeight + multipliedSpacing + (baseInsets.top + baseInsets.bottom)
        // The left and right insets are computed but do not change the width, which is returned as
        // given.
        val fullWidth = width
        return SizeValue(fullWidth, fullHeight)
    }
}
