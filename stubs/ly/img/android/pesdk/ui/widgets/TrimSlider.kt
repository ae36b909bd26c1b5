// Stand-in for the photo-editor SDK's trim slider of the video tools: a bar of the visible time
// range with a start and an end thumb and the playhead; dragging moves them.
package ly.img.android.pesdk.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import ly.img.android.pesdk.backend.model.CompositionPart
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.utils.ThemeReader
import ly.img.android.pesdk.ui.video_trim.R
import kotlin.math.abs

/**
 * Shows [startTimeInNanoseconds] to [endTimeInNanoseconds] and the current time on a bar from
 * [minVisibleTimeInNano] to [maxVisibleTimeInNano]. The times are read and written through the
 * get/set functions its owner sets; a drag of a thumb or the playhead sets that time, and
 * [onSeekDone] is told which one was dragged when the finger lifts.
 */
open class TrimSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class DraggedThump { START, END, CURRENT }

    val stateHandler: StateHandler by lazy { StateHandler.fromContext(context) }

    /** The slider's boolean options, read from the theme (R.styleable.video_trim). */
    val themeReader = ThemeReader(context, attrs, R.styleable.video_trim)

    /** Whether a set time is kept inside the visible range. */
    var checkLimits = true
    var minVisibleTimeInNano = 0L
    var maxVisibleTimeInNano = 0L

    /** The length of one frame in nanoseconds. */
    var singleFrameDuration = 1L

    /** The video of the composition the slider shows, if one is selected. */
    var selectedVideo: CompositionPart? = null

    var getStartTimeInNanoseconds: () -> Long = { minVisibleTimeInNano }
    var setStartTimeInNanoseconds: (Long) -> Unit = {}
    var getEndTimeInNanoseconds: () -> Long = { maxVisibleTimeInNano }
    var setEndTimeInNanoseconds: (Long) -> Unit = {}
    var getCurrentTimeInNanoseconds: () -> Long = { minVisibleTimeInNano }
    /** Sets the current time and returns the time that was set. */
    var setCurrentTimeInNanoseconds: (Long) -> Long = { it }
    /** Moves the range to a new start, keeping its duration. */
    var setStartAndDuration: (Long, Long) -> Unit = { _, _ -> }
    var onSeekDone: (DraggedThump) -> Unit = {}

    val startTimeInNanoseconds: Long get() = getStartTimeInNanoseconds()
    val endTimeInNanoseconds: Long get() = getEndTimeInNanoseconds()

    private var controlsEnabled = true
    private var dragged: DraggedThump? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Thumbs can be dragged only while the controls are enabled; the playhead always can. */
    fun setControlsEnabled(enabled: Boolean) {
        controlsEnabled = enabled
        invalidate()
    }

    /** The label of a time: minutes and seconds. */
    open fun formatTime(timeInNano: Long): String {
        val seconds = timeInNano / 1_000_000_000L
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }

    private fun xOf(time: Long): Float {
        val span = (maxVisibleTimeInNano - minVisibleTimeInNano).coerceAtLeast(1L)
        return paddingLeft + (width - paddingLeft - paddingRight) * ((time - minVisibleTimeInNano).toFloat() / span)
    }

    private fun timeOf(x: Float): Long {
        val span = maxVisibleTimeInNano - minVisibleTimeInNano
        val inner = (width - paddingLeft - paddingRight).coerceAtLeast(1)
        val time = minVisibleTimeInNano + (span * ((x - paddingLeft) / inner)).toLong()
        return if (checkLimits) time.coerceIn(minVisibleTimeInNano, maxVisibleTimeInNano) else time
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        paint.color = Color.DKGRAY
        canvas.drawRect(paddingLeft.toFloat(), 0f, (width - paddingRight).toFloat(), h, paint)
        paint.color = if (controlsEnabled) Color.YELLOW else Color.GRAY
        canvas.drawRect(xOf(startTimeInNanoseconds), 0f, xOf(endTimeInNanoseconds), h, paint)
        paint.color = Color.WHITE
        val x = xOf(getCurrentTimeInNanoseconds())
        canvas.drawRect(x - 2f, 0f, x + 2f, h, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val near = 24f * resources.displayMetrics.density
                dragged = when {
                    controlsEnabled && abs(event.x - xOf(startTimeInNanoseconds)) < near -> DraggedThump.START
                    controlsEnabled && abs(event.x - xOf(endTimeInNanoseconds)) < near -> DraggedThump.END
                    else -> DraggedThump.CURRENT
                }
                moveTo(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveTo(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragged?.let(onSeekDone)
                dragged = null
            }
        }
        return true
    }

    private fun moveTo(x: Float) {
        val time = timeOf(x)
        when (dragged) {
            DraggedThump.START -> setStartTimeInNanoseconds(time)
            DraggedThump.END -> setEndTimeInNanoseconds(time)
            DraggedThump.CURRENT -> setCurrentTimeInNanoseconds(time)
            null -> Unit
        }
        invalidate()
    }
}
