// Stand-in for the photo-editor SDK's adjust slider (the straighten angle): a plain SeekBar over a
// float range from min to max.
package ly.img.android.pesdk.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.SeekBar

/**
 * A slider for a float value between [min] and [max], in steps of one hundredth.
 */
open class AdjustSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Told when the value changes. */
    fun interface AdjustBarChangeListener {
        fun onAdjustValueChanged(adjustView: AdjustSlider, value: Float, fromUser: Boolean)
    }

    private val bar = SeekBar(context)
    private var changeListener: AdjustBarChangeListener? = null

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
    var value = 0f
        set(value) {
            field = value.coerceIn(minOf(min, max), maxOf(min, max))
            sync()
        }

    init {
        bar.max = STEPS
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!fromUser) return
                value = min + (max - min) * progress / STEPS
                changeListener?.onAdjustValueChanged(this@AdjustSlider, value, true)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
    }

    fun setChangeListener(listener: AdjustBarChangeListener?) {
        changeListener = listener
    }

    private fun sync() {
        bar.progress = if (max == min) 0 else ((value - min) / (max - min) * STEPS).toInt()
    }

    private companion object {
        const val STEPS = 10000
    }
}
