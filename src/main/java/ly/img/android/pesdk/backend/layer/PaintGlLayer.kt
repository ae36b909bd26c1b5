/*
 * Renders a brush painting in OpenGL by keeping the finished paint chunks in one frame-buffer
 * texture and drawing only the chunk in progress into a second buffer texture. Touch events add
 * points in relative coordinates to the painting, and the painting's callbacks either request an
 * update or mark the cache dirty. renderLayer rebuilds or extends the cache, then draws both
 * textures onto the image shape inside the crop scissor. fillBounds must run before onInit, which
 * returns false while the bounds are empty. Chunk drawing uses a per-frame budget, so a long
 * stroke is finished over later frames.
 */
package ly.img.android.pesdk.backend.layer

import android.graphics.Rect
import android.opengl.GLES20
import android.widget.Toast
import kotlin.math.roundToInt
import ly.img.android.PESDK
import ly.img.android.opengl.EGLLogWrapper
import ly.img.android.opengl.canvas.GlClearScissor
import ly.img.android.opengl.canvas.GlRect
import ly.img.android.opengl.canvas.GlShape
import ly.img.android.opengl.programs.GlProgramShapeDraw
import ly.img.android.opengl.textures.GlFrameBufferTexture
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.backend.brush.R
import ly.img.android.pesdk.backend.brush.drawer.PaintChunkDrawer
import ly.img.android.pesdk.backend.brush.models.PaintChunk
import ly.img.android.pesdk.backend.brush.models.Painting
import ly.img.android.pesdk.backend.layer.base.GlLayer
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.RectRecycler
import ly.img.android.pesdk.backend.model.chunk.Transformation
import ly.img.android.pesdk.backend.model.state.BrushSettings
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import ly.img.android.pesdk.utils.RelativeContext
import ly.img.android.pesdk.utils.TransformedMotionEvent

/**
 * A [GlLayer] that renders a [Painting] as OpenGL.
 * Only the last (current / not finished) [PaintChunk] will be render new each time all others are already stored in a [GlFrameBufferTexture]
 *
 */
open class PaintGlLayer(stateHandler: StateHandler, private val brushSettings: BrushSettings) :
  GlLayer(stateHandler), Painting.Callback {
  /**
   * Read through brushSettings on every access, so it always reflects the painting that the
   * settings hold now.
   */
  protected val painting get() = brushSettings.painting
  private lateinit var shapeDrawProgram: GlProgramShapeDraw
  private lateinit var glDisplayScissor: GlClearScissor
  private lateinit var glDrawScissor: GlClearScissor
  private lateinit var frameBufferTexture: GlFrameBufferTexture
  private lateinit var chunkBufferTexture: GlFrameBufferTexture
  private lateinit var imageShape: GlRect
  private lateinit var paintChunkDrawer: PaintChunkDrawer
  private lateinit var relativeImageContext: RelativeContext
  private lateinit var relativeBufferContext: RelativeContext
  private val transformSettings by lazy { stateHandler.getOrCreateState(TransformSettings::class.java) }

  /**
   * Layer area from fillBounds; the buffer size, the image rect and the padding are all derived
   * from it.
   */
  private val bounds = RectRecycler.obtain(0, 0, 0, 0)

  private val isReady
    get() = true

  // region Renderer
  override fun fillBounds(rect: Rect) {
    relativeImageContext = RelativeContext(rect)
    bounds.set(rect)
    requestUpdate()
  }

  override fun needsRedraw(): Boolean {
    return false
  }

  /**
   * Marks that a full re render is needed.
   */
  protected fun markDirty() {
    needsFullRedraw = true
  }

  /**
   * Starts true so the first render clears frameBufferTexture and replays every chunk.
   */
  private var needsFullRedraw: Boolean = true

  /**
   * Returns true only when the bounds size differs from the last call, and renderLayer treats that
   * as a reason for a full redraw. Each side is capped at the smaller of the GL maximum texture
   * size and 4096, keeping the aspect ratio. Example: 8000x2000 bounds with a 4096 limit give 4096
   * by round(4096/4) = 1024. The first call creates both textures and later calls resize them.
   */
  private fun updateBufferSize(): Boolean {
    if (lastWidth == bounds.width() && lastHeight == bounds.height()) {
      return false
    }
    lastWidth = bounds.width()
    lastHeight = bounds.height()

    // The aspect ratio is taken before capping, so both branches scale the other side from the
    // original shape.
    val aspect = bounds.width().toFloat() / bounds.height()

    var width = bounds.width()
    var height = bounds.height()
    val maxSize: Int = GlTexture.maxTextureSize.coerceAtMost(4096)
    if (width > maxSize) {
      width = maxSize.coerceAtMost(4096)
      height = (width / aspect).roundToInt()
    }
    // Handles tall bounds. Example: 1000x9000 has an aspect of about 0.111, so the height becomes
    // 4096 and the width round(4096*0.111) = 455.
    if (height > maxSize) {
      height = maxSize.coerceAtMost(4096)
      width = (height * aspect).roundToInt()
    }

    // The bounds are scaled by the width ratio alone, so relativeBufferContext maps relative chunk
    // points into buffer pixels.
    val multiRect = MultiRect.obtain(bounds)
    multiRect.scale(width.toFloat() / bounds.width())
    val mappedRect = multiRect.obtainRect()
    multiRect.recycle2()

    relativeBufferContext = RelativeContext(mappedRect)

    if (!::frameBufferTexture.isInitialized) {
      frameBufferTexture = GlFrameBufferTexture(width, height).also { it.setBehave(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE) }
      chunkBufferTexture = GlFrameBufferTexture(width, height).also { it.setBehave(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE) }
    } else {
      frameBufferTexture.changeSize(width, height)
      chunkBufferTexture.changeSize(width, height)
    }

    return true
  }

  /**
   * drawProgress 0 means chunkBufferTexture holds nothing for the current chunk. chunkIndex is the
   * next chunk not yet merged into the cache. A lastWidth of -1 forces the first size check to
   * report a change.
   */
  private var drawProgress: Float = 0f
  private var chunkIndex = 0
  private var drawnCount = 0
  private var lastWidth = -1
  private var lastHeight = -1

  /**
   * Draw the finished chunks into the [frameBufferTexture] and render it together with the current chunk.
   */
  override fun renderLayer(requested: Requested) {
    // Because of the short-circuit, updateBufferSize runs only when no full redraw is already
    // pending.
    needsFullRedraw = needsFullRedraw || updateBufferSize()

    var needsMoreFrames = false
    glDrawScissor.enable()
    // The chunk list stays locked for all drawing and is released only in the outer finally.
    val chunks = painting.chunks.lock()

    try {
      // A full redraw clears the cache and restarts at chunk 0. With 5 chunks, the index is capped
      // at 4 and counted down to 0. With none, it is capped at -1, the loop is skipped, and it is
      // raised back to 0.
      if (needsFullRedraw) {
        drawProgress = 0f
        try {
          frameBufferTexture.startRecord(true, 0)
          chunkIndex = chunkIndex.coerceAtMost(chunks.size - 1)
          while (chunkIndex > 0) {
            chunkIndex--
          }
          chunkIndex = chunkIndex.coerceAtLeast(0)
          needsFullRedraw = false
        } catch (th: Exception) {
          th.printStackTrace()
        } finally {
          frameBufferTexture.stopRecord()
        }
      }

      // The single-slot budget is reset each frame, and the drawer lowers it as it draws.
      maxDrawCount[0] = PaintGlLayer.chunkLimit

      // Each chunk is drawn into chunkBufferTexture, which is cleared only when drawProgress is 0,
      // so a chunk left unfinished continues on top of its earlier output.
      while (chunkIndex < chunks.size) {
        val chunk = chunks[chunkIndex]
        paintChunkDrawer.bindChunk(chunk, relativeBufferContext)
        chunkBufferTexture.startRecord(drawProgress == 0f)
        drawProgress = paintChunkDrawer.draw(permanentTransformation, drawProgress, maxDrawCount)
        // A chunk is merged into the cache only if budget remains and it is not the last one. The
        // last chunk always stays in chunkBufferTexture, because it may still receive points.
        if (maxDrawCount[0] >= 0 && chunkIndex < chunks.size - 1) {
          drawProgress = 0f
          chunkIndex++
          drawnCount += PaintGlLayer.chunkLimit - maxDrawCount[0]
          chunkBufferTexture.stopRecord()

          try {
            // Passing false keeps the cached chunks, and the stage quad adds this chunk on top of
            // them.
            frameBufferTexture.startRecord(false, 0)
            stageShape.enable(paintChunkDrawer.prepareProgram(chunkBufferTexture))
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
            stageShape.disable()
          } catch (th: Exception) {
            th.printStackTrace()
          } finally {
            frameBufferTexture.stopRecord()
          }
          continue
        }
        drawnCount += PaintGlLayer.chunkLimit - maxDrawCount[0]
        chunkBufferTexture.stopRecord()
        // A negative budget means this chunk was cut short, so another frame is requested below.
        needsMoreFrames = maxDrawCount[0] < 0
        break
      }

      // The right edge is widened by paddingWidth, the amount onInit rounds the width up to a
      // multiple of 8.
      val imageRect = MultiRect.obtain(bounds).apply {
        setRight(getRight() + paddingWidth)
      }
      imageShape.setShape(imageRect, requested.getTransformation(), requested.getRegion())
      imageRect.recycle2()

      val uiImageRect = transformSettings.getTransformedCropRect(requested.getTransformation())
      glDisplayScissor.set(uiImageRect, requested.getRegion())
      uiImageRect.recycle2()
      glDisplayScissor.enable()

      // Draw all static finished chunks from frameBufferTexture
      EGLLogWrapper.logGlErrors()
      imageShape.enable(shapeDrawProgram)
      shapeDrawProgram.setUniformImage(frameBufferTexture)
      imageShape.draw()
      imageShape.disable()

      // Draw current chunk
      if (drawProgress != 0f) {
        imageShape.enable(paintChunkDrawer.prepareProgram(chunkBufferTexture))
        imageShape.draw()
        imageShape.disable()
      }
      glDisplayScissor.disable()
    } finally {
      chunks.unlock()
    }

    // Together these schedule another pass that resumes at chunkIndex with the saved drawProgress.
    if (needsMoreFrames) {
      invalidate()
      requestUpdate()
    }
    glDisplayScissor.disable()
  }
  // endregion

  private var initialized = false
  /**
   * Creates the GL objects and the textures; updateBufferSize must run here so
   * relativeBufferContext exists before drawing.
   */
  override fun onInit(): Boolean {
    if (bounds.isEmpty) {
      return false
    }

    needsFullRedraw = true

    chunkIndex = 0
    glDrawScissor = GlClearScissor()
    glDisplayScissor = GlClearScissor()

    shapeDrawProgram = GlProgramShapeDraw()

    val neededWidth = bounds.width()
    paddingWidth = neededWidth - bounds.width()
    // Adds the padding that rounds the width up to a multiple of 8: 1001 gets 7, 1008 gets 0.
    paddingWidth =
      paddingWidth + ((8 - neededWidth % 8) % 8)

    updateBufferSize()
    val width = bounds.width()
    // Example: a width of 1001 gives 1008/1001, about 1.007, so the unit quad is stretched to
    // cover the padded width.
    val widthRatio = (width + (8 - width % 8) % 8).toFloat() / bounds.width()

    val tempVertices = floatArrayOf(
      0f, 1f,
      0f, 0f,
      1f, 1f,
      1f, 0f
    )

    GlShape.scaleCoordinates(tempVertices, 1f, 1f)

    val transformation = floatArrayOf(
      0f, 0f,
      0f, 1f,
      widthRatio, 0f,
      widthRatio, 1f
    )

    // permanentTransformation lives in the companion object, so every instance's onInit overwrites
    // the one shared transform that the drawer receives.
    permanentTransformation.setPolyToPolyN(transformation, tempVertices)

    paintChunkDrawer = PaintChunkDrawer()
    paintChunkDrawer.setup()
    val unmanagedVertices = false
    imageShape = GlRect(unmanagedVertices)
    // Full-buffer quad used only to merge chunkBufferTexture into frameBufferTexture.
    stageShape = GlShape(true)

    initialized = true
    return true
  }

  // region Touch Events
  open fun requestRender() {
    requestUpdate()
  }

  open fun refreshPainting() {
    // onReset then checks whether the cache now holds chunks that are gone.
    if (painting.removeCurrentChunk()) {
      onReset(painting)
    }
  }

  private var drawing = false
  private val touchPoint = floatArrayOf(0f, 0f)

  /**
   * Ignored unless the brush is active in the layer list. ACTION_DOWN replaces any unfinished
   * chunk with a new one. Every event while drawing adds the position, made relative through
   * relativeImageContext. An action of 1 (ACTION_UP) finishes the chunk.
   */
  override fun onMotionEvent(event: TransformedMotionEvent) {
    if (!brushSettings.isActiveInLayerList()) {
      return
    }

    if (event.isActionDown()) {
      if (!isReady) {
        if (!brushBlocked) {
          Toast.makeText(PESDK.b(), R.string.stringResId, Toast.LENGTH_SHORT).show()
          brushBlocked = true
        }
        return
      }
      brushBlocked = false
      painting.removeCurrentChunk()
      painting.startPaintChunk(brushSettings.createBrush())
      drawing = true
    }

    if (!brushBlocked && drawing) {
      val points = event.getPosition(touchPoint)
      val relativePoints = relativeImageContext.toRelative(points)

      painting.addPointArray(relativePoints)

      if (event.getActionMasked() == 1) {
        if (painting.finishChunk()) {
          requestRender()
        }
        drawing = false
      }
      requestUpdate()
    }
  }

  private var lastChunkIndex = 0
  private var brushBlocked = false

  companion object {
    /**
     * Per-frame draw budget, shared by all instances.
     */
    private var chunkLimit = 5000
    private val permanentTransformation = Transformation.obtainPermanent()
  }

  override fun onChanged(painting: Painting) {
    requestUpdate()
  }

  /**
   * The size is read under the lock. Example: with chunkIndex 3 and 2 chunks left, 2 <= 3 marks
   * the cache dirty, so it is rebuilt.
   */
  override fun onReset(painting: Painting) {
    val chunks = painting.chunks
    chunks.lock()
    val size = try {
      chunks.size
    } finally {
      chunks.unlock()
    }
    if (size <= chunkIndex) {
      markDirty()
    }
    requestUpdate()
  }

  override fun onChunkAdded(painting: Painting, newChunk: PaintChunk) {
    requestUpdate()
  }

  override fun onChunkRemoved(painting: Painting, removedChunk: PaintChunk) {
    // Any removal invalidates the cache, whichever chunk it was.
    markDirty()
    requestUpdate()
  }

  override fun equals(other: Any?): Boolean {
    // Any two instances of the same class compare equal.
    return other != null && javaClass == other.javaClass
  }

  override fun onShowStateChanged(showState: EditorShowState) {
    super.onShowStateChanged(showState)
  }

  init {
    painting.chunks.lock()
    // For an empty painting this is -1.
    lastChunkIndex = painting.chunks.size - 1
    painting.chunks.unlock()
  }

  private lateinit var stageShape: GlShape
  private var paddingWidth: Int = 0
  /**
   * An array so the drawer can lower the budget in place.
   */
  private val maxDrawCount = IntArray(1) { chunkLimit }
  // endregion

  // region Attach Detach
  override fun onAttachedToUI(stateHandler: StateHandler) {
    super.onAttachedToUI(stateHandler)
    // Callbacks are registered only while attached, and they are removed before super runs on
    // detach.
    painting.addCallback(this)
  }

  override fun onDetachedFromUI(stateHandler: StateHandler) {
    painting.removeCallback(this)
    super.onDetachedFromUI(stateHandler)
  }
  // endregion
}
