/*
 * Draws an image sticker as an OpenGL sprite layer and turns touch gestures into the sticker's
 * position, scale and rotation, with snapping. The sticker's image source is drawn into a canvas
 * texture sized to the sticker's current on-screen pixel area, and then drawn through a shader
 * that can apply a background-removal mask and a color matrix. Texture loads go through
 * LoadPictureCacheTask, which runs inline for headless or final renders and asynchronously for
 * preview; requestBitmapCache first decides whether the needed pixel count has changed enough to
 * be worth a reload. The flags cacheLoadPending, cacheLoaded and reloadRequested coordinate these
 * loads across threads: while a load is pending, a reload request is only recorded, and
 * finishLoading then posts refreshRunnable to act on it. initializeLayer must run before
 * rendering, because it creates the GL rect, texture, program and mask texture that
 * renderRequested and the loader use.
 */
package ly.img.android.pesdk.backend.layer

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.opengl.GLES20
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToLong
import kotlin.math.sqrt
import ly.img.android.opengl.canvas.GlLayerRect
import ly.img.android.opengl.textures.AsyncTextureInterface
import ly.img.android.opengl.textures.GlCanvasTexture
import ly.img.android.opengl.textures.GlImageTexture
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.backend.bgremoval.StickerBackgroundRemovalSupport
import ly.img.android.pesdk.backend.bgremoval.StickerSegmentationHelper
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.RecyclerMark
import ly.img.android.pesdk.backend.model.chunk.Transformation
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings
import ly.img.android.pesdk.backend.model.state.layer.SnappingHelper
import ly.img.android.pesdk.backend.model.state.manager.EventListenerInterface
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.opengl.programs.GlProgramMaskStickerDraw
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import ly.img.android.pesdk.kotlin_extension.atLeast
import ly.img.android.pesdk.kotlin_extension.atMost
import ly.img.android.pesdk.kotlin_extension.roundUpToMultiple
import ly.img.android.pesdk.kotlin_extension.toDoubleAtLeast
import ly.img.android.pesdk.ui.layer.BoundingBoxUIElement
import ly.img.android.pesdk.ui.layer.EdgeUIElement
import ly.img.android.pesdk.utils.BitmapFactoryUtils
import ly.img.android.pesdk.utils.MathUtils
import ly.img.android.pesdk.utils.ThreadUtils
import ly.img.android.pesdk.utils.TransformedMotionEvent
import ly.img.android.pesdk.utils.TransformedVector

/**
 * Also implements EventListenerInterface, so that onSettingsChanged receives layer settings events
 * while the layer is attached to the UI.
 */
@SuppressLint("ViewConstructor")
open class StickerGlLayer(
        stateHandler: StateHandler,
        settings: ImageStickerLayerSettings
) : AbstractSpriteLayer(stateHandler, settings), EventListenerInterface {

    /**
     * Appending the identity hash gives each layer instance its own name for the
     * ReplaceThreadRunnable of its load task.
     */
    protected open val rendererName = "StickerRenderer" + System.identityHashCode(this)

    protected val layerSettings = settings
    /**
     * Source image size in pixels, set by setSourceSize when the loader reads the image; it stays
     * 0 until the first load, and obtainSpriteBounds raises 0 to 1 so the rect is never empty.
     */
    protected open var spriteWidth = 0
    protected open var spriteHeight = 0

    /**
     * True from the moment requestBitmapCache starts a load until finishLoading clears it; while
     * it is set, async requests return false and requestCacheReload only sets reloadRequested.
     */
    protected var cacheLoadPending = false
    /**
     * Set on each gesture checkpoint when the first pointer lands on an edge handle of the
     * bounding box, and kept for the rest of that gesture.
     */
    protected var edgeSelected = false
    /**
     * Written by the loader in generateTexture and read on other threads by renderRequested and
     * updateSettingsFromSprite, which is why it is volatile.
     */
    @Volatile
    protected var cacheLoaded = false

    /**
     * Starts as a 1x1 GlCanvasTexture from initializeLayer; requestBitmapCache checks
     * isInitialized so that calls made before initialization return false.
     */
    protected open lateinit var glTexture: GlTexture
    protected lateinit var glLayerRect: GlLayerRect
    /**
     * Records a reload that arrived while a load was pending; refreshRunnable clears it and starts
     * the reload once the load has finished.
     */
    @Volatile
    protected var reloadRequested = false

    /**
     * When an edge handle is grabbed, these hold the sticker center's destination X and Y at
     * gesture start, which serve as the fixed center point for every later move event.
     */
    protected var startRotation = 0f
    protected var startScale = 0f
    protected lateinit var glProgramSticker: GlProgramMaskStickerDraw
    /**
     * Background removal mask; it starts as NOTHING_BITMAP and is replaced by a segmentation
     * result, and the shader only uses it once its width is greater than 1.
     */
    private lateinit var maskTexture: GlImageTexture
    /**
     * Copied from the asset's isTemporary flag; the loader clears it after requesting
     * segmentation, so segmentation is asked for once per asset configuration.
     */
    private var temporarySticker = false
    /**
     * startVector keeps the sticker state at gesture start, while currentVector is rebuilt from it
     * on each move, so every move applies the total difference since the checkpoint.
     */
    protected val startVector = TransformedVector()
    protected val currentVector = TransformedVector()

    /**
     * The pixel size of the last started load; -1 means nothing is loaded yet or a reload is
     * forced, which disables the skip test in requestBitmapCache.
     */
    private var lastRenderedPixelSize = -1L
    /**
     * Read by the loader to size the bitmap, so it must be set before the task runs.
     */
    protected var requestedPixelSize = -1L
        private set
    /**
     * Upper clamp for requested pixel counts; for a raster image the loader sets it to the image's
     * own pixel count, and for a vector image it stays unlimited.
     */
    protected var maxPixelSize: Long = Long.MAX_VALUE

    /**
     * Filled by setSpriteBounds; a zero width or height makes calculatePixelSize return 0, which
     * means no load is requested.
     */
    protected val spriteBounds: Rect = Rect()
    protected open val loadCacheTask: ThreadUtils.ReplaceThreadRunnable = LoadPictureCacheTask()
    /**
     * The snapping settings are read from the companion fields at construction time, and rotation
     * snapping uses FINE_ROTATION_SNAP_POINTS_ALT.
     */
    protected open val snappingHelper = SnappingHelper(
            SNAP_DISTANCE, SNAP_SCALE_STEP, SNAP_MOVE_STEP, SNAP_ROTATION_STEP, SNAP_PADDING_STEP,
            SNAP_TO_CENTER, SNAP_TO_BORDER, FINE_ROTATION_SNAP_POINTS_ALT, stateHandler)

    /**
     * Posted to the main thread by finishLoading: it places the sticker if it has no position yet,
     * then runs any reload deferred during the load.
     */
    protected val refreshRunnable = object : ThreadUtils.MainThreadRunnable() {
        override fun run() {
            updateSettingsFromSprite()

            if (reloadRequested) {
                reloadRequested = false
                requestCacheReload()
            }
        }
    }
    /**
     * Starts an async load for the current pixel size and, as long as no load has completed
     * successfully, reposts itself and asks for another frame; requests made while a load is
     * pending return false, so the repeated posting does not stack loads.
     */
    private val asyncLoadRunnable = object : ThreadUtils.MainThreadRunnable() {
        override fun run() {
            requestAsyncBitmapCache()
            if (!cacheLoaded) {
                ThreadUtils.postToMainThread(this)
                requestRendering()
            }
        }
    }
    /**
     * Stores the background removal mask of the sticker and updates the support flag of [layerSettings].
     */
    private val segmentationHelper = StickerSegmentationHelper().apply {
        setResultListener { result, success ->
            layerSettings.setBackgroundRemovalSupport(
                    if (success) StickerBackgroundRemovalSupport.YES.also {
                        // The mask bitmap is only uploaded on success; on failure the support flag
                        // becomes NO and the mask stays as it was.
                        maskTexture.updateBitmap(result)
                    } else StickerBackgroundRemovalSupport.NO
            )
            // The helper is released after every result, successful or not.
            release()
        }
    }

    /**
     * Enabling UI drawing lets drawOverlay render this bounding box and the snap lines.
     */
    protected val boundingBox = BoundingBoxUIElement().also { setWillDrawUi(true) }

    private var paint = Paint().also {
        it.alpha = 255
        it.isFilterBitmap = true
        it.isAntiAlias = true
    }

    /**
     * Sticker placement must run on the main thread; the image source is invalidated so the first
     * load reads it fresh.
     */
    init {
        object : ThreadUtils.MainThreadRunnable() {
            override fun run() {
                updateSettingsFromSprite()
            }
        }.runOnMainThread()
        settings.getCurrentAsset().imageSource.invalidate()
        requestRendering()
    }

    /**
     * The default argument is evaluated at call time, so a call without arguments uses the
     * sticker's current on-screen area.
     */
    protected open fun requestSyncBitmapCache(
        pixelSize: Long = calculatePixelSize()
    ) = requestBitmapCache(pixelSize, true)

    protected open fun requestAsyncBitmapCache(
        pixelSize: Long = calculatePixelSize()
    ) = requestBitmapCache(pixelSize, false)

    /**
     * Returns the area in screen pixels of the sticker's rect under the current view
     * transformation, for example 300 by 200 gives 60000; it returns 0 while the sprite bounds are
     * still unknown.
     */
    private fun calculatePixelSize() = if (spriteBounds.width() > 0 && spriteBounds.height() > 0) {
        obtainSpriteBounds(getTransformation()).run {
            (width() * height()).roundToLong().also {
                recycle2()
            }
        }
    } else 0L

    /**
     * Builds a rect from the sprite's pixel size and the sticker's source scale with
     * obtainFitRect, then moves its center to the origin so a transformation can place it; the
     * caller must recycle the rect.
     */
    protected fun obtainSpriteBounds(transformation: Transformation): MultiRect {
        val vector = obtainSpriteVector2(transformation)
        return MultiRect.obtainFitRect(
                spriteWidth.toDoubleAtLeast(1.0),
                spriteHeight.toDoubleAtLeast(1.0),
                vector.getSourceScale(), vector.getSourceScale()
        ).also {
            it.offset(-it.centerX(), -it.centerY())
            vector.recycle2()
        }
    }

    /**
     * A checkpoint records the gesture's start state, each following event applies the total
     * transform difference since then with snapping and clamping, and a release resets the snap
     * state.
     */
    override fun handleTransformEvent(event: TransformedMotionEvent) {
        // Pooled objects created in this event are added to the mark and returned together at the
        // end.
        val recyclerMark = RecyclerMark.takeMark()

        if (isEditable()) {
            // The bounding box is refreshed first so that the edge-handle hit test below uses the
            // sticker's current geometry.
            updateBoundingBox()
            startVector.updateTransformation(getTransformation(), spriteBounds.width(), spriteBounds.height())
            currentVector.updateTransformation(getTransformation(), spriteBounds.width(), spriteBounds.height())

            val spriteRect = obtainSpriteRectWithRotation()
            recyclerMark.getRecyclableObjects().add(spriteRect)
            recyclerMark.track(spriteRect)

            // The visible image area in screen coordinates, used as the reference for snapping and
            // as the clamp range for the sticker center.
            val settingsRect = getShowState().getSettingsRect(getTransformation(), MultiRect.obtain(recyclerMark))

            when {
                event.isCheckpoint() -> {
                    // The start vector is reset from the stored settings, using getRotationCompat
                    // here.
                    startVector.setSource(
                            layerSettings.normalizedXValueCompat,
                            layerSettings.normalizedYValueCompat,
                            layerSettings.getClampedStickerSize(),
                            layerSettings.getRotationCompat())

                    // When an edge handle is grabbed, the gesture's fixed center is set to the
                    // sticker center, so dragging the handle rotates and scales around the center
                    // instead of moving the sticker.
                    edgeSelected = boundingBox.findElementAtPosition(event.screenEvent.getPosition(0)) is EdgeUIElement
                    if (edgeSelected) {
                        startRotation = startVector.getDestinationX()
                        startScale = startVector.getDestinationY()

                        event.screenEvent.setFixedCenterPoint(startRotation, startScale)
                    }

                    val matrix = event.screenEvent.obtainTransformDifference().also {
                        recyclerMark.getRecyclableObjects().add(it)
                        recyclerMark.track(it)
                    }

                    val angle = matrix.angle

                    // Snapping is applied to the start position and rotation, so the gesture
                    // begins from a snapped state; the snap state is then reset for the moves that
                    // follow.
                    startVector.setDestination(
                            snappingHelper.snapStartX(startVector.getDestinationX(), settingsRect, spriteRect),
                            snappingHelper.snapStartY(startVector.getDestinationY(), settingsRect, spriteRect),
                            rotation = snappingHelper.snapStartRotation(startVector.getDestinationRotation(), angle))

                    snappingHelper.resetSnapState()
                }
                event.isRelease() -> {
                    snappingHelper.resetSnapState()
                }
                else -> {
                    // Each move restarts from the start vector's destination and applies the total
                    // difference since the checkpoint, so small errors do not add up from event to
                    // event.
                    if (edgeSelected) {
                        event.screenEvent.setFixedCenterPoint(startRotation, startScale)
                    }

                    currentVector.setDestination(
                            startVector.getDestinationX(),
                            startVector.getDestinationY(),
                            startVector.getDestinationScale(),
                            startVector.getDestinationRotation())

                    val matrix = event.screenEvent.obtainTransformDifference().also {
                        recyclerMark.getRecyclableObjects().add(it)
                        recyclerMark.track(it)
                    }

                    currentVector.translateDestination(
                            matrix.xDiff,
                            matrix.yDiff)

                    currentVector.setDestinationRotation(
                            currentVector.getDestinationRotation() + matrix.angleDiff
                    )

                    // Scale is multiplied; for example a start scale of 200 with a gesture scale
                    // of 1.5 gives 300.
                    currentVector.setDestinationScale(
                            currentVector.getDestinationScale() * matrix.scale
                    )

                    // The third argument is true for multi-touch or edge-handle gestures, which
                    // can change the snapping behavior.
                    currentVector.setDestinationRotation(
                            snappingHelper.snapRotation(
                                    currentVector.getDestinationRotation(),
                                    matrix.angle,
                                    event.getPointerCount() > 1 || edgeSelected
                            )
                    )

                    currentVector.setDestinationPosition(
                            snappingHelper.snapX(currentVector.getDestinationX(), settingsRect, spriteRect),
                            snappingHelper.snapY(currentVector.getDestinationY(), settingsRect, spriteRect)
                    )

                    // Clamping keeps the sticker center inside the visible image area, even after
                    // snapping.
                    currentVector.setDestinationPosition(
                            MathUtils.clamp(
                                    currentVector.getDestinationX(),
                                    settingsRect.getLeft(),
                                    settingsRect.getRight()),
                            MathUtils.clamp(
                                    currentVector.getDestinationY(),
                                    settingsRect.getTop(),
                                    settingsRect.getBottom())
                    )

                    // The result is stored in the settings as values relative to the image, so it
                    // does not depend on the current zoom.
                    layerSettings.applyTransform(
                            currentVector.getRelativeX(),
                            currentVector.getRelativeY(),
                            currentVector.getSourceRotation(),
                            currentVector.getRelativeSize()
                    )

                    // While snapping is active, the start destination is shifted by the snap
                    // offset, so later moves, which are computed from startVector, keep that
                    // offset.
                    if (snappingHelper.isSnapping()) {
                        startVector.translateDestination(
                                snappingHelper.getSnapOffsetX(),
                                snappingHelper.getSnapOffsetY())
                    }
                }
            }
        }

        recyclerMark.recycle()
        requestRendering()
    }

    /**
     * Places the sprite in image space, with no view transformation: it translates to the source
     * center, mirrors around it if needed, and then rotates around it; the caller must recycle the
     * result.
     */
    protected fun obtainSpriteTransformation(): Transformation {
        val vector = obtainSpriteVector2(null)
        return Transformation.obtain().also {
            it.postTranslate(vector.getSourceX(), vector.getSourceY())

            if (layerSettings.isHorizontalMirrored()) {
                it.postScale(-1f, 1f, vector.getSourceX(), vector.getSourceY())
            }

            it.postRotate(vector.getSourceRotation(), vector.getSourceX(), vector.getSourceY())
        }.also {
            vector.recycle2()
        }
    }

    /**
     * Returns the sprite rect in screen coordinates; with withRotation false it stays
     * axis-aligned, which drawOverlay uses for the snap lines, and the caller must recycle it.
     */
    protected fun obtainSpriteRectWithRotation(withRotation: Boolean = true): MultiRect {
        val vector = obtainSpriteVector2(getTransformation())
        val rect = MultiRect.obtainFitRect(spriteWidth, spriteHeight, vector.getDestinationScale(), vector.getDestinationScale())
        rect.offset(-rect.centerX(), -rect.centerY())

        val transform = Transformation.obtain()
        transform.postTranslate(vector.getDestinationX(), vector.getDestinationY())

        if (layerSettings.isHorizontalMirrored()) {
            transform.postScale(-1f, 1f, vector.getDestinationX(), vector.getDestinationY())
        }

        if (withRotation) {
            transform.postRotate(vector.getDestinationRotation(), vector.getDestinationX(), vector.getDestinationY())
        }
        transform.mapRect(rect)
        transform.recycle2()
        vector.recycle2()
        return rect
    }

    override fun isMaskEnabled() = false

    override fun setSpriteBounds(bounds: Rect) {
        spriteBounds.set(bounds)
    }

    /**
     * The caller owns the returned pooled vector and must recycle it; note that rotation here
     * comes from layerSettings.rotation.
     */
    protected fun obtainSpriteVector2(transformation: Transformation?): TransformedVector {
        return TransformedVector.obtain().also {
            it.updateTransformation(transformation, spriteBounds.width(), spriteBounds.height())
            it.setSource(
                    layerSettings.normalizedXValueCompat,
                    layerSettings.normalizedYValueCompat,
                    layerSettings.getClampedStickerSize(),
                    layerSettings.rotation)
        }
    }

    /**
     * If a load is pending, the reload is deferred through reloadRequested; otherwise
     * lastRenderedPixelSize is reset to -1 so that the step test in requestBitmapCache cannot skip
     * this load.
     */
    protected open fun requestCacheReload() {
        if (cacheLoadPending) {
            reloadRequested = true
            return
        }

        lastRenderedPixelSize = -1L
        cacheLoadPending = false

        requestAsyncBitmapCache()
    }

    /**
     * Returns the hit result; a tap on an already selected sticker that has variants also switches
     * to the next variant and reloads its texture.
     */
    override fun onSpriteTouch(event: TransformedMotionEvent) = hitTestSprite(event).also {
        if (it && layerSettings.selected && layerSettings.hasVariants()) {
            layerSettings.cycleVariant()
            requestCacheReload()
        }
    }

    /**
     * Used for headless initialization: it clears the load state so the synchronous load cannot be
     * skipped or refused, and returns whether a load started.
     */
    protected open fun resetAndLoadSync(): Boolean {
        lastRenderedPixelSize = -1L
        cacheLoadPending = false
        return requestSyncBitmapCache()
    }

    /**
     * Before any texture is loaded, preview mode starts async loading and the frame is flagged
     * incomplete; otherwise the sprite is placed into the requested region and drawn with the mask
     * shader.
     */
    override fun renderRequested(requested: Requested) {
        if (!cacheLoaded) {
            if (requested.isPreviewMode()) {
                asyncLoadRunnable.runOnMainThread()
            }
            flagAsIncomplete()
            return
        }

        val matrix = requested.getTransformation()
        val orthoMatrix = requested.getRegion()
        val spriteTransformation = obtainSpriteTransformation()
        spriteTransformation.postConcat(matrix)

        val glLayerRectBounds = obtainSpriteBounds(matrix)
        // Vertex positions come from the sprite rect, its image-space transformation combined with
        // the request transformation, and the region's ortho projection.
        glLayerRect.setVertexPosition(
                glLayerRectBounds,
                spriteTransformation,
                orthoMatrix)

        val currentBounds = getShowState().getSettingsRect(requested.getTransformation(), MultiRect.obtain())
        glLayerRect.setTexturePosition(
                glLayerRectBounds,
                spriteTransformation,
                currentBounds)
        spriteTransformation.recycle2()

        // The image area is normalized by the region size for the mask uniform; for example a
        // center X of 500 in a region 1000 wide gives 0.5.
        val snapCenterX = currentBounds.centerX() / orthoMatrix.width()
        val snapCenterY = currentBounds.centerY() / orthoMatrix.height()
        val snapWidth = currentBounds.width() / orthoMatrix.width()
        val snapHeight = currentBounds.height() / orthoMatrix.height()
        val rotation = orthoMatrix.getRotation().toFloat()

        glLayerRectBounds.recycle2()
        currentBounds.recycle()

        // For final renders the texture is reloaded synchronously at the exact pixel area of this
        // request, so the output does not use a preview-sized texture.
        if (!requested.isPreviewMode()) {
            val bounds = obtainSpriteBounds(matrix)
            requestSyncBitmapCache((bounds.width() * bounds.height()).roundToLong())
            bounds.recycle2()
        }

        // If an async texture is not ready yet, the frame is flagged incomplete and cacheLoaded is
        // cleared, so later frames go back through the loading path.
        val asyncTexture = glTexture as? AsyncTextureInterface
        if (asyncTexture != null && !asyncTexture.isReady) {
            flagAsIncomplete()
            cacheLoaded = false
        } else {
            glProgramSticker.useProgram(glTexture.getTextureType())
            glLayerRect.enable(glProgramSticker)

            glProgramSticker.let {
                it.setUniformMask(maskTexture)
                // The mask is only applied when a real mask bitmap exists (width above 1),
                // background removal is on, and support is confirmed as YES.
                it.setUniformUseMask(
                    if (
                        maskTexture.getImageWidth() > 1 &&
                        layerSettings.removeBackground &&
                        layerSettings.getBackgroundRemovalSupport() == StickerBackgroundRemovalSupport.YES
                    ) 1 else 0
                )
                it.setUniformImage(glTexture)
                it.setUniformColorMatrix(layerSettings.colorMatrix)
                it.setUniformBackgroundColor(BACKGROUND_COLOR)
                it.setUniformRotation(rotation)
                it.setUniformMaskRect(snapCenterX, snapCenterY, snapWidth, snapHeight)
            }

            glLayerRect.draw()
            glLayerRect.disable()
        }

        // In preview each frame calls the async load again, so the texture resolution follows zoom
        // changes once the pixel count moves by at least one step.
        if (requested.isPreviewMode()) {
            asyncLoadRunnable.runOnMainThread()
        }
    }

    /**
     * Clears both load flags and the last size, so the next render or request starts a fresh load.
     */
    override fun resetState() {
        super.resetState()
        cacheLoaded = false
        cacheLoadPending = false

        lastRenderedPixelSize = -1L
        requestRendering()
    }

    /**
     * Places a sticker without a position in the center of the visible image area.
     */
    protected fun updateSettingsFromSprite() {
        // Does nothing until the sprite bounds are known and a texture is loaded, because
        // placement needs the screen area and the image aspect.
        if (spriteBounds.width() != 0 && cacheLoaded) {
            if (!layerSettings.hasInitialPositionCompat) {
                val vector = obtainSpriteVector2(getTransformation())
                val rect = getShowState().getSettingsRect(getTransformation(), MultiRect.obtain())
                // A new sticker is centered in the visible image with a size of 0.75 times the
                // shorter side, for example 450 for a 1000 by 600 area, and rotation 0.
                vector.setDestination(rect.centerX(), rect.centerY(), min(rect.width(), rect.height()) * 0.75f, 0f)
                rect.recycle()
                layerSettings.applyTransform(
                        vector.getRelativeX(),
                        vector.getRelativeY(),
                        vector.getSourceRotation(),
                        vector.getRelativeSize())
                vector.recycle2()
                // If the whole image is flipped horizontally, the new sticker is flipped too.
                if (stateHandler.getStateModel(TransformSettings::class.java).isHorizontalFlipped()) {
                    layerSettings.flipHorizontally()
                }
            }
            requestRendering()
        }
    }

    /**
     * Called from the loader thread with the image size; the aspect is stored in the settings as
     * width divided by height.
     */
    protected fun setSourceSize(w: Int, h: Int) {
        spriteWidth = w
        spriteHeight = h
        layerSettings.serializeAspect = w.toDouble() / h.toDouble()

        requestRendering()
    }

    /**
     * Copies the sticker's screen position, rotation and fitted size into the bounding box so that
     * drawing and hit testing match the current transform.
     */
    protected fun updateBoundingBox() {
        val vector = TransformedVector.obtain().also {
            it.updateTransformation(getTransformation(), spriteBounds.width(), spriteBounds.height())
            it.setSource(layerSettings.normalizedXValueCompat,
                    layerSettings.normalizedYValueCompat,
                    layerSettings.getClampedStickerSize(),
                    layerSettings.getRotationCompat())
        }

        boundingBox.setTransformation(getTransformation())
        boundingBox.setPosition(vector.getSourceX(), vector.getSourceY())
        boundingBox.setRotation(vector.getSourceRotation())

        obtainSpriteBounds(getTransformation()).also {
            boundingBox.setSize(it.width(), it.height())
        }.recycle2()

        vector.recycle2()
    }

    override fun drawOverlay(canvas: Canvas) {
        super.drawOverlay(canvas)

        // Snap lines and the bounding box are only drawn for the layer that is active in the layer
        // list; all pooled objects are recycled through the mark before the box is drawn.
        if (layerSettings.isActiveInLayerList()) {
            val recyclerMark = RecyclerMark.takeMark()

            snappingHelper.drawSnapLines(
                    canvas,
                    obtainSpriteVector2(getTransformation()).also {
                        recyclerMark.getRecyclableObjects().add(it)
                        recyclerMark.track(it)
                    },
                    obtainSpriteRectWithRotation(false).also {
                        recyclerMark.getRecyclableObjects().add(it)
                        recyclerMark.track(it)
                    },
                    obtainSpriteRectWithRotation(true).also {
                        recyclerMark.getRecyclableObjects().add(it)
                        recyclerMark.track(it)
                    },
                    getShowState().getSettingsRect(getTransformation(), MultiRect.obtain(recyclerMark)))
            recyclerMark.recycle()

            updateBoundingBox()
            boundingBox.render(canvas)
        }
    }

    override fun onSettingsChanged(eventName: String) {
        // A new configuration re-reads the asset, resets background removal to UNKNOWN and off,
        // and reloads the texture; the other events only need a redraw, except a reverted state,
        // which also reloads.
        when(eventName) {
            "ImageStickerLayerSettings.CONFIG" -> {
                layerSettings.getCurrentAsset().imageSource.invalidate()
                temporarySticker = layerSettings.getCurrentAsset().isTemporary

                layerSettings.setBackgroundRemovalSupport(StickerBackgroundRemovalSupport.UNKNOWN)
                layerSettings.removeBackground = false

                requestCacheReload()
            }

            "ImageStickerLayerSettings.STATE_REVERTED" -> {
                requestCacheReload()
                requestRendering()
            }

            "ImageStickerLayerSettings.SpriteLayer.COLOR_FILTER" -> {
                requestRendering()
            }

            "ImageStickerLayerSettings.SpriteLayer.POSITION",
            "ImageStickerLayerSettings.EDIT_MODE",
            "ImageStickerLayerSettings.SpriteLayer.PLACEMENT_INVALID",
            "ImageStickerLayerSettings.REMOVE_BACKGROUND" -> {
                requestRendering()
            }
        }
    }

    override fun onAttachedToUI(stateHandler: StateHandler) {
        super.onAttachedToUI(stateHandler)

        // Settings events are only received between attach and detach.
        layerSettings.addEventListener(this)
    }

    override fun onDetachedFromUI(stateHandler: StateHandler) {
        super.onDetachedFromUI(stateHandler)

        layerSettings.removeEventListener(this)
    }

    /**
     * Creates the GL objects, starting with a 1x1 texture and an empty mask; headless rendering
     * then loads synchronously and reports whether a load started, and otherwise an async reload
     * is queued and the result is always true.
     */
    override fun initializeLayer(): Boolean {
        cacheLoaded = false
        cacheLoadPending = false

        lastRenderedPixelSize = -1L

        glLayerRect = GlLayerRect()

        glTexture = GlCanvasTexture(1, 1).also {
            it.setFilterAndWrapping(
                    GLES20.GL_LINEAR,
                    GLES20.GL_CLAMP_TO_EDGE
            )
        }

        glProgramSticker = GlProgramMaskStickerDraw().also {
            it.setUseBlending(true)
        }
        maskTexture = GlImageTexture.Create.create()
        maskTexture.setBitmap(BitmapFactoryUtils.NOTHING_BITMAP)

        temporarySticker = layerSettings.getCurrentAsset().isTemporary

        val result = if (isHeadlessRendering()) {
            resetAndLoadSync()
        } else {
            requestCacheReload()
            true
        }

        return result
    }

    override fun onShowStateChanged(showState: EditorShowState) {
        super.onShowStateChanged(showState)
    }

    /**
     * Checks if the first pointer of the event lies inside the sprite, with a small touch margin.
     */
    protected fun hitTestSprite(event: TransformedMotionEvent): Boolean {
        val transformation = obtainSpriteTransformation()
        val inverted = transformation.invertCopy()
        val points = event.getPosition(0)
        inverted.mapPoints(points)
        inverted.recycle2()
        transformation.recycle2()

        val bounds = obtainSpriteBounds(getTransformation())
        bounds.addMargin(uiDensity * 10)
        val contains = bounds.contains(points[0], points[1])
        bounds.recycle2()
        return contains
    }

    /**
     * Returns false without loading when the size is 0, the texture is not initialized, an async
     * request meets a pending load, or the change is below one step; otherwise it starts the task
     * and returns true.
     */
    protected open fun requestBitmapCache(pixelSize: Long, sync: Boolean): Boolean {
        @Suppress("NAME_SHADOWING")
        var pixelSize = pixelSize
        if (pixelSize == 0L) {
            return false
        }

        if (!this::glTexture.isInitialized) {
            return false
        }

        if (cacheLoadPending && !sync) {
            return false
        }

        // Clamped to at least one block and at most maxPixelSize.
        pixelSize = MathUtils.clampLong(pixelSize, PIXEL_BLOCK_SIZE, maxPixelSize)

        // Pixel count added by a one pixel border around the current texture
        val oneStep = (
                ((glTexture.getTextureWidth() + 2L) * (glTexture.getTextureHeight() + 2L))
                        - (glTexture.getTextureWidth() * glTexture.getTextureHeight())).roundUpToMultiple(PIXEL_BLOCK_SIZE)

        // Skips the load when a texture exists and the new size differs from the last one by less
        // than one step, which avoids reloading on tiny zoom changes.
        if (cacheLoaded && lastRenderedPixelSize >= 0L && abs(pixelSize - lastRenderedPixelSize) < oneStep) {
            return false
        }

        // Setting the pending flag before the task runs blocks other async requests until
        // finishLoading.
        cacheLoadPending = true
        requestedPixelSize = pixelSize
        lastRenderedPixelSize = pixelSize

        // A sync load runs on the calling thread and has finished when this returns.
        if (sync) {
            loadCacheTask.run()
        } else {
            loadCacheTask.runAsync()
        }

        return true
    }

    /**
     * Reads the current asset, draws its bitmap into the canvas texture at the requested size,
     * optionally starts background segmentation, and then clears the pending state.
     */
    protected inner class LoadPictureCacheTask :
            ThreadUtils.ReplaceThreadRunnable(rendererName) {
        private var stickerAsset: ImageStickerAsset? = null

        private val texturePaint = Paint().also {
            it.isAntiAlias = false
            it.isFilterBitmap = true
        }

        private val lock = ReentrantLock()

        /**
         * Gives the factor that brings the shorter side to REFERENCE_SIZE, never below 1: 1024 by
         * 768 gives 3, so 341 by 256; 600 by 900 gives 2.34, so 256 by 384; 200 by 100 gives 1, so
         * the size is unchanged.
         */
        private fun calculateScale(width: Float, height: Float): Float {
            val scale =
                    if (width / height < 1) (width / REFERENCE_SIZE)
                    else (height / REFERENCE_SIZE)
            return scale.atLeast(1f)
        }

        /**
         * Generates the texture of the sticker.
         * Synchronized so that only one thread can execute it.
         */
        @Synchronized
        fun generateTexture() {
            // Only a GlCanvasTexture can be drawn into; any other texture ends the load without
            // changing cacheLoaded.
            val texture = glTexture as? GlCanvasTexture ?: return
            val reqSize = requestedPixelSize.roundUpToMultiple(PIXEL_BLOCK_SIZE)
            val stickerAsset = stickerAsset
            if (stickerAsset == null) {
                flagAsIncomplete()
                return
            }

            val stickerSize = IntArray(2)
            val imageSource = stickerAsset.imageSource
            imageSource.setContext(stateHandler.context)
            val imageSize = imageSource.size
            stickerSize[0] = imageSize.width
            stickerSize[1] = imageSize.height

            setSourceSize(stickerSize[0], stickerSize[1])
            // Raster images cap later requests at their own pixel count, while vector images stay
            // unlimited.
            maxPixelSize = if (imageSource.isVector) Long.MAX_VALUE else
                ceil((stickerSize[0] * stickerSize[1]).toDouble()).toLong()

            val aspectRatio = stickerSize[0].toDouble() / stickerSize[1].toDouble()

            // Splits the pixel count by aspect ratio, with each side capped at 2048; for example
            // 163840 pixels at aspect 2 gives 572 by 286, and the caps can change the aspect when
            // they apply.
            val width = sqrt(reqSize.toDouble() * aspectRatio).toInt().atMost(2048)
            val height = sqrt(reqSize.toDouble() / aspectRatio).toInt().atMost(2048)
            val bitmap = imageSource.getBitmap(width, height, true)
            if (bitmap == null) {
                flagAsIncomplete()
                return
            }

            // if sticker is temporary, create a scaled bitmap for removal bg
            if (temporarySticker) {
                // The segmentation input is scaled so its shorter side is about REFERENCE_SIZE;
                // the flag is only cleared once that bitmap exists, so a failed decode is retried
                // on the next load.
                val scale = calculateScale(imageSize.width.toFloat(), imageSize.height.toFloat())
                val bitmapRemoveBGSource = imageSource.getBitmap(
                        (imageSize.width / scale).toInt(),
                        (imageSize.height / scale).toInt(),
                        true)

                if (bitmapRemoveBGSource != null) {
                    temporarySticker = false
                    segmentationHelper.requestSegmentation(!isHeadlessRendering()) { bitmapRemoveBGSource }
                }
            }

            // The texture is resized before the canvas is locked, so the canvas matches the bitmap
            // size.
            texture.setSize(width, height)

            // A null canvas counts as failure; on success the canvas is cleared, the bitmap is
            // drawn to fill it and then recycled, and unlockCanvas runs even if drawing throws.
            val wasSuccess = texture.lockCanvas()?.let { canvas ->
                try {
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

                    val dstRectangle = MultiRect.obtain(0, 0, width, height)
                    canvas.drawBitmap(bitmap, null, dstRectangle, texturePaint)
                    dstRectangle.recycle2()

                    bitmap.recycle()
                } finally {
                    texture.unlockCanvas()
                }
            } != null

            if (!wasSuccess) {
                flagAsIncomplete()
            }
            // The flag follows the latest load, so a failed reload also marks the cache as not
            // loaded.
            cacheLoaded = wasSuccess
        }

        /**
         * Sync finishing helper
         */
        fun finishLoading() {
            // Clears the pending flag before posting refreshRunnable, so that a deferred reload in
            // that runnable is not deferred again.
            cacheLoadPending = false
            ThreadUtils.postToMainThread(refreshRunnable)
            requestRendering()
        }

        /**
         * Synchronized wrapper so that only one thread can execute it.
         */
        @Synchronized
        override fun run() {
            // The asset is read when the task runs, so a variant change made while it was queued
            // is used.
            lock.withLock {
                stickerAsset = layerSettings.getCurrentAsset()
                generateTexture()
                finishLoading()
            }
        }
    }

    /**
     * Several of these are public mutable fields; PIXEL_BLOCK_SIZE and REFERENCE_SIZE are read at
     * each load, while the snap values are read when each layer is constructed.
     */
    companion object {
        /**
         * Target length of the shorter side of the bitmap used for background removal.
         */
        val REFERENCE_SIZE: Int = 256

        /**
         * Opaque dark gray RGBA in the 0 to 1 range, passed to the shader as its background color.
         */
        private val BACKGROUND_COLOR = floatArrayOf(
                24f / 255f, 24f / 255f, 24f / 255f, 1f)

        /**
         * Pixel count step at which the texture size is changed.
         */
        @JvmField
        var PIXEL_BLOCK_SIZE = 16384L

        /**
         * Snapping thresholds passed to SnappingHelper; changing them later does not affect layers
         * that already exist.
         */
        @JvmField
        var SNAP_DISTANCE = 10f
        private var SNAP_MOVE_STEP = 0.05f
        private var SNAP_SCALE_STEP = 0.05f
        private var SNAP_ROTATION_STEP = 0.05f
        private var SNAP_PADDING_STEP = 0.05f
        private var SNAP_TO_BORDER = true
        private var SNAP_TO_CENTER = true

        /**
         * Rotation snap points in degrees.
         */
        @JvmField
        var COARSE_ROTATION_SNAP_POINTS = floatArrayOf(0f, 90f, 180f, 270f, 360f)

        /**
         * Rotation snap points in degrees.
         */
        @JvmField
        var FINE_ROTATION_SNAP_POINTS = floatArrayOf(0f, 45f, 90f, 135f, 180f, 225f, 270f, 315f, 360f)

        /**
         * Rotation snap points in degrees used by the snapping helper.
         */
        @JvmField
        var FINE_ROTATION_SNAP_POINTS_ALT = FINE_ROTATION_SNAP_POINTS
    }
}
