/*
 * Each RoxOperation is one render step in two linked chains, one for preview and one for export,
 * which are built forward through nextOperation and nextExportOperation. Those setters also fill
 * the private back links. render(isPreview) hands control to the chain's last operation. That
 * operation pulls its input backward through the requestSource helpers, which call
 * render(Requested) on the previous operation, so data flows from the first operation to the last.
 * On its first render an operation runs its SetupInit initializers and then setup. After that it
 * either runs doOperation or copies its cached preview result, and flagAsDirty tells the owner
 * through Callback that a new render is needed.
 */
package ly.img.android.pesdk.backend.operator.rox

import android.graphics.Bitmap

import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread

import kotlin.math.max
import kotlin.reflect.KProperty

import ly.img.android.PESDK
import ly.img.android.opengl.canvas.GlObject
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.model.state.manager.StateHandlerBindable
import ly.img.android.pesdk.backend.operator.rox.models.Request
import ly.img.android.pesdk.backend.operator.rox.models.RequestI
import ly.img.android.pesdk.backend.operator.rox.models.RequestResult
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import ly.img.android.pesdk.backend.operator.rox.models.ResultI
import ly.img.android.pesdk.backend.operator.rox.models.SourceResultI

/**
 * Rox backend to build the renderTree with more control.
 * Operations can have a previous and a next operation for the preview and a previous and a next operation for export.
 *
 * If there is no previous export operation, the source is requested from the previous preview operation.
 */
abstract class RoxOperation : GlObject(), StateHandlerBindable {
    /**
     * This is only the operation's own opt-in, set through setCanCache; getCanCache also requires
     * every previous preview operation to allow caching.
     */
    private var canCache = true
    /**
     * flagAsDirty and onRelease set this to true, and running doOperation clears it; while it is
     * false, a preview request equal to cachedRequest is served from cache.
     */
    protected var isDirty = true
    /**
     * This stays true until the first render has run the initializers and setup; onRelease sets it
     * back so that both run again.
     */
    private var needSetup = true
    protected var cache: RequestResult = RequestResult.obtain()
    /**
     * isDirtyFor compares each incoming request against this one with ==.
     */
    protected var cachedRequest: Request = Request.obtain()
    protected fun getNeedSetup() = needSetup
    private val sourceTextureId: Int = -1
    override lateinit var stateHandler: StateHandler
    private var callback: Callback? = null
    /**
     * The density is read once, during construction.
     */
    protected val uiDensity = PESDK.c().displayMetrics.density
    var isHeadlessRendered: Boolean = false
        set(value) {
            field = value
        }

    /**
     * The result wrapper is recycled after its texture is taken, and the texture is handed to the
     * caller.
     */
    @WorkerThread
    open fun requestSourceAsTexture(requestI: RequestI): GlTexture =
            requestSourceAnswer(requestI).let { result ->
                result.getTexture().also { result.recycle2() }
            }

    /**
     * In preview mode the previous preview operation is used, otherwise the previous export
     * operation. If that is null or gives no source result, the previous preview operation is
     * rendered instead, which throws when it is null as well.
     */
    protected open fun requestSourceAnswer(requestI: RequestI): SourceResultI =
            requestI.getRequested().let { requested ->
                val previousOperation = if (requested.isPreviewMode()) prevOperation else prevExportOperation
                previousOperation?.render(requested)?.getSourceResult() ?: run {
                    "Missing previous operation for \"${javaClass.simpleName}\"" +
                            ", please specify a start operation e.g. a loader or a content generator"

                    prevOperation!!.render(requested).getSourceResult()
                }
            }

    /**
     * A pooled copy of dependOn is adjusted by block and then recycled once the texture has been
     * fetched.
     */
    @WorkerThread
    fun requestSourceAsTexture(dependOn: Requested, block: RequestI.() -> Unit): GlTexture =
            Request.obtainFrom(dependOn).let { request ->
                request.block()
                requestSourceAsTexture(request).also { request.recycle2() }
            }

    @WorkerThread
    open fun requestSourceAsBitmap(requestI: RequestI): Bitmap =
            requestSourceAnswer(requestI).let { result ->
                result.getBitmap().also { result.recycle2() }
            }

    /**
     * The texture is returned only when the previous result reports done, and the result is
     * recycled in both cases.
     */
    @WorkerThread
    open fun requestSourceAsTextureIfDone(requestI: RequestI): GlTexture? =
            requestSourceAnswer(requestI).let { result ->
                (if (result.isDone())
                    result.getTexture()
                else null).also { result.recycle2() }
            }

    /**
     * This returns null when the previous result's source type is None.
     */
    open fun requestSourceAsTextureOrNull(requestI: RequestI): GlTexture? =
            requestSourceAnswer(requestI).let { result ->
                (if (result.getSourceType() != SourceResultI.Type.None)
                    result.getTexture()
                else null).also { result.recycle2() }
            }

    @WorkerThread
    fun sourceTextureAsRequested(dependOn: Requested): GlTexture =
            Request.obtainFrom(dependOn).let { request ->
                requestSourceAsTexture(request).also { request.recycle2() }
            }

    /**
     * The mode's own back link is checked first, so an operation without a predecessor gets null
     * instead of reaching the fallback in requestSourceAnswer.
     */
    protected fun sourceTextureAsRequestedOrNull(dependOn: Requested): GlTexture? =
            if (hasPrevOperation(!dependOn.isPreviewMode())) {
                Request.obtainFrom(dependOn).let { request ->
                    requestSourceAsTextureOrNull(request).also { request.recycle2() }
                }
            } else null

    /**
     * When this operation is not the last in the mode's chain, the call is forwarded to the last
     * one. The last operation renders a pooled request for the mode and then recycles both the
     * request and the result.
     */
    fun render(isPreview: Boolean) {
        if (
            (if (isPreview) nextOperation else nextExportOperation) != null
        ) {
            if (isPreview)
                last().render(true)
            else
                lastAtExport().render(false)
        } else {
            val request = Request.obtain()
            request.setPreviewMode(isPreview)
            render(request).recycle2()
            request.recycle()
        }
    }

    protected open fun render(requested: Requested): ResultI {
        // The initializers run before setup so that SetupInit delegates already hold values inside
        // setup.
        if (needSetup) {
            setupBlocks.forEach { it.initialize() }
            needSetup = false

            setup()
        }
        return RequestResult.obtain().also { result ->
            if (isDirtyFor(requested)) {
                // isDirty is cleared before doOperation, so a flagAsDirty during doOperation still
                // leaves the operation dirty.
                isDirty = false
                doOperation(requested, result)
                if (getCanCache() && requested.isPreviewMode()) {
                    cache.copyFrom(result)
                    cachedRequest.setFrom(requested)
                }
            } else {
                (result).copyFrom(cache)
            }
        }
    }

    protected abstract fun setup()

    /**
     * getNecessaryMemory takes the largest of these factors along the preview chain.
     */
    protected abstract fun getEstimatedMemoryConsumptionFactor(): Float

    protected open fun isDirtyFor(requested: Requested): Boolean {
        // This returns false only when every listed condition holds, including that the previous
        // preview operation is clean for the same request, so the check recurses up the whole
        // preview chain.
        return !(getCanCache() && !isDirty && requested.isPreviewMode() && !cache.isEmpty() &&
                cachedRequest == requested &&
                prevOperation?.isDirtyFor(requested) != true)
    }

    /**
     * This can be called from any thread; it only sets the flag and notifies the callback.
     */
    @AnyThread
    open fun flagAsDirty() {
        isDirty = true
        callback?.onOperationDirty(this@RoxOperation)
    }

    protected abstract fun doOperation(requested: Requested, result: ResultI)

    private var prevOperation: RoxOperation? = null
    private var prevExportOperation: RoxOperation? = null

    fun last(): RoxOperation =
            nextOperation?.last() ?: this

    fun lastAtExport(): RoxOperation =
            nextExportOperation?.lastAtExport() ?: this

    /**
     * Setting a next operation points its back link at this one, so chains need only forward
     * assignment; setting null leaves the old next operation's back link untouched.
     */
    var nextOperation: RoxOperation? = null
        set(value) {
            field = value
            value?.let { o ->
                if (o.prevOperation != this) {
                    o.prevOperation = this
                }
            }
        }

    var nextExportOperation: RoxOperation? = null
        set(value) {
            field = value
            value?.let { o ->
                if (o.prevExportOperation != this) {
                    o.prevExportOperation = this
                }
            }
        }

    open fun onOperatorReleased() {}

    /**
     * After a release, the next render runs setup again and calls doOperation instead of using the
     * cache.
     */
    override fun onRelease() {
        needSetup = true
        isDirty = true
    }

    protected fun setCanCache(canCache: Boolean) {
        this.canCache = canCache
    }

    /**
     * Check if the result of this operation can be cached.
     * Caching needs to be enabled for this operation and the previous operation needs to be cacheable too.
     */
    protected fun getCanCache(): Boolean = this.canCache && prevOperation?.getCanCache() != false

    /**
     * The walk follows prevOperation only, so export-only predecessors are not counted. For
     * example, factors 1.5, 3.0 and 2.0 along the chain give 3.0.
     */
    protected fun getNecessaryMemory(): Float {
        var operation: RoxOperation? = this
        var necessaryMemory = 0f
        do {
            necessaryMemory = max(necessaryMemory, operation!!.getEstimatedMemoryConsumptionFactor())
            operation = operation.prevOperation
        } while (operation != null)
        return necessaryMemory
    }

    override fun toString(): String = "RoxOperation{id=${javaClass.name}}"


    /**
     * An instance registers itself in setupBlocks when it is constructed, and its value must not
     * be read before the first render has run initialize.
     */
    protected inner class SetupInit<T : Any>(private var initializer: () -> T) {
        private var value: Any? = UNINITIALIZED_VALUE

        init {
            setupBlocks.add(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun get(): T = value as T

        operator fun getValue(thisRef: Any?, property: KProperty<*>): T = get()

        /**
         * This runs again in each setup cycle after onRelease, which replaces the previous value.
         */
        fun initialize() {
            value = initializer()
        }

        override fun toString(): String = get().toString()
    }

    /**
     * isExport selects which back link is tested.
     */
    protected fun hasPrevOperation(isExport: Boolean): Boolean =
            ((!isExport && prevOperation != null) ||
                    (isExport && prevExportOperation != null))

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    private val setupBlocks = mutableListOf<SetupInit<*>>()
    object UNINITIALIZED_VALUE
    interface Callback {
        fun onOperationDirty(operation: RoxOperation)
    }
}
