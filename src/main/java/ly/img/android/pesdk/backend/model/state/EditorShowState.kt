/*
 * Holds the view state of the editor preview: stage size and bottom cut, image rect, canvas mode,
 * readiness flags, and the user canvas transformation that maps the crop rect onto the screen.
 * setCropRect fits a crop rect into the clamped stage area, then either applies that fit directly
 * or animates toward it. The animation runs through one shared ValueAnimator whose listener
 * applies the exact target once it ends without being cancelled. The canvas transformation is
 * created lazily on first read and initialized from the current crop in TransformSettings.
 * onLoadStateChanged takes the preview and image rects from the source size once the stage has a
 * size, then refits the crop on the main thread, and many other mutators broadcast an
 * "EditorShowState.*" event through notifyChanged.
 */
package ly.img.android.pesdk.backend.model.state

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Rect
import java.lang.ref.WeakReference
import kotlin.math.min
import ly.img.android.R
import ly.img.android.pesdk.annotations.ImglyEvents
import ly.img.android.pesdk.backend.decoder.ImageFileFormat
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.Transformation
import ly.img.android.pesdk.backend.model.state.manager.ImglyState
import ly.img.android.pesdk.backend.operator.rox.RoxOperation
import ly.img.android.pesdk.backend.views.GlGround
import ly.img.android.pesdk.kotlin_extension.clampMin
import ly.img.android.pesdk.utils.ResourceUtils
import ly.img.android.pesdk.utils.ThreadUtils

/**
 * This is a central state which holds view relevant properties.
 */
class EditorShowState : ImglyState() {
  @ImglyEvents
  object Event

  companion object {
    /**
     * This value indicates which canvas mode this editor has by
     * default. Use [setCanvasMode] to adjust
     *
     * @see .hasCanvasMode
     */
    @JvmField
    var defaultCanvasMode = 15
  }

  var isDirty = false
    private set

  /**
   * Could this canvas/preview use transparent pixels.
   */
  val hasAlphaSource: Boolean
    get() = pngSource || needsAlpha

  private var layerTouched = false
  /**
   * Set by setReady; together with previewReady it decides isReadyAndPreviewReady.
   */
  private var ready = false
  /**
   * Becomes true on the first onPreviewRendered and is never cleared in this class.
   */
  private var previewReady = false

  /**
   * The canvasTransformation is the manual scale and translation
   * which was done by the user for the canvas inside the preview.
   */
  private var canvasTransformation: Transformation? = null

  /**
   * Created by the first animateTransformation call and reused afterwards, so only one canvas
   * animation exists per state.
   */
  private var animator: ValueAnimator? = null
  private var initialized = false
  private var pngSource = false
  private var needsAlpha = false
  private var resumed = false

  /**
   * The down scale of the selected layer, or 1 if no layer is selected.
   */
  val cropScale: Float
    get() = getStateModel(LayerListSettings::class.java).getSelectedLayer()?.getDownScale() ?: 1f

  /**
   * Looked up on first access and cached for the lifetime of this state.
   */
  private val transformSettingsLazy = lazy { getStateModel(TransformSettings::class.java) }
  private val loadStateLazy = lazy { getStateModel(LoadState::class.java) }

  private val transformSettings: TransformSettings
    get() {
      return transformSettingsLazy.value
    }

  private val loadState: LoadState
    get() {
      return loadStateLazy.value
    }

  /**
   * Copied from defaultCanvasMode at construction, so later changes to the companion value only
   * affect instances created afterwards.
   */
  private var canvasMode = defaultCanvasMode

  /**
   * Starts 1 pixel wide; imageSizeRect treats a width of 1 or less as not yet taken from the
   * source size.
   */
  private var previewRect = Rect(0, 0, 1, 1)
  val imageRect = MultiRect.permanent(0f, 0f, 1f, 1f)

  /**
   * The stageRect represent the current rendering area for the preview
   */
  val stageRect = Rect()
  /**
   * Shared buffer behind screenRect, so each read of screenRect overwrites the rect returned by
   * the previous read.
   */
  private val tempRect = Rect()

  /**
   * Stage size moved to the origin, with its height capped by the bottom cut.
   */
  private val screenRect: Rect
    get() = clampToStage(tempRect)

  /**
   * The current absolute scale
   */
  var scale = 1f
    private set

  /**
   * Weak, so this state does not keep the ground alive; ground reads null once it has been
   * collected.
   */
  private var groundRef: WeakReference<GlGround?> = WeakReference(null)

  var ground: GlGround?
    get() = groundRef.get()
    set(value) {
      groundRef = WeakReference(value)
    }

  /**
   * Negative or zero means no cut; the clamp methods only use it when it is greater than 0.
   */
  private var stageBottomCut = -1

  /**
   * Reused buffers filled by setCropRect; animateTransformation copies them into the listener, so
   * overwriting them later does not change a running animation's target.
   */
  private val sourcePos = FloatArray(2)
  private val destinationPos = FloatArray(2)
  /**
   * Remembers the target of the running animation and reapplies it exactly through
   * applyTransformation on a normal end, which also updates scale; animation frames alone only
   * swap the transformation object.
   */
  private inner class TransformationAnimatorListener : Animator.AnimatorListener {

    var scale = 0f
    var startPos = floatArrayOf(0f, 0f)
    var endPos = floatArrayOf(0f, 0f)

    var cancelled = false
    override fun onAnimationStart(animation: Animator) {
      cancelled = false
    }

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {
      cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
      // Android calls onAnimationEnd after onAnimationCancel as well, so without this flag a
      // cancelled animation would still jump to its old target.
      if (!cancelled) {
        applyTransformation(scale, startPos, endPos)
      }
    }
  }

  private val animatorListener = TransformationAnimatorListener()

  /**
   * Returns a copy, so callers can change it without touching the internal transformation; the
   * first read creates it and fits the settings crop into it.
   */
  val transformationCopy: Transformation
    get() {
      if (canvasTransformation == null) {
        canvasTransformation = Transformation.obtainPermanent()
        applySettingsCrop(transformSettings)
      }
      return Transformation.obtainCopy(canvasTransformation)
    }

  fun setInitialized() {
    initialized = true
  }

  val isInitialized: Boolean
    get() = initialized

  val settingsRect: MultiRect
    get() {
      val transformSettings: TransformSettings = getStateModel(TransformSettings::class.java)
      return transformSettings.getCachedCropRect(MultiRect.obtain())
    }

  fun setCropRect(
    cropRect: MultiRect,
    downScale: Float,
    animated: Boolean
  ) {
    val screenRect = screenRect
    // Fit scale is the smaller of the width and height ratios, e.g. a 1000x800 screen area and a
    // 2000x1000 crop with downScale 1 give 0.5 and 0.8, so 0.5.
    val scale: Float = screenRect.width().toFloat() / (cropRect.width() * downScale)
    val scaleHeight: Float = screenRect.height().toFloat() / (cropRect.height() * downScale)
    // The lower bound of 0.0001 stops a zero-sized stage from producing a zero scale.
    val fitScale = clampMin(scale.coerceAtMost(scaleHeight), 0.0001f)
    sourcePos[0] = cropRect.centerX()
    sourcePos[1] = cropRect.centerY()
    destinationPos[0] = screenRect.centerX().toFloat()
    destinationPos[1] = screenRect.centerY().toFloat()
    if (animated) {
      // Starts after 200 ms and lasts 500 ms.
      animateTransformation(200, 500, fitScale, sourcePos, destinationPos)
    } else {
      applyTransformation(fitScale, sourcePos, destinationPos)
    }
  }

  val transformedRect: MultiRect
    get() {
      // A fresh transformation that must be recycled; the finally block does this even if
      // computing the rect throws.
      val t = canvasTransformationWithSettings
      val rect: MultiRect
      rect = try {
        val transformSettings: TransformSettings = getStateModel(TransformSettings::class.java)
        transformSettings.getTransformedCropRect(MultiRect.obtain(), t)
      } finally {
        t.recycle2()
      }
      return rect
    }

  fun setCropRectAnimated(cropRect: MultiRect, animated: Boolean) {
    setCropRect(cropRect, cropScale, animated)
  }

  val stageCropRect: MultiRect
    get() = clampToStageRect(MultiRect.obtain())

  fun setCropRectFromSettings(animated: Boolean) {
    val transformSettings = transformSettings
    val cropRect = transformSettings.getCachedCropRect(MultiRect.obtain())
    setCropRect(cropRect, cropScale, animated)
    // The rect was obtained above, so it is released only after setCropRect has finished reading
    // it.
    cropRect.recycle2()
  }

  fun animateTransformation(
    delay: Int,
    time: Int,
    scale: Float,
    sourcePos: FloatArray,
    destinationPos: FloatArray
  ) {
    // Stops any running animation; its listener marks it cancelled so its old target is not
    // applied.
    animator?.cancel()
    // Copying the current transformation gives the animation a start that later frames do not
    // alter.
    val start = Transformation.obtainCopy(canvasTransformation)
    val end = Transformation.obtain()
    end.setTransform(scale, 0f, false, sourcePos, destinationPos)
    var localValueAnimator = animator
    if (localValueAnimator == null) {
      val newValueAnimator = ValueAnimator.ofObject(Transformation.EVALUATOR, start, end)
      // Each frame replaces canvasTransformation with the value interpolated by
      // Transformation.EVALUATOR and notifies listeners.
      newValueAnimator.addUpdateListener { updatedAnimation ->
        setCanvasTransformation(updatedAnimation.animatedValue as Transformation)
      }
      newValueAnimator.addListener(animatorListener)
      localValueAnimator = newValueAnimator
      animator = localValueAnimator
    } else {
      // Reuses the existing animator and only swaps its endpoints.
      localValueAnimator.setObjectValues(start, end)
    }
    // Clears the flag that the cancel call above may have set, before the new run starts.
    animatorListener.cancelled = false
    animatorListener.scale = scale
    // Copied because sourcePos and destinationPos may be the shared buffers that the next
    // setCropRect overwrites.
    sourcePos.copyInto(animatorListener.startPos)
    destinationPos.copyInto(animatorListener.endPos)
    localValueAnimator.startDelay = delay.toLong()
    localValueAnimator.duration = time.toLong()
    localValueAnimator.start()
  }

  fun invalidatePreview() {
    notifyChanged("EditorShowState.PREVIEW_DIRTY")
  }

  fun onPause() {
    notifyChanged("EditorShowState.PAUSE")
    resumed = false
  }

  fun setReady() {
    ready = true
    notifyChanged("EditorShowState.IS_READY")
  }

  fun onShutdown() {
    notifyChanged("EditorShowState.SHUTDOWN")
  }

  fun onResume() {
    notifyChanged("EditorShowState.RESUME")
    resumed = true
    layerTouched = false
  }

  /**
   * Replaces the reference rather than copying into the current object, then notifies.
   */
  private fun setCanvasTransformation(canvasTransformation: Transformation?) {
    this.canvasTransformation = canvasTransformation
    notifyChanged("EditorShowState.TRANSFORMATION")
  }

  fun hasCanvasMode(checkCanvasMode: Int): Boolean {
    // True only when every bit of checkCanvasMode is set, e.g. mode 0b0110 with check 0b0010 gives
    // true, but check 0b0011 gives false.
    return canvasMode shr 0 and checkCanvasMode == checkCanvasMode
  }

  val canvasTransformationWithSettings: Transformation
    get() {
      // Creates and resets the permanent transformation, then applySettingsCrop fits the current
      // crop into it through setCropRect and applyTransformation.
      if (canvasTransformation == null) {
        val transformation = Transformation.obtainPermanent()
        transformation.reset()
        canvasTransformation = transformation
        applySettingsCrop(transformSettings)
      }
      // The settings transformation is post-concatenated with the canvas transformation;
      // transformedRect recycles the result after use.
      val dirty = transformSettings.getTransformation()
      dirty.postConcat(canvasTransformation)
      return dirty
    }

  fun applySettingsCrop(transformSettings: TransformSettings?) {
    // Throws if called with null.
    val rect = transformSettings!!.getCurrentCropRect()
    setCropRect(rect, cropScale, false)
    rect.recycle()
  }

  val imageSizeRect: Rect
    get() {
      // Off the main thread, a preview rect 1 pixel wide or less is replaced by the source size;
      // on the main thread it is returned unchanged.
      if (previewRect.width() <= 1 && !ThreadUtils.isMainThread()) {
        previewRect = Rect(0, 0, loadState.getSourceSize().width, loadState.getSourceSize().height)
      }
      return previewRect
    }

  fun setCanvasMode(canvasMode: Int) {
    this.canvasMode = canvasMode
    notifyChanged("EditorShowState.CANVAS_MODE")
  }

  fun setLayerTouched(h: Boolean) {
    layerTouched = h
  }

  fun changeSize(left: Int, top: Int, width: Int, height: Int): EditorShowState {
    // Kotlin's indexed set maps to Rect.set(left, top, right, bottom), so changeSize(10, 20, 300,
    // 400) gives Rect(10, 20, 310, 420).
    stageRect[left, top, width + left] = height + top
    notifyChanged("EditorShowState.CHANGE_SIZE")
    return this
  }

  fun setStageBottomCut(stageBottomCut: Int) {
    this.stageBottomCut = stageBottomCut
    notifyChanged("EditorShowState.STAGE_OVERLAP")
  }

  fun applyTransformation(scale: Float, sourcePoint: FloatArray?, destinationPoint: FloatArray?) {
    // A direct apply cancels any running animation, so the animation end cannot overwrite this
    // value.
    animator?.cancel()
    this.scale = scale
    // If no canvas transformation exists yet, only scale changes, and the event is still sent.
    canvasTransformation?.setTransform(scale, 0f, false, sourcePoint, destinationPoint)
    notifyChanged("EditorShowState.TRANSFORMATION")
  }

  fun getRoxOperationClasses() = ResourceUtils.recursiveClassArrayLoad(R.array.c, RoxOperation::class.java)

  fun invalidateOverlay() {
    notifyChanged("EditorShowState.UI_OVERLAY_INVALID")
  }

  val stageHeight: Int
    get() = stageRect.height()

  val stageWidth: Int
    get() = stageRect.width()

  fun getSettingsRect(transformation: Transformation?, dest: MultiRect?): MultiRect {
    val transformSettings: TransformSettings = getStateModel(TransformSettings::class.java)
    return transformSettings.getTransformedCropRect(dest!!, transformation!!)
  }

  /**
   * Clamps [Rect] to editors stage considering the bottomCut
   *
   * @see .setStageBottomCut
   * @see .getStageRect
   * @param rect instance of [Rect] which should be clamp to stage it will also get
   * modified
   * @return the changed rect instance out of parameters
   */
  fun clampToStage(rect: Rect): Rect {
    // The cut is compared with the absolute bottom before the offset, e.g. stage (0,100,1080,1900)
    // with cut 1500 becomes (0,0,1080,1400).
    rect.set(stageRect)
    if (stageBottomCut > 0) {
      rect.bottom = min(stageRect.bottom, stageBottomCut)
    }
    rect.offsetTo(0, 0)
    return rect
  }

  /**
   * Clamps [MultiRect] to editors stage considering the bottomCut
   *
   * @see .setStageBottomCut
   * @see .getStageRect
   * @param rect instance of [MultiRect] which should be clamp to stage it will also
   * get modified
   * @return the changed rect instance out of parameters
   */
  fun clampToStageRect(rect: MultiRect): MultiRect {
    // Same steps as clampToStage, but it writes into a float MultiRect.
    rect.set(stageRect)
    if (stageBottomCut > 0) {
      rect.setBottom(min(stageRect.bottom, stageBottomCut).toFloat())
    }
    rect.offsetTo(0f, 0f)
    return rect
  }

  fun onPreviewRendered() {
    // PREVIEW_IS_READY fires only on the first render, while PREVIEW_RENDERED fires on every call.
    if (!previewReady) {
      previewReady = true
      notifyChanged("EditorShowState.PREVIEW_IS_READY")
    }
    notifyChanged("EditorShowState.PREVIEW_RENDERED")
  }

  val isResumed: Boolean
    get() = resumed

  fun isReadyAndPreviewReady(): Boolean = ready && previewReady

  val isReady: Boolean
    get() = ready

  fun onLayerTouchStart() {
    notifyChanged("EditorShowState.LAYER_TOUCH_START")
  }

  fun onLayerTouchEnd() {
    notifyChanged("EditorShowState.LAYER_TOUCH_END")
  }

  fun onCanceledLayerEvent() {
    notifyChanged("EditorShowState.CANCELED_LAYER_EVENT")
  }

  fun onLayerDoubleTapped() {
    notifyChanged("EditorShowState.LAYER_DOUBLE_TAPPED")
  }

  fun postCropUpdate() {
    // Refits the crop from the cached settings rect on the main thread without animation, then
    // releases the rect.
    ThreadUtils.runOnMainThread(object : ThreadUtils.MainThreadRunnable() {
      override fun run() {
        val cropRect = settingsRect
        setCropRectAnimated(cropRect, false)
        cropRect.recycle2()
      }
    })
  }

  fun onLoadStateChanged(loadState: LoadState) {
    // Skipped until the source has a non-zero size and the stage has both width and height.
    if (!loadState.getSourceSize().isZero() && stageRect.width() > 0 && stageRect.height() > 0) {
      pngSource = loadState.getImageSource()?.getImageFormat() == ImageFileFormat.PNG
      previewRect = Rect(
        0,
        0,
        loadState.getSourceSize().width,
        loadState.getSourceSize().height
      )
      // imageSizeRect now returns the preview rect that was just set, so imageRect matches the
      // source size.
      imageRect.set(imageSizeRect)
      notifyChanged("EditorShowState.IMAGE_RECT")
      // The crop is refit without animation on the main thread so it matches the new image size.
      ThreadUtils.runOnMainThread(object : ThreadUtils.MainThreadRunnable() {
        override fun run() {
          val cropRect = settingsRect
          setCropRectAnimated(cropRect, false)
          cropRect.recycle2()
        }
      })
    }
  }
}
