// Stand-in for the photo-editor SDK's UI layer of the crop tool: it draws the crop rect's frame
// over the preview.
package ly.img.android.pesdk.backend.layer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import ly.img.android.pesdk.backend.layer.base.UILayer
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.TransformedMotionEvent

/**
 * Draws the frame of the crop rect while the crop tool is open.
 */
class TransformUILayer(stateHandler: StateHandler) : UILayer(stateHandler) {
    private val transformSettings: TransformSettings = stateHandler.getOrCreateState(TransformSettings::class.java)
    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = strokeWidthInDp * stateHandler.context.resources.displayMetrics.density
    }

    /** The canvas transformation changed. */
    fun l(showState: EditorShowState) {
        updateTransformation(showState)
    }

    /** The aspect of the crop changed. */
    fun x() {
        refresh()
    }

    /** The rotation of the crop changed. */
    fun y() {
        refresh()
    }

    override fun drawOverlay(canvas: Canvas) {
        val cropRect = transformSettings.getTransformedCropRect(transformation)
        canvas.drawRect(cropRect, paint)
        cropRect.recycle2()
    }

    override fun needsRedraw(): Boolean = false

    override fun onTouchEvent(event: TransformedMotionEvent): Boolean = false

    override fun fillBounds(canvasBounds: Rect) {
        canvasBounds.set(bounds)
    }

    companion object {
        /** Thickness of the crop tool's lines. */
        const val DEFAULT_LINE_THICKNESS_DP = 2f

        @JvmField
        var strokeWidthInDp = DEFAULT_LINE_THICKNESS_DP
    }
}
