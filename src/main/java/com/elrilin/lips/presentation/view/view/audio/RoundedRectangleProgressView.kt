package com.elrilin.lips.presentation.view.view.audio

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A rounded rectangle outline traced clockwise from the top centre as far as [progress] (0 to 1),
 * over a faint full outline.
 */
class RoundedRectangleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * density
        color = Color.parseColor("#4DFFFFFF")
    }
    private val progressPaint = Paint(track).apply { color = Color.parseColor("#FF75C2") }
    private val outline = Path()
    private val traced = Path()
    private val rect = RectF()

    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = track.strokeWidth / 2
        rect.set(inset, inset, width - inset, height - inset)
        val radius = 8 * density
        outline.reset()
        outline.moveTo(rect.centerX(), rect.top)
        outline.lineTo(rect.right - radius, rect.top)
        outline.quadTo(rect.right, rect.top, rect.right, rect.top + radius)
        outline.lineTo(rect.right, rect.bottom - radius)
        outline.quadTo(rect.right, rect.bottom, rect.right - radius, rect.bottom)
        outline.lineTo(rect.left + radius, rect.bottom)
        outline.quadTo(rect.left, rect.bottom, rect.left, rect.bottom - radius)
        outline.lineTo(rect.left, rect.top + radius)
        outline.quadTo(rect.left, rect.top, rect.left + radius, rect.top)
        outline.close()
        canvas.drawPath(outline, track)
        val measure = PathMeasure(outline, true)
        traced.reset()
        measure.getSegment(0f, measure.length * progress, traced, true)
        canvas.drawPath(traced, progressPaint)
    }
}
