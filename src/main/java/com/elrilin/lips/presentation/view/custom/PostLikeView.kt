/*
 * Draws a heart scaled to the view and switches its look on the view's selected state. setSelected
 * forces a redraw, and onDraw rebuilds the path from the current size through heartPath. heartPath
 * is public and can fill any given path.
 */
package com.elrilin.lips.presentation.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * The like mark of a post: a heart, red when the view is selected (liked), grey outline otherwise.
 */
class PostLikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * The stroke width also serves as the heart's inset, so the outline stays inside the view's
     * bounds.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 1.5f * resources.displayMetrics.density }
    private val path = Path()

    override fun setSelected(selected: Boolean) {
        // invalidate is needed because the heart's colour and style are read only in onDraw.
        super.setSelected(selected)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        heartPath(path, width.toFloat(), height.toFloat(), paint.strokeWidth)
        paint.style = if (isSelected) Paint.Style.FILL else Paint.Style.STROKE
        paint.color = if (isSelected) Color.parseColor("#F8436A") else Color.parseColor("#777777")
        canvas.drawPath(path, paint)
    }

    companion object {
        /** A heart filling [width] x [height], [inset] inside its edges. */
        fun heartPath(path: Path, width: Float, height: Float, inset: Float) {
            val w = width - 2 * inset
            val h = height - 2 * inset
            val x = inset
            val y = inset
            path.reset()
            path.moveTo(x + w / 2, y + h)
            // Each curve's control points reach slightly past the box, at -10% and 110% of the
            // width and -5% of the height, to form the lobes. Both curves meet at the bottom
            // point.
            path.cubicTo(x - w * 0.1f, y + h * 0.55f, x + w * 0.1f, y - h * 0.05f, x + w / 2, y + h * 0.25f)
            path.cubicTo(x + w * 0.9f, y - h * 0.05f, x + w * 1.1f, y + h * 0.55f, x + w / 2, y + h)
            path.close()
        }
    }
}
