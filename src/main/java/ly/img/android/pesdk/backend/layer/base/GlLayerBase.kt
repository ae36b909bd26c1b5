package ly.img.android.pesdk.backend.layer.base

import android.content.res.Resources
import kotlin.reflect.KProperty
import ly.img.android.PESDK
import ly.img.android.pesdk.backend.model.chunk.Transformation
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.ThreadUtils
import ly.img.android.pesdk.utils.TransformedMotionEvent

/**
 * The base class for layers that draw with OpenGL.
 * <p>
 * Values that have to be created again when the GL context is rebound can be held in a
 * [SetupInit] property delegate.
 */
abstract class GlLayerBase(stateHandler: StateHandler) : LayerBase(stateHandler) {

    /**
     * Set when requestUpdate() is called while updates are held back; postIdle then repeats one
     * request.
     */
    @Volatile
    private var updateQueued: Boolean = false
    private var transformation: Transformation =
            editorShowState.canvasTransformationWithSettings

    /**
     * Evaluated once; a layer whose show state has no ground counts as headless.
     */
    protected val isHeadless: Boolean by lazy { editorShowState.ground == null }

    /**
     * Cleared by requestUpdate() and set again by postIdle on the main thread. Calls made in
     * between collapse into a single queued request, so at most one update is committed per
     * main-thread pass.
     */
    @Volatile
    private var canUpdate = true

    private val postIdle = object : ThreadUtils.MainThreadRunnable() {
        override fun run() {
            canUpdate = true
            if (updateQueued) {
                updateQueued = false
                requestUpdate()
            }
        }
    }

    val resources: Resources
        get() = PESDK.c()

    abstract fun onInit(): Boolean

    override fun isOverlay(): Boolean {
        return true
    }

    override fun onMotionEvent(event: TransformedMotionEvent) {}

    override fun onTouchEvent(event: TransformedMotionEvent): Boolean {
        return false
    }

    open fun onShowStateChanged(showState: EditorShowState) {
        // The new transformation is copied into the held instance and then recycled, so
        // getTransformation() keeps returning the same object.
        val transformation = showState.canvasTransformationWithSettings
        this.transformation.set(transformation)
        transformation.recycle2()
    }

    protected fun getTransformation(): Transformation {
        return transformation
    }

    protected fun setTransformation(transformation: Transformation) {
        this.transformation = transformation
    }

    /**
     * Invalidates the overlay and the preview; further requests are queued until the main thread has run.
     */
    open fun requestUpdate() {
        if (canUpdate) {
            canUpdate = false
            // The overlay is invalidated only while the layer is enabled; the preview is always
            // invalidated.
            if (isOverlayVisible) {
                commitChanges()
            }
            editorShowState.invalidatePreview()
            ThreadUtils.postToMainThread(postIdle)
        } else {
            updateQueued = true
        }
    }

    /**
     * Sentinel, distinct from null, for a SetupInit whose initialize() has not run yet.
     */
    @Suppress("ClassName")
    object UNINITIALIZED_VALUE

    /**
     * A property delegate whose value is created by the initializer every time the GL setup is done.
     */
    inner class SetupInit<T : Any>(private var initializer: () -> T) {
        /**
         * The stored value, [UNINITIALIZED_VALUE] until [initialize] was called.
         */
        private var value: Any? = UNINITIALIZED_VALUE

        /**
         * @return The value from the delegate/property reference
         */
        @Suppress("UNCHECKED_CAST")
        fun getStoredValue(): T {
            // Meant to be read only after initialize(); before that the stored value is
            // UNINITIALIZED_VALUE.
            return value as T
        }

        /**
         * @see getStoredValue
         * @param thisRef
         * @param property
         * @return The value
         */
        inline operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
            return getStoredValue()
        }

        fun initialize() {
            // Replaces the previous value; nothing here releases the old one.
            value = initializer()
        }


        init {
            // Registers the delegate with the owning layer, whose render calls initialize() on
            // every fresh GL setup.
            setupInits.add(this)
        }

        override fun toString(): String {
            return getStoredValue().toString()
        }
    }

    protected val setupInits = mutableListOf<SetupInit<*>>()
}
