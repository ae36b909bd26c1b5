// Stand-in for the photo-editor SDK's GL surface view of the editor (renderer stand-in: a plain
// view without a GL surface; a render request redraws the view's overlays, no GL frame is drawn).
package ly.img.android.pesdk.backend.views.abstracts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.model.state.manager.StateHandlerContext

/**
 * The view the editor renders its preview in, bound to the state handler of its ImgLyActivity.
 */
abstract class ImgLyUISurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), StateHandlerContext {

    override val stateHandler: StateHandler = if (isInEditMode) {
        StateHandler(context)
    } else {
        try {
            StateHandler.fromContext(context)
        } catch (e: StateHandler.StateHandlerNotFoundException) {
            throw RuntimeException("This view need an ImgLyActivity")
        }
    }

    protected var showState: EditorShowState = stateHandler.getOrCreateState(EditorShowState::class.java)

    /** Frames per second the preview is rendered with. */
    protected var frameRate = 60f
        private set

    private var attachedToUI = false

    /** True while the view is attached and has a size. */
    val isReady: Boolean
        get() = attachedToUI && width > 0 && height > 0

    /** Whether frames may be rendered while the editor is in the background. */
    open val allowBackgroundRender: Boolean
        get() = false

    /** Sets up the GL objects of the view; false while it can't yet. Not called without GL. */
    abstract fun glSetup(): Boolean

    /** Draws one GL frame. Not called without GL. */
    abstract fun onDrawGl()

    fun setFrameRate(frameRate: Float) {
        this.frameRate = frameRate
    }

    /** Asks for a new frame; without GL, the view's overlays are drawn again. */
    open fun requestRender(force: Boolean) {
        postInvalidate()
    }

    open fun onRenderRequested() {
        requestRender(false)
    }

    /** An operation of the renderer changed, so a new frame is needed. */
    open fun onOperationChanged() {
        onRenderRequested()
    }

    /** The transformation of the preview changed. */
    protected fun updateTransformation() {
        requestRender(false)
    }

    /** The values of the layers changed. */
    protected fun updateLayerValues() {
        requestRender(false)
    }

    open fun onAttachedToUI(stateHandler: StateHandler) {
        attachedToUI = true
    }

    open fun onDetachedFromUI(stateHandler: StateHandler) {
        attachedToUI = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onAttachedToUI(stateHandler)
        stateHandler.addEventListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stateHandler.removeEventListener(this)
        onDetachedFromUI(stateHandler)
    }
}
