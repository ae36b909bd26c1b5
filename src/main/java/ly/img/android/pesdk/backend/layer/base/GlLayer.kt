package ly.img.android.pesdk.backend.layer.base

import ly.img.android.opengl.canvas.GlObject
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.operator.rox.models.Requested

/**
 * A layer that keeps its GL setup in sync with the GL context.
 * <p>
 * If the context is rebound or released, all [SetupInit] property delegates are initialized again
 * and onInit() is called again before the next rendering.
 */
abstract class GlLayer(stateHandler: StateHandler)
    : GlLayerBase(stateHandler) {
    private var glObject: GlObject? = null
    private var invalidated = false
    private var initRequired = true
    private var setupPending = true

    /**
     * Draws the layer content.
     *
     * @param requested the requested render region.
     */
    protected abstract fun renderLayer(requested: Requested)

    /**
     * Called when the GL context was rebound.
     */
    open fun onReload() {}

    /**
     * Setting this to true makes the next render call onInit() again without recreating the
     * SetupInit values.
     */
    protected fun setSetupPending(setupPending: Boolean) {
        this.setupPending = setupPending
    }

    /**
     * Returns false if the layer should not be rendered.
     *
     * Default is True
     *
     * @return should render
     */
    protected open fun shouldRender(): Boolean {
        return true
    }

    protected fun finalize() {
        glObject = null
    }

    /**
     * Called once onInit() has succeeded.
     */
    protected open fun onSetupDone() {}

    /**
     * Both resume and pause request an update, so the preview follows the new state.
     */
    override fun onResume() {
        super.onResume()
        requestUpdate()
    }

    override fun onPause() {
        super.onPause()
        requestUpdate()
    }

    val isSetupDone: Boolean
        get() = !setupPending

    /**
     * Marks the current rendering as out of date.
     */
    fun invalidate() {
        invalidated = true
    }

    /**
     * Runs the pending setup and draws the layer.
     *
     * @param requested the requested render region.
     * @return true if the layer was drawn and was not invalidated while drawing, false otherwise.
     */
    fun render(requested: Requested): Boolean {
        // Reset before drawing; an invalidate() call during renderLayer makes render return false.
        invalidated = false
        if (initRequired) {
            initRequired = false
            setupPending = true
            // On a rebound, both flags are set before onReload() runs, so the next render redoes
            // the full setup.
            glObject = object : GlObject() {
                override fun onRebound() {
                    super.onRebound()
                    this@GlLayer.initRequired = true
                    this@GlLayer.setupPending = true
                    onReload()
                }

                override fun onRelease() {
                    this@GlLayer.initRequired = true
                    this@GlLayer.setupPending = true
                }
            }
            // SetupInit values are recreated on every fresh setup, before onInit() is called.
            for (init in this.setupInits) {
                init.initialize()
            }
        }
        if (setupPending) {
            // A false onInit() leaves setup pending and it is retried on every render;
            // onSetupDone() runs only after onInit() succeeds.
            setupPending = !onInit()
            if (!setupPending) {
                onSetupDone()
            }
        }
        if (!setupPending) {
            if (shouldRender()) {
                renderLayer(requested)
            }
            // Also true when shouldRender() skipped drawing.
            return !invalidated
        } else {
            return false
        }
    }
}
