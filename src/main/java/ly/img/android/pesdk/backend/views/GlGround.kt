/*
 * Shows the editor preview on a GL surface and turns touches into layer selection, layer dragging,
 * or canvas zoom and pan. onAttachedToUI registers the view with the show state and copies the
 * canvas transformation into uiSafeTransformation. glSetup builds the RoxOperator once the stage
 * and image rect have a usable size. Each GL frame clears to the background color and calls
 * renderFrame, which first copies uiSafeTransformation into glSafeTransformation. onTouchEvent
 * maps screen touches through the inverted UI transformation before handleTouch picks a gesture
 * from the canvas-mode bits and the pointer count, and every walk over the layer list holds its
 * read lock.
 */
package ly.img.android.pesdk.backend.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.opengl.GLES20
import android.util.AttributeSet
import android.view.MotionEvent

import kotlin.math.max
import kotlin.math.min

import ly.img.android.R
import ly.img.android.opengl.canvas.GlClearScissor
import ly.img.android.opengl.textures.GlFrameBufferTexture
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.RectRecycler
import ly.img.android.pesdk.backend.model.chunk.Transformation
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings
import ly.img.android.pesdk.backend.model.state.CanvasSettings
import ly.img.android.pesdk.backend.model.state.EditorSaveState
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.HistoryState
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.LoadState
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.operator.rox.RoxOperation
import ly.img.android.pesdk.backend.operator.rox.RoxOperator
import ly.img.android.pesdk.backend.views.abstracts.ImgLyUISurfaceView
import ly.img.android.pesdk.kotlin_extension.atLeast
import ly.img.android.pesdk.utils.MathUtils
import ly.img.android.pesdk.utils.ResourceUtils
import ly.img.android.pesdk.utils.TransformedMotionEvent

open class GlGround(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ImgLyUISurfaceView(context, attrs, defStyleAttr), RoxOperator.Callback {
    /**
     * Scale and offsets captured at gesture start; each later move sets the canvas from these plus
     * the total gesture difference, so small per-event errors do not build up.
     */
    private var startScale = 0f
    private var startOffsetX: Float = 0.toFloat()
    private var startOffsetY: Float = 0.toFloat()
    protected var roxOperator: RoxOperator? = null
    /**
     * True once a layer has received motion events in the current gesture; if the gesture turns
     * into a tap or a canvas zoom, onCanceledLayerEvent is sent first and the flag is cleared.
     */
    private var touchStarted: Boolean = false

    /**
     * Layer found under the finger when drag is enabled and no layer is active; it is kept until
     * the gesture ends, so that layer keeps moving, and while it is set a pinch is not taken as
     * canvas zoom.
     */
    var currentTempMovableLayer: AbsLayerSettings? = null
    private var singleTouchActive: Boolean = false
    private var multiTouchActive: Boolean = false

    private val canvasSettings: CanvasSettings by lazy { stateHandler.getOrCreateState(CanvasSettings::class.java) }
    private val editorSaveState: EditorSaveState by lazy { stateHandler.getOrCreateState(EditorSaveState::class.java) }
    private val layerListSettings: LayerListSettings by lazy { stateHandler.getOrCreateState(LayerListSettings::class.java) }
    /**
     * Set by enableBackgroundRender; renderFrame clears it on the first frame that runs outside an
     * export.
     */
    private var backgroundRenderAllowed: Boolean = false

    private var offsetX = 0f
    private var offsetY = 0f
    private var scale = 1f
    /**
     * Float.MIN_VALUE marks the value as unset; onSizeChanged fills it only once.
     */
    private var aspectRatio = Float.MIN_VALUE
    /**
     * RGBA components in 0..1, opaque black until a LayerListSettings color is applied.
     */
    private var backgroundColor = floatArrayOf(.0f, .0f, .0f, 1.0f)
    private val transformSettings: TransformSettings by lazy { stateHandler.getOrCreateState(TransformSettings::class.java) }
    /**
     * Reused on every pan or zoom move so that no arrays are allocated per event.
     */
    private val targetCenter = FloatArray(2)
    private val sourceCenter = FloatArray(2)

    /**
     * uiSafeTransformation is written from UI callbacks, and renderFrame copies it into
     * glSafeTransformation at frame start, so one frame and its capture use a single
     * transformation.
     */
    protected var uiSafeTransformation: Transformation = Transformation.obtainPermanent()
    protected var glSafeTransformation: Transformation = Transformation.obtainPermanent()
    /**
     * View bounds with origin 0,0, updated in onSizeChanged and passed to the layers as their
     * size.
     */
    protected var stage: Rect = Rect()

    protected fun updateLayerSizes() {
        // Before the view is ready there may be no valid stage, so layers are left at their old
        // size.
        if (!isReady) {
            return
        }

        layerListSettings.lockRead()
        try {
            for (layerSettings in layerListSettings.layerSettingsList) {
                val layer = layerSettings.layer
                // Layers without content are not resized.
                if (layer.hasContent()) {
                    layer.onSizeChanged(stage.width(), stage.height())
                }
            }
        } finally {
            layerListSettings.unlockRead()
        }
    }

    init {
        id = R.id.imgly_gl_ground
    }

    open fun renderFrame() {
        glSafeTransformation.set(uiSafeTransformation)

        // Background rendering lasts only while an export is running; outside an export it falls
        // back to the normal preview path.
        if (backgroundRenderAllowed && !editorSaveState.isExporting) {
            backgroundRenderAllowed = false
        }

        if (backgroundRenderAllowed) {
            roxOperator?.render(false)
        } else {
            // The preview path alone notifies the show state and, when the shared capture flag is
            // on, stores a bitmap of the frame in the shared lastCapture.
            roxOperator?.render(true)

            showState.onPreviewRendered()
            if (captureEnabled) {
                lastCapture = captureBitmap()
            }
        }
    }

    protected fun onPrepareRender() {
        updateLayerValues()
    }


    fun requestRedraw() {
        invalidate()
    }

    protected fun onTransformChanged() {
        updateTransformation()
    }

    protected fun applyBackgroundColor(layerListSettings: LayerListSettings) {
        backgroundColor = layerListSettings.backgroundColorComponents
        updateRender()
    }


    fun updateFrameRate(loadState: LoadState) {
        // Nothing changes when there is no video source or no frame rate.
        loadState.getVideoSource()?.fetchFormatInfo()?.frameRate?.let {
            setFrameRate(it.toFloat())
        }
    }

    open fun handleTouch(event: TransformedMotionEvent): Boolean {
        // Canvas-mode bits: 1 is one-finger canvas pan while layer drag is off, 2 is two-finger
        // pinch while no layer is being dragged, 4 is single tap and 8 is double tap. For example,
        // with drag off, mode 1 set and one pointer, the event goes to the canvas pan branch.
        val isMultiTouchEvent = !canvasSettings.isLayerDragEnabled && showState.hasCanvasMode(1) && event.pointerCount == 1
        val isPinchZoomAndRotateEvent = currentTempMovableLayer == null && showState.hasCanvasMode(2) && event.pointerCount == 2
        val isSingleTap = showState.hasCanvasMode(4) && event.isSingleTap
        val isDoubleTap = showState.hasCanvasMode(8) && event.isDoubleTap

        // Once a canvas gesture is active, events that no longer qualify, such as a pinch dropping
        // to one finger, are consumed without effect until the gesture ends, and only then are the
        // flags reset.
        if ((multiTouchActive || singleTouchActive) && !isPinchZoomAndRotateEvent && !isMultiTouchEvent) {
            if (event.isGestureEnd) {
                if (touchStarted) {
                    touchStarted = false
                    showState.onCanceledLayerEvent()
                }
                showState.onLayerTouchEnd()
                singleTouchActive = false
                multiTouchActive = false
            }

            return true
        }

        multiTouchActive = isPinchZoomAndRotateEvent
        singleTouchActive = isMultiTouchEvent

        // A double tap is checked before a single tap.
        if (isDoubleTap) {
            showState.onLayerDoubleTapped()
        } else if (isSingleTap) {
            if (touchStarted) {
                touchStarted = false
                showState.onCanceledLayerEvent()
            }
            var foundLayer: AbsLayerSettings? = null
            layerListSettings.lockRead()
            try {
                val layers = layerListSettings.layerSettingsList
                // Walks from the topmost layer down and selects the first overlay that accepts the
                // tap; if none does, the selection is cleared to null.
                for (index in (0..(layers.size - 1)).reversed()) {
                    val layerSettings = layers[index]
                    if (layerSettings.layer.isOverlay && layerSettings.layer.onTouchEvent(event)) {
                        foundLayer = layerSettings
                        break
                    }
                }
            } finally {
                layerListSettings.unlockRead()
            }
            layerListSettings.selectedLayer = foundLayer
        } else if (!isMultiTouchEvent && !isPinchZoomAndRotateEvent) {

            if (event.isGestureStart) {
                showState.onLayerTouchStart()
            }

            // An active or selected layer gets the events directly; otherwise a drag target is
            // looked up.
            val tempLayer = layerListSettings.activeOrSelectedLayer
            val layer = tempLayer?.layer
            if (layer == null) {

                // A drag target is searched for only at gesture start; later events reuse the
                // stored layer.
                if (canvasSettings.isLayerDragEnabled && (event.isGestureStart || currentTempMovableLayer != null)) {
                    var layerSettings = currentTempMovableLayer
                    if (layerSettings == null) {
                        layerSettings = findLayerAt(event)
                    }

                    if (layerSettings != null) {
                        currentTempMovableLayer = layerSettings

                        // The layer stays pinned only while it handles this one event.
                        layerSettings.setPinned(true)
                        touchStarted = true

                        layerSettings.layer.onMotionEvent(event)
                        layerSettings.setPinned(false)
                    }

                }
            } else {
                touchStarted = true
                layer.onMotionEvent(event)
            }

            if (event.isGestureEnd) {
                // A history entry is recorded only when a temporary drag layer was moved.
                currentTempMovableLayer?.let {
                    val historyState = stateHandler.getOrCreateState(HistoryState::class.java)
                    historyState.addHistoryEntry(0, LayerListSettings::class.java)
                }
                currentTempMovableLayer = null
                showState.onLayerTouchEnd()
            }
        } else {
            // Canvas zoom and pan
            if (touchStarted) {
                touchStarted = false
                showState.onCanceledLayerEvent()
            }
            if (event.isGestureStart) {
                // Pinch start records the base values for the whole gesture.
                startOffsetX = offsetX
                startOffsetY = offsetY
                startScale = scale
            } else {
                val multiDir = event.obtainTransformDifference()
                val screenTransform = event.screenEvent
                val screenMulti = screenTransform.obtainTransformDifference()
                val showState = showState
                val stageRect = showState.clampToStageRect(MultiRect.obtain())


                val maxZoom = maxZoom

                val crop = transformSettings.getCurrentCropRect()

                // User zoom stays within 1..maxZoom; for example, start 2 times a screen scale of
                // 1.5 gives 3.
                scale = MathUtils.clamp(startScale * screenMulti.scale, 1f, maxZoom)

                // Fit scale of the crop in the stage, times the user zoom: a 1000x800 stage and a
                // 2000x1000 crop give min(0.5, 0.8)=0.5, and at zoom 2 this becomes 1.0.
                var scaleTemp = max(0.001f, min(stageRect.width() / crop.width(), stageRect.height() / crop.height()))
                scaleTemp *= scale


                // Half the overflow of the scaled crop beyond the stage: with the numbers above,
                // (2000-1000)/2=500 horizontally and (1000-800)/2=100 vertically, so the offsets
                // are clamped to ±500 and ±100.
                val deltaZoomX = (crop.width() * scaleTemp - stageRect.width()) / 2
                val deltaZoomY = (crop.height() * scaleTemp - stageRect.height()) / 2

                // When the scaled crop is smaller than the stage, the delta is negative and is
                // raised to 0, so that axis cannot pan.
                val maxOffsetX = atLeast(deltaZoomX, 0f)
                val maxOffsetY = atLeast(deltaZoomY, 0f)

                offsetX = MathUtils.clamp(startOffsetX - screenMulti.xDiff, -maxOffsetX, maxOffsetX)
                offsetY = MathUtils.clamp(startOffsetY - screenMulti.yDiff, -maxOffsetY, maxOffsetY)

                // The crop center is placed at the stage center shifted by the pan offset.
                targetCenter[0] = crop.centerX()
                targetCenter[1] = crop.centerY()
                sourceCenter[0] = stageRect.centerX() - offsetX
                sourceCenter[1] = stageRect.centerY() - offsetY

                showState.applyTransformation(scaleTemp, targetCenter, sourceCenter)
                // Obtained objects go back to their pools after use.
                multiDir.recycle()
                crop.recycle()
                stageRect.recycle()
            }
        }

        // Any gesture end resets all touch flags, whatever branch handled the event.
        if (event.isGestureEnd) {
            touchStarted = false
            singleTouchActive = false
            multiTouchActive = false
        }

        return true
    }

    open fun syncUiTransformation(showState: EditorShowState) {
        // The copy from the show state is recycled after its values are taken over.
        val copy = showState.canvasTransformationWithSettings
        uiSafeTransformation.set(copy)
        copy.recycle2()
        updateRender()
    }

    open fun requestUpdate() {
        updateRender()
    }

    open fun captureBitmap(): Bitmap {
        // Renders one frame into an offscreen framebuffer the size of the view; an exception
        // during rendering is printed, and the buffer is still read.
        val lastRenderFrameBuffer = GlFrameBufferTexture()
        lastRenderFrameBuffer.setFilterMode(GLES20.GL_LINEAR)
        lastRenderFrameBuffer.setSize(width, height)
        try {
            lastRenderFrameBuffer.startRecord(true, 0)
            roxOperator?.render(true)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            lastRenderFrameBuffer.stopRecord()
        }


        val settingsRect = MultiRect.obtain()
        val rect = showState.getSettingsRect(glSafeTransformation, settingsRect).obtainRect()

        val x = rect.left
        // GL rows start at the bottom, so the top is flipped: a stage height of 1000 and a rect
        // bottom of 900 give y=100.
        val y = stage.height() - rect.bottom
        val width = rect.width()
        val height = rect.height()

        RectRecycler.recycleMultiRect(settingsRect)
        RectRecycler.recycle(rect)

        return try {
            // With flipOutput set, only the settings region is read; otherwise the whole buffer is
            // returned.
            if (flipOutput) {
                lastRenderFrameBuffer.readRegionBitmap(x, y, width, height)
            } else {
                lastRenderFrameBuffer.readBitmap()
            }
        } finally {
            // The framebuffer is released even if reading fails.
            lastRenderFrameBuffer.releaseGlContext()
        }
    }

    companion object {
        /**
         * These values are shared by all instances and marked volatile because the UI and GL
         * threads both use them.
         */
        @Volatile
        private var flipOutput = false
        @Volatile
        private var captureEnabled = false
        @Volatile
        private var lastCapture: Bitmap? = null
        /**
         * Upper bound for user zoom in handleTouch.
         */
        private var maxZoom = 30F
    }

    open fun enableBackgroundRender() {
        backgroundRenderAllowed = true
    }

    protected fun fitZoomIfSmall() {
        // Below about 1x zoom, the crop rect is reset from the settings.
        if (showState.scale < 1.01f) {
            showState.setCropRectFromSettings(true)
        }
    }

    override val allowBackgroundRender: Boolean
        get() = this.backgroundRenderAllowed

    override fun onRenderRequested() {
        updateRender()
    }

    override fun hashCode(): Int {
        // Every instance of the same class is equal and has the same hash.
        return this.javaClass.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other != null && this.javaClass == other.javaClass
    }

    override fun invalidate() {
        super.invalidate()
    }

    override fun glSetup(): Boolean {
        // Returns false until the view has a size and the image rect is wider than 1 px, so setup
        // can run again later.
        if (stage.width() <= 0 || stage.height() <= 0 || showState.imageRect.width() <= 1) {
            return false
        }

        // Preview operations come from the show state and export operations from a resource array,
        // and the callback routes render requests back into updateRender.
        roxOperator = RoxOperator(stateHandler, false).apply {
            setOperations(*showState.getRoxOperationClasses())
            setExportOperations(*ResourceUtils.recursiveClassArrayLoad(R.array.imgly_export_operations, RoxOperation::class))
            setCallback(this@GlGround)
        }

        return true
    }

    override fun onAttachedToUI(stateHandler: StateHandler) {
        super.onAttachedToUI(stateHandler)
        showState.ground = this
        showState.canvasTransformationWithSettings.let {
            uiSafeTransformation.set(it)
            it.recycle2()
        }

        // The background color is read from the state model here, before the first frame.
        this@GlGround.backgroundColor = stateHandler.getStateModel(LayerListSettings::class.java).backgroundColorComponents

        layerListSettings.lockRead()
        try {
            for (layerSettings in layerListSettings.layerSettingsList) {
                layerSettings.layer.hasContent()
            }
        } finally {
            layerListSettings.unlockRead()
        }

        // The stage may already be set, so layers get their size right away.
        updateLayerSizes()
        updateRender()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Until the preview is ready, the view is filled with the layer background color.
        if (!showState.isReadyAndPreviewReady()) {
            canvas.drawColor(stateHandler.getStateModel(LayerListSettings::class.java).backgroundColor)
        }

        layerListSettings.lockRead()
        try {
            val layers = layerListSettings.layerSettingsList
            for (index in 0 until layers.size) {
                // Only cached layers that implement UIOverlayDrawer and report a visible overlay
                // draw, in list order, so later layers paint on top.
                val cachedLayer = layers[index].cachedLayer
                (cachedLayer as? UIOverlayDrawer)?.takeIf { it.isOverlayVisible }?.drawOverlay(canvas)
            }
        } finally {
            layerListSettings.unlockRead()
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)

        // Only the first size sets the ratio: 1080x1920 gives 0.5625, and later resizes keep it.
        aspectRatio = if (aspectRatio == Float.MIN_VALUE) width.toFloat() / height.toFloat() else aspectRatio
        stage.set(0, 0, width, height)
        layerListSettings.lockRead()
        try {
            for (layerSetting in layerListSettings.layerSettingsList) {
                layerSetting.layer?.onSizeChanged(stage.width(), stage.height())
            }
        } finally {
            layerListSettings.unlockRead()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The inverse maps screen touch points into the space the layers use, and the wrapped
        // event is recycled after handling.
        val transform = uiSafeTransformation.invertCopy()
        val transformedMotionEvent = TransformedMotionEvent.obtain(event, transform)
        transform.recycle2()
        try {
            return handleTouch(transformedMotionEvent)
        } finally {
            transformedMotionEvent.recycle()
        }
    }

    override fun onDetachedFromUI(stateHandler: StateHandler) {
        super.onDetachedFromUI(stateHandler)

        layerListSettings.lockRead()
        try {
            for (layerSettings in layerListSettings.layerSettingsList) {
                layerSettings.layer.isSelectable
            }
        } finally {
            layerListSettings.unlockRead()
        }

        // The operator is cleared so that the next glSetup builds a new one.
        roxOperator?.onRelease()
        roxOperator = null

        showState.ground = null
    }

    override fun postInvalidate() {
        super.postInvalidate()
    }

    override fun onDrawGl() {

        // Fixed-function GL state is turned off before the clear so that each frame starts the
        // same way.
        GLES20.glDisable(GLES20.GL_BLEND)
        GLES20.glDisable(GLES20.GL_DITHER)
        GLES20.glDisable(GLES20.GL_CULL_FACE)
        GLES20.glDisable(GLES20.GL_SAMPLE_COVERAGE)
        GLES20.glDisable(GLES20.GL_POLYGON_OFFSET_FILL)
        GLES20.glHint(GLES20.GL_GENERATE_MIPMAP_HINT, GLES20.GL_NICEST)

        GlClearScissor.clearColor(
                backgroundColor[0],
                backgroundColor[1],
                backgroundColor[2],
                backgroundColor[3])

        renderFrame()
    }

    override fun requestRender(force: Boolean) {
        // Render requests are ignored unless the view is ready or an export is running.
        if (isReady || editorSaveState.isExporting) {
            super.requestRender(force)
        }
    }

    // Searches from the topmost layer downwards.
    fun findLayerAt(event: TransformedMotionEvent): AbsLayerSettings? {
        layerListSettings.lockRead()
        try {
            val layers = layerListSettings.layerSettingsList
            for (index in (0..(layers.size - 1)).reversed()) {
                val layerSettings = layers[index]
                if (layerSettings.layer.isOverlay && layerSettings.layer.onTouchEvent(event)) {
                    return layerSettings
                }
            }

            return null
        } finally {
            layerListSettings.unlockRead()
        }
    }

    open fun updateRender() {
        // A render that is not forced.
        requestRender(false)
    }
}
