// Stand-in for the photo-editor SDK's base of sprite layers (stickers): it hands the layer's GL
// set-up, rendering, touches and its settings' change events on to the sprite layer's own members.
package ly.img.android.pesdk.backend.layer

import android.graphics.Rect
import ly.img.android.pesdk.backend.layer.base.GlLayer
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.layer.SpriteLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.EventListenerInterface
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import ly.img.android.pesdk.utils.TransformedMotionEvent

/**
 * A layer that draws one sprite of the image (a sticker) as its settings say.
 */
abstract class AbstractSpriteLayer(
    stateHandler: StateHandler,
    private val spriteSettings: SpriteLayerSettings
) : GlLayer(stateHandler), EventListenerInterface {

    /** The display density, for touch margins. */
    protected val uiDensity: Float = density

    private var willDrawUi = false

    /** Sets the bounds of the image area that the sprite's relative position refers to. */
    abstract fun setSpriteBounds(bounds: Rect)

    /** Whether the sprite is drawn through a mask. */
    abstract fun isMaskEnabled(): Boolean

    /** Sets up the layer's GL objects; false while it can't yet. */
    abstract fun initializeLayer(): Boolean

    /** Draws the sprite for a render request. */
    abstract fun renderRequested(requested: Requested)

    /** Moves, scales and rotates the sprite with a gesture. */
    abstract fun handleTransformEvent(event: TransformedMotionEvent)

    /** Whether a touch hits the sprite. */
    abstract fun onSpriteTouch(event: TransformedMotionEvent): Boolean

    /** A change event of the sprite's settings. */
    abstract fun onSettingsChanged(eventName: String)

    /** Drops what the layer has drawn, so that it is set up again. */
    open fun resetState() {}

    override fun onEvent(event: String) = onSettingsChanged(event)

    override fun onInit(): Boolean = initializeLayer()

    override fun renderLayer(requested: Requested) = renderRequested(requested)

    override fun fillBounds(canvasBounds: Rect) = setSpriteBounds(canvasBounds)

    override fun needsRedraw(): Boolean = willDrawUi

    override fun onMotionEvent(event: TransformedMotionEvent) = handleTransformEvent(event)

    override fun onTouchEvent(event: TransformedMotionEvent): Boolean = onSpriteTouch(event)

    /** Whether the layer draws UI (a frame, handles) over the image. */
    protected fun setWillDrawUi(willDrawUi: Boolean) {
        this.willDrawUi = willDrawUi
    }

    /** Whether the sprite may be changed: it is the selected layer. */
    protected fun isEditable(): Boolean = spriteSettings.selected

    protected fun getShowState(): EditorShowState = editorShowState

    protected fun isHeadlessRendering(): Boolean = isHeadless

    protected fun requestRendering() = requestUpdate()

    /** Marks the frame as not fully drawn, so that it is drawn again. */
    protected fun flagAsIncomplete() = invalidate()
}
