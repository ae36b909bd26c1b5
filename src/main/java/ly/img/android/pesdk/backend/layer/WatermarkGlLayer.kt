/*
 * Draws a fixed 512 by 512 texture as a watermark, centered on the transformed crop rectangle and
 * clipped to it by a scissor. onInit creates the scissor, shape, texture and program, then fills
 * the texture from a blank bitmap passed through PESDK.a. Each renderLayer call takes the centered
 * rect's corners and converts one copy to GL vertex coordinates and another to texture coordinates
 * for a four-vertex triangle strip. The layer starts disabled and ignores touches.
 */
package ly.img.android.pesdk.backend.layer

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.opengl.GLES20
import ly.img.android.PESDK
import ly.img.android.opengl.canvas.GlClearScissor
import ly.img.android.opengl.canvas.GlLayerShape
import ly.img.android.opengl.canvas.GlShape
import ly.img.android.opengl.programs.GlProgramShapeDraw
import ly.img.android.opengl.textures.GlImageTexture
import ly.img.android.pesdk.backend.layer.base.GlLayer
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.chunk.Transformation
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.operator.rox.models.Requested
import ly.img.android.pesdk.utils.TransformedMotionEvent

/**
 * GlLayer to Render a Watermark over the Image
 */
@SuppressLint("ViewConstructor")
class WatermarkGlLayer(stateHandler: StateHandler) : GlLayer(stateHandler) {
  private lateinit var scissor: GlClearScissor
  private lateinit var layerShape: GlLayerShape
  private lateinit var texture: GlImageTexture
  /**
   * Corner order for the triangle strip, read alongside the corners from the centered rect.
   */
  private val textureCoords = floatArrayOf(0f, 0f, 0f, 1f, 1f, 0f, 1f, 1f)
  private val vertices = FloatArray(8)
  private val mappedVertices = FloatArray(8)
  private val transformSettings: TransformSettings = stateHandler.getOrCreateState(TransformSettings::class.java)
  private lateinit var programLayerDraw: GlProgramShapeDraw

  /**
   * Needs texture to exist already, so onInit creates it first. The pooled rect is recycled before
   * upload.
   */
  private fun loadTexture() {
    val rect = MultiRect.obtain(0, 0, 512, 512)
    val bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888)
    val preparedBitmap = PESDK.a(
      bitmap,
      rect,
      0f,
      0f
    )
    rect.recycle2()
    texture.setBitmap(preparedBitmap)
  }

  override fun onMotionEvent(event: TransformedMotionEvent) {}
  override fun needsRedraw(): Boolean = false

  override fun fillBounds(rect: Rect) {
    this.rect.set(rect)
    rectF.set(rect)
  }

  override fun onTouchEvent(event: TransformedMotionEvent): Boolean = false

  override fun renderLayer(requested: Requested) {
    val realContext = transformSettings.getTransformedCropRect(requested.getTransformation())
    val glSurface = requested.getRegion()

    // Clips the drawing to the crop rect in the current region.
    scissor.set(realContext, glSurface).enable()

    // center the watermark in the crop rect
    val watermarkRect = generateCenteredRect2(realContext)
    watermarkRect.getCorners(mappedVertices)
    watermarkRect.recycle2()

    realContext.recycle2()

    Transformation.obtain()
      .also {
        requested.getTransformation()
        it.mapPoints(mappedVertices)
      }
      .recycle2()

    // Copied before conversion because the two arrays are converted differently from the same
    // corners.
    System.arraycopy(mappedVertices, 0, vertices, 0, 8)

    GlShape.convertToGlCoordinates(mappedVertices, requested.getRegion())
    GlShape.convertToTextureCoordinates(vertices, requested.getRegion())

    layerShape.updateVertices(vertices, textureCoords, mappedVertices)
    layerShape.enable(programLayerDraw)
    programLayerDraw.setUniformImage(texture)

    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    layerShape.disable()

    scissor.disable()
  }

  private val rect = Rect()
  private val rectF = RectF()

  fun generateCenteredRect2(contextRect: RectF): MultiRect {
    // A new MultiRect is obtained from the pool here and recycled by the caller.
    return MultiRect.generateCenteredRect(MultiRect.obtain(), 512.0, 512.0, contextRect.width(), contextRect.height(), false)
      .setCenter(contextRect.centerX(), contextRect.centerY())
  }

  /**
   * Always succeeds; the program is created after the texture has loaded.
   */
  override fun onInit(): Boolean {
    scissor = GlClearScissor()
    layerShape = GlLayerShape(GlShape.DEFAULT_VERTICES, false)
    texture = GlImageTexture().also { it.setBehave(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE) }

    loadTexture()

    programLayerDraw = GlProgramShapeDraw()
    return true
  }

  init {
    // Not rendered until it is enabled elsewhere.
    setEnabled(false)
  }

  override fun requestUpdate() {
    super.requestUpdate()
  }
}
