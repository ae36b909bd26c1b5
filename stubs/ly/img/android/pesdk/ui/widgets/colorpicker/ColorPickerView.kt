// Stand-in for the photo-editor SDK's colour picker: a plain row of hue swatches; a tap picks the
// swatch's colour.
package ly.img.android.pesdk.ui.widgets.colorpicker

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * Offers a colour of each of twelve hues, and white and black; tells the listener of the one tapped.
 */
open class ColorPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Told of the colour the user picked. */
    fun interface OnColorChanged {
        fun onColorPickerSelection(color: Int)
    }

    private var listener: OnColorChanged? = null

    /** The colour picked last or set from outside. */
    var selectedColor: Int = Color.WHITE

    init {
        orientation = HORIZONTAL
        val colors = listOf(Color.WHITE, Color.BLACK) +
            (0 until 12).map { Color.HSVToColor(floatArrayOf(it * 30f, 1f, 1f)) }
        colors.forEach { color ->
            addView(View(context).apply {
                setBackgroundColor(color)
                setOnClickListener {
                    selectedColor = color
                    listener?.onColorPickerSelection(color)
                }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }

    fun setListener(listener: OnColorChanged?) {
        this.listener = listener
    }
}
