// Stand-in for the photo-editor SDK's text layer (renderer stand-in: it draws nothing and takes no
// touches).
package ly.img.android.pesdk.backend.layer

import android.graphics.Canvas
import android.graphics.Rect
import ly.img.android.pesdk.backend.layer.base.UILayer
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.TransformedMotionEvent

/**
 * The layer of a text on the image.
 */
class TextGlLayer(stateHandler: StateHandler, val settings: TextLayerSettings) : UILayer(stateHandler) {

    /** The canvas transformation changed. */
    fun t(showState: EditorShowState) {
        updateTransformation(showState)
    }

    /** The image was flipped horizontally. */
    fun Y0(transformSettings: TransformSettings) {
        refresh()
    }

    override fun drawOverlay(canvas: Canvas) {}

    override fun needsRedraw(): Boolean = false

    override fun onTouchEvent(event: TransformedMotionEvent): Boolean = false

    override fun fillBounds(canvasBounds: Rect) {
        canvasBounds.set(bounds)
    }

    companion object {
        /** The text input keeps the filter that holds a text to the lines that fit. */
        @JvmField
        var DISABLE_INPUT_FILTER = false
    }
}
