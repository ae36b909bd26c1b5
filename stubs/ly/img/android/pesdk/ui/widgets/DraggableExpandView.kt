// Stand-in for the photo-editor SDK's expandable handle above a panel's list: a plain frame that
// can be collapsed (hidden) and expanded (shown).
package ly.img.android.pesdk.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame that opens the larger list under it; collapsing hides it again.
 */
open class DraggableExpandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Closes the expanded list. */
    fun collapse() {
        visibility = GONE
    }

    /** Opens the list again. */
    fun expand() {
        visibility = VISIBLE
    }
}
