/*
 * Draws a bookmark outline inside the padding and fills it according to the checked state.
 * setChecked redraws and refreshes the drawable state only when the value actually changes. onDraw
 * rebuilds the path from the current size on every pass.
 */
package com.elrilin.lips.presentation.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

/**
 * The clip (bookmark) mark on a post cell: an outlined bookmark, filled when [isChecked].
 */
class ClipCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs), Checkable {

    private var checked = false
    private val path = Path()
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1.5f * resources.displayMetrics.density
        color = Color.WHITE
    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
            invalidate()
        }
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The shape is inset by the stroke width on every side. The stroke straddles the path, so
        // this keeps it inside the padded area.
        val inset = stroke.strokeWidth
        val w = width - paddingLeft - paddingRight - 2 * inset
        val h = height - paddingTop - paddingBottom - 2 * inset
        if (w <= 0 || h <= 0) return
        // The bookmark takes the middle 60% of the width. For example, w = 20 puts left 4 and
        // right 16 past the inset.
        val left = paddingLeft + inset + w * 0.2f
        val right = paddingLeft + inset + w * 0.8f
        val top = paddingTop + inset
        val bottom = top + h
        path.reset()
        path.moveTo(left, top)
        path.lineTo(right, top)
        path.lineTo(right, bottom)
        // The notch point sits a quarter of the height above the bottom edge, centred between the
        // two sides.
        path.lineTo((left + right) / 2, bottom - h * 0.25f)
        path.lineTo(left, bottom)
        path.close()
        fill.color = if (checked) Color.parseColor("#FF75C2") else Color.parseColor("#66000000")
        canvas.drawPath(path, fill)
        canvas.drawPath(path, stroke)
    }
}
