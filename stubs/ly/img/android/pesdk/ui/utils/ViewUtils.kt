// Stand-in for the photo-editor SDK's view helpers: where a view is on the screen.
package ly.img.android.pesdk.ui.utils

import android.graphics.Rect
import android.view.View

/**
 * Screen positions of views.
 */
object ViewUtils {

    /** The part of the window that the view's root shows, e.g. above the soft keyboard. */
    @JvmStatic
    fun getVisibleRect(view: View): Rect = Rect().also { view.getWindowVisibleDisplayFrame(it) }

    /** The top of the view on the screen. */
    @JvmStatic
    fun getScreenY(view: View): Float {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1].toFloat()
    }
}
