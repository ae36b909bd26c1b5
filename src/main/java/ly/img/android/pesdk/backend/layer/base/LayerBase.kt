/*
 * Gives every layer shared state: an enabled flag reported as overlay visibility, attach and start
 * flags, the display density and a lazily fetched EditorShowState. hasContent attaches the layer
 * and isSelectable detaches it, in reverse order. Each returns true only when it changed the
 * attach state, so repeated calls do nothing. onResume and onPause only set the started flag.
 */
package ly.img.android.pesdk.backend.layer.base

import android.graphics.Canvas
import androidx.annotation.CallSuper
import androidx.annotation.Keep
import ly.img.android.PESDK
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.model.state.manager.StateHandlerBindable
import ly.img.android.pesdk.backend.views.UIOverlayDrawer

/**
 * The base class of all layers.
 */
abstract class LayerBase @Keep constructor(override var stateHandler: StateHandler) : UIOverlayDrawer, LayerI, StateHandlerBindable {
    private var enabled: Boolean = false
    protected var attached = false
    protected var started = false

    /**
     * The [ly.img.android.pesdk.backend.model.state.EditorShowState] of the state handler.
     */
    protected val editorShowState: EditorShowState by lazy { stateHandler.getOrCreateState(EditorShowState::class.java) }

    /**
     * Read once at construction, so later changes to the display metrics are not seen.
     */
    protected var density: Float = PESDK.c().displayMetrics.density

    /**
     * The flag is cleared before the listener is removed and the hook runs, so a second call
     * returns false and cannot detach twice.
     */
    override fun isSelectable(): Boolean {
        if (attached) {
            attached = false
            stateHandler.removeEventListener(this)
            onDetachedFromUI(stateHandler)
            return true
        }
        return false
    }

    override fun onResume() {
        started = true
    }

    /**
     * The flag is set before onAttachedToUI runs, and the listener is added only after the hook
     * has finished.
     */
    override fun hasContent(): Boolean {
        if (!attached) {
            attached = true
            onAttachedToUI(stateHandler)
            stateHandler.addEventListener(this)
            return true
        }
        return false
    }

    /**
     * @param w new width
     * @param h new height
     */
    override fun onSizeChanged(w: Int, h: Int) {}

    override fun onPause() {
        started = false
    }

    override fun drawOverlay(canvas: Canvas) {}

    /**
     * @return whether the layer is enabled
     */
    override val isOverlayVisible: Boolean
        get() = enabled

    @CallSuper
    @Keep
    protected open fun onAttachedToUI(stateHandler: StateHandler) {
    }

    @CallSuper
    @Keep
    protected open fun onDetachedFromUI(stateHandler: StateHandler) {
    }

    /**
     * Invalidates the overlay of the preview.
     */
    fun commitChanges() {
        // The first access creates the EditorShowState through the lazy delegate.
        editorShowState.invalidateOverlay()
    }

    open fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
