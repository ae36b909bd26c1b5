/*
 * Stand-in for RangeSeekBar (com.jaygoo.widget), which no registry serves: a horizontal bar with
 * two thumbs that hold a low and a high value, drawn with plain shapes.
 */
package com.jaygoo.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.text.DecimalFormat
import kotlin.math.abs

/**
 * Holds leftSeekBar.progress <= rightSeekBar.progress inside the range set by setRange. Dragging a
 * thumb moves the nearer one and reports the new values to the listener.
 */
class RangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** One thumb: its value and the text shown above it. */
    inner class Thumb internal constructor() {
        var progress: Float = 0f
            internal set

        private var indicatorText: String? = null

        /** Shown above the thumb instead of the formatted value. */
        fun setIndicatorText(text: String?) {
            indicatorText = text
            invalidate()
        }

        internal fun label(): String = indicatorText ?: format.format(progress.toDouble())
    }

    /**
     * Both thumbs always exist and are always drawn. The library can also run in single mode with
     * one thumb, which this stub cannot.
     */
    val leftSeekBar = Thumb()
    val rightSeekBar = Thumb()

    /**
     * The range starts at 0 to 100 and is set only through setRange. XML attributes reach only
     * View here, so a layout cannot set the range or the look. The library's RangeSeekBar reads
     * its own styled attributes for these.
     */
    private var minValue = 0f
    private var maxValue = 100f
    private var format = DecimalFormat("0")
    private var listener: OnRangeChangedListener? = null
    private var touched: Thumb? = null

    private val density = resources.displayMetrics.density
    private val thumbRadius = 12 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
        strokeWidth = 4 * density
        strokeCap = Paint.Cap.ROUND
    }
    private val rangePaint = Paint(trackPaint).apply { color = Color.rgb(0xE8, 0x4A, 0x6F) }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val thumbBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        style = Paint.Style.STROKE
        strokeWidth = density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 12 * density
        textAlign = Paint.Align.CENTER
    }

    init {
        rightSeekBar.progress = maxValue
    }

    fun setOnRangeChangedListener(listener: OnRangeChangedListener?) {
        this.listener = listener
    }

    /** Sets the bounds of both values and clamps the current values into them. */
    fun setRange(min: Float, max: Float) {
        minValue = min
        maxValue = max
        setValue(leftSeekBar.progress, rightSeekBar.progress)
    }

    /** DecimalFormat pattern for the values shown above the thumbs. */
    fun setIndicatorTextDecimalFormat(pattern: String) {
        format = DecimalFormat(pattern)
        invalidate()
    }

    fun setValue(leftValue: Float, rightValue: Float) {
        val left = leftValue.coerceIn(minValue, maxValue)
        leftSeekBar.progress = left
        rightSeekBar.progress = rightValue.coerceIn(left, maxValue)
        invalidate()
        listener?.onRangeChanged(this, leftSeekBar.progress, rightSeekBar.progress, false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (thumbRadius * 2 + textPaint.textSize * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec),
        )
    }

    private val trackStart get() = paddingLeft + thumbRadius
    private val trackEnd get() = width - paddingRight - thumbRadius
    private val trackY get() = height - paddingBottom - thumbRadius

    private fun xOf(value: Float): Float {
        val span = maxValue - minValue
        val fraction = if (span > 0f) (value - minValue) / span else 0f
        return trackStart + fraction * (trackEnd - trackStart)
    }

    private fun valueAt(x: Float): Float {
        val length = trackEnd - trackStart
        val fraction = if (length > 0f) ((x - trackStart) / length).coerceIn(0f, 1f) else 0f
        return minValue + fraction * (maxValue - minValue)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val leftX = xOf(leftSeekBar.progress)
        val rightX = xOf(rightSeekBar.progress)
        canvas.drawLine(trackStart, trackY, trackEnd, trackY, trackPaint)
        canvas.drawLine(leftX, trackY, rightX, trackY, rangePaint)
        for ((thumb, x) in listOf(leftSeekBar to leftX, rightSeekBar to rightX)) {
            canvas.drawCircle(x, trackY, thumbRadius, thumbPaint)
            canvas.drawCircle(x, trackY, thumbRadius, thumbBorderPaint)
            canvas.drawText(thumb.label(), x, trackY - thumbRadius - textPaint.textSize / 2, textPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        // Any touch on the bar picks the nearer thumb and moves it straight to the finger. The
        // library has many more features that this stub does not copy, such as steps and bonding
        // to step marks.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val toLeft = abs(event.x - xOf(leftSeekBar.progress))
                val toRight = abs(event.x - xOf(rightSeekBar.progress))
                // With both thumbs at one point, the left one moves when the touch is left of it.
                val thumb = when {
                    toLeft < toRight -> leftSeekBar
                    toLeft > toRight -> rightSeekBar
                    event.x < xOf(leftSeekBar.progress) -> leftSeekBar
                    else -> rightSeekBar
                }
                touched = thumb
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTouch(this, thumb === leftSeekBar)
                moveTo(thumb, event.x)
            }

            MotionEvent.ACTION_MOVE -> touched?.let { moveTo(it, event.x) }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touched?.let {
                touched = null
                parent?.requestDisallowInterceptTouchEvent(false)
                listener?.onStopTouch(this, it === leftSeekBar)
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun moveTo(thumb: Thumb, x: Float) {
        val value = valueAt(x)
        thumb.progress = if (thumb === leftSeekBar) {
            value.coerceAtMost(rightSeekBar.progress)
        } else {
            value.coerceAtLeast(leftSeekBar.progress)
        }
        invalidate()
        listener?.onRangeChanged(this, leftSeekBar.progress, rightSeekBar.progress, true)
    }
}
