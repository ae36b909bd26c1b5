package com.elrilin.lips.presentation.view.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.elrilin.lips.presentation.view.custom.PostLikeView

/**
 * The like button of a post: a heart that fills red and pops when the view becomes selected
 * (liked), and goes back to a grey outline when it is unselected.
 */
class LikeAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 1.5f * resources.displayMetrics.density }
    private val path = Path()

    override fun setSelected(selected: Boolean) {
        val changed = selected != isSelected
        super.setSelected(selected)
        if (changed && selected && isAttachedToWindow) {
            animate().cancel()
            scaleX = 0.6f
            scaleY = 0.6f
            animate().scaleX(1f).scaleY(1f).setDuration(POP_MILLIS).start()
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        PostLikeView.heartPath(path, width.toFloat(), height.toFloat(), paint.strokeWidth)
        paint.style = if (isSelected) Paint.Style.FILL else Paint.Style.STROKE
        paint.color = if (isSelected) Color.parseColor("#F8436A") else Color.parseColor("#777777")
        canvas.drawPath(path, paint)
    }

    private companion object {
        const val POP_MILLIS = 250L
    }
}
