package com.elrilin.lips.presentation.view.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One row of a distribution chart: a label, a bar filled by [fraction], and a count.
 */
open class DistributionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    private val label = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(Color.parseColor("#222222"))
    }
    private val count = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(Color.parseColor("#777777"))
        gravity = Gravity.END
    }
    private val bar = Bar(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(label, LayoutParams((40 * density).toInt(), LayoutParams.WRAP_CONTENT))
        addView(bar, LayoutParams(0, (8 * density).toInt(), 1f))
        addView(count, LayoutParams((48 * density).toInt(), LayoutParams.WRAP_CONTENT))
    }

    protected fun show(labelText: String, value: Int, total: Int) {
        label.text = labelText
        count.text = value.toString()
        bar.fraction = if (total > 0) (value.toFloat() / total).coerceIn(0f, 1f) else 0f
    }

    private class Bar(context: Context) : View(context) {
        private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#F2F2F2") }
        private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF75C2") }
        private val rect = RectF()

        var fraction = 0f
            set(value) {
                field = value
                invalidate()
            }

        override fun onDraw(canvas: Canvas) {
            val radius = height / 2f
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            canvas.drawRoundRect(rect, radius, radius, track)
            if (fraction > 0f) {
                rect.right = width * fraction
                canvas.drawRoundRect(rect, radius, radius, fill)
            }
        }
    }
}
