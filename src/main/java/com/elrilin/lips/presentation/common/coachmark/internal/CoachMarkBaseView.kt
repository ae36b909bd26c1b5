/*
 * Draws an overlay colour over the view's children, with a rounded-rectangle hole at the current
 * Target. On each dispatchDraw, after the children draw, it fills an offscreen bitmap the size of
 * the view with the overlay colour. It clears the target's rectangle from that bitmap with a
 * CLEAR-mode paint, then paints the bitmap onto the canvas. setTarget stores the target and
 * invalidates the view. Until a target is set, nothing is drawn over the children.
 */
package com.elrilin.lips.presentation.common.coachmark.internal

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.elrilin.lips.presentation.common.coachmark.Target
import com.elrilin.lips.resource.R

internal class CoachMarkBaseView
protected constructor(context: Context) : FrameLayout(context) {
    // This is 8 dp in pixels, for example 24 px at density 3.
    private val cornerRadius: Float = 8f * resources.displayMetrics.density
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Cuts the target area out of the overlay
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private var bitmap: Bitmap? = null
    private var bitmapCanvas: Canvas? = null

    private var target: Target? = null

    private fun updateBitmap() {
        if (width <= 0 || height <= 0) {
            return
        }
        val currentBitmap = bitmap
        // A new bitmap is made only when there is none or the view size has changed, so the same
        // bitmap is reused from frame to frame.
        if (currentBitmap == null || currentBitmap.width != width || currentBitmap.height != height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmapCanvas = Canvas(requireNotNull(bitmap))
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        updateBitmap()

        val currentBitmap = bitmap
        val currentBitmapCanvas = bitmapCanvas

        if (currentBitmap == null || currentBitmapCanvas == null) {
            return
        }

        val currentTarget = target ?: return

        // SRC mode replaces every pixel, which wipes the previous frame's hole before the new one
        // is cleared.
        currentBitmapCanvas.drawColor(
            ContextCompat.getColor(context, R.color.coach_mark_overlay),
            PorterDuff.Mode.SRC,
        )

        val region = currentTarget.toRectF()
        currentBitmapCanvas.drawRoundRect(
            region,
            cornerRadius,
            cornerRadius,
            paint,
        )

        canvas.drawBitmap(currentBitmap, 0f, 0f, null)
    }

    fun getTarget(): Target? {
        return target
    }

    fun setTarget(target: Target) {
        // An equal target returns early, so setting the same target again causes no redraw.
        if (this.target == target) {
            return
        }
        this.target = target
        // Redraws so the cut-out moves to the new target.
        invalidate()
    }
}
