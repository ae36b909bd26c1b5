// Stand-in for the photo-editor SDK's value slider: a plain SeekBar that maps its steps onto a float
// range from min to max.
package ly.img.android.pesdk.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.SeekBar

/**
 * A slider for a float value between [min] and [max] in [steps] steps.
 */
open class SeekSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Told when the user moves the slider. */
    interface OnSeekBarChangeListener {
        fun onProgressChanged(slider: SeekSlider, value: Float) = Unit
        fun onSeekStarted(slider: SeekSlider, value: Float) = Unit
        fun onSeekChanged(slider: SeekSlider, value: Float) = Unit
        fun onStopTrackingTouch(slider: SeekSlider, value: Float) = Unit
    }

    private val bar = SeekBar(context)
    private var listener: OnSeekBarChangeListener? = null

    var min = 0f
        set(value) {
            field = value
            sync()
        }
    var max = 1f
        set(value) {
            field = value
            sync()
        }
    var steps = 100
        set(value) {
            field = value.coerceAtLeast(1)
            bar.max = field
            sync()
        }
    var value = 0f
        set(value) {
            field = value.coerceIn(minOf(min, max), maxOf(min, max))
            sync()
        }

    /** The value the slider rests at, e.g. a filter's default intensity. */
    var snapValue = 0f

    /** Where the filled part of the track starts, from 0 to 1. */
    var neutralStartPoint = 0f

    /** The value as a part of the range, from 0 to 1. */
    var percentageProgress: Float
        get() = if (max == min) 0f else (value - min) / (max - min)
        set(p) {
            value = min + p * (max - min)
        }

    init {
        bar.max = steps
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!fromUser) return
                value = min + (max - min) * progress / steps
                listener?.onProgressChanged(this@SeekSlider, value)
                listener?.onSeekChanged(this@SeekSlider, value)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                listener?.onSeekStarted(this@SeekSlider, value)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                listener?.onStopTrackingTouch(this@SeekSlider, value)
            }
        })
    }

    fun setRange(min: Float, max: Float) {
        this.min = min
        this.max = max
    }

    fun setOnSeekBarChangeListener(listener: OnSeekBarChangeListener?) {
        this.listener = listener
    }

    private fun sync() {
        bar.progress = (percentageProgress * steps).toInt()
    }
}
