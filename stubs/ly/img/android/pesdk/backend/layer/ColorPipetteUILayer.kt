// Stand-in for the photo-editor SDK's UI layer of the colour pipette (renderer stand-in: it draws
// nothing and takes no touches).
package ly.img.android.pesdk.backend.layer

import android.graphics.Canvas
import android.graphics.Rect
import ly.img.android.pesdk.backend.layer.base.UILayer
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.TransformedMotionEvent

/**
 * The pipette's loupe over the preview.
 */
class ColorPipetteUILayer(stateHandler: StateHandler) : UILayer(stateHandler) {

    /** The image rect changed. */
    fun s(showState: EditorShowState) {
        updateTransformation(showState)
    }

    override fun drawOverlay(canvas: Canvas) {}

    override fun needsRedraw(): Boolean = false

    override fun onTouchEvent(event: TransformedMotionEvent): Boolean = false

    override fun fillBounds(canvasBounds: Rect) {
        canvasBounds.set(bounds)
    }
}
