/*
 * Lets callers pause, resume and refresh rendering through the parent class's showState, and
 * passes each size change with the view's screen position to it.
 */
package ly.img.android.pesdk.backend.views

import android.content.Context
import android.util.AttributeSet

class EditorPreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GlGround(context, attrs) {

    /**
     * Pause rendering of the preview.
     */
    fun pausePreview() {
        showState.onPause()
    }

    /**
     * Resume rendering of the preview.
     */
    fun resumePreview() {
        showState.onResume()
    }

    /**
     * Refresh the preview.
     */
    fun refreshPreview() {
        showState.invalidatePreview()
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // getLocationOnScreen fills index 0 with x and index 1 with y of the view's top-left
        // corner on screen.
        val locationOnScreen = IntArray(2)
        getLocationOnScreen(locationOnScreen)

        showState.changeSize(locationOnScreen[0], locationOnScreen[1], width, height)
        // The crop update is posted only after changeSize, following the new size and position.
        showState.postCropUpdate()
    }
}
