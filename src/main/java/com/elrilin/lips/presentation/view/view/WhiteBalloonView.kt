package com.elrilin.lips.presentation.view.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A white speech balloon with dark text, its pointer at the bottom centre, for tips laid over the
 * main screen.
 */
class WhiteBalloonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private val density = resources.displayMetrics.density
    private val pointer = 6 * density
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        setShadowLayer(2 * density, 0f, density, Color.parseColor("#33000000"))
    }
    private val rect = RectF()
    private val path = Path()

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setTextColor(Color.parseColor("#222222"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        gravity = Gravity.CENTER
        val h = (12 * density).toInt()
        val v = (8 * density).toInt()
        setPadding(h, v, h, v + pointer.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val inset = 2 * density
        rect.set(inset, inset, width - inset, height - pointer - inset)
        path.reset()
        path.addRoundRect(rect, 8 * density, 8 * density, Path.Direction.CW)
        path.moveTo(width / 2f - pointer, rect.bottom)
        path.lineTo(width / 2f, rect.bottom + pointer)
        path.lineTo(width / 2f + pointer, rect.bottom)
        path.close()
        canvas.drawPath(path, fill)
        super.onDraw(canvas)
    }
}
