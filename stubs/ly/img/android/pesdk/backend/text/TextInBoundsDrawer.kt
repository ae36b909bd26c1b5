// Stand-in for the photo-editor SDK's text measurer: the paint of a text and the height of its lines.
package ly.img.android.pesdk.backend.text

import android.graphics.Paint
import android.text.InputFilter

/**
 * Measures text drawn with [textPaint].
 */
class TextInBoundsDrawer {

    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** The distance between two baselines of the paint. */
    fun getLineHeight(): Float = textPaint.fontSpacing

    companion object {
        /** Input texts are held to the longest text the layer takes. */
        @JvmStatic
        fun getInputFilter(): InputFilter = InputFilter.LengthFilter(MAX_LENGTH)

        private const val MAX_LENGTH = 10000
    }
}
