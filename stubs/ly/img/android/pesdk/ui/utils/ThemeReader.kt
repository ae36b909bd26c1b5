// Stand-in for the photo-editor SDK's reader of a widget's theme attributes.
package ly.img.android.pesdk.ui.utils

import android.content.Context
import android.util.AttributeSet

/**
 * Reads the boolean attributes of one styleable from a view's attributes and theme; an attribute
 * that neither sets gives the default the caller passes.
 */
class ThemeReader(private val context: Context, private val attrs: AttributeSet?, private val styleable: IntArray) {

    /** The boolean at index [index] of the styleable. */
    fun readBoolean(index: Int, default: Boolean): Boolean {
        val array = context.obtainStyledAttributes(attrs, styleable)
        try {
            return array.getBoolean(index, default)
        } finally {
            array.recycle()
        }
    }

    /** The booleans of the given indexes, each with its default. */
    fun readBooleans(vararg indexAndDefault: Pair<Int, Boolean>): List<Boolean> =
        indexAndDefault.map { (index, default) -> readBoolean(index, default) }
}
