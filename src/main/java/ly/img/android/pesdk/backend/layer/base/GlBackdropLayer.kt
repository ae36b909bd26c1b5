package ly.img.android.pesdk.backend.layer.base

import android.opengl.GLES20
import ly.img.android.opengl.canvas.GlObject
import ly.img.android.opengl.canvas.GlShape
import ly.img.android.opengl.programs.GlProgramShapeDraw
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.operator.rox.models.Requested

/**
 * A layer that can draw the texture of the scene rendered behind it before drawing itself.
 */
abstract class GlBackdropLayer protected constructor(stateHandler: StateHandler)
    : GlLayerBase(stateHandler) {
    /**
     * Both flags start true, so the first render creates the GL object, runs every SetupInit and
     * calls onInit().
     */
    private var initRequired: Boolean = true
    private var setupPending: Boolean = true
    private var shapeProgram: GlProgramShapeDraw? = null
    private var backdropShape: GlShape? = null
    private var glObject: GlObject? = null
    private var isDirty: Boolean = false

    /**
     * Returns true if the layer needs the backdrop texture of the scene that is rendered behind this layer.
     *
     * @see drawBackdrop
     */
    abstract fun needsBackdrop(): Boolean

    /**
     * Draws the layer on top of the backdrop texture.
     *
     * @see needsBackdrop
     * @see render
     */
    protected abstract fun drawBackdrop(requested: Requested, backgroundTexture: GlTexture?)

    override fun onInit(): Boolean {
        backdropShape = GlShape(GlShape.FULL_QUAD_VERTICES, true)
        shapeProgram = GlProgramShapeDraw()
        return true
    }

    /**
     * Draws the backdrop texture, if requested, and then the layer itself.
     *
     * @param requested the requested render region.
     * @param backgroundTexture The backgroundTexture that is behind this Layer. May be null.
     * @return true if the layer was drawn and is not invalidated, false otherwise.
     */
    fun render(requested: Requested, backgroundTexture: GlTexture?): Boolean {
        // Cleared before drawing; render returns the negation of this flag once drawBackdrop has
        // run.
        isDirty = false
        if (initRequired) {
            initRequired = false
            setupPending = true
            // A rebound or released context sets both flags again, so the next render rebuilds the
            // whole setup.
            glObject = object : GlObject() {
                override fun onRebound() {
                    super.onRebound()
                    this@GlBackdropLayer.initRequired = true
                    this@GlBackdropLayer.setupPending = true
                }

                override fun onRelease() {
                    this@GlBackdropLayer.initRequired = true
                    this@GlBackdropLayer.setupPending = true
                }
            }
            // SetupInit values are created before onInit(), so onInit() can read them.
            for (init in this.setupInits) {
                init.initialize()
            }
        }
        if (setupPending) {
            // If onInit() returns false, setup stays pending and is retried on the next render;
            // nothing is drawn meanwhile.
            setupPending = !onInit()
        }
        if (!setupPending) {
            if (editorShowState.hasCanvasMode(16) && backgroundTexture != null) {
                // Draws the background texture as a full-screen quad, a four-vertex triangle
                // strip, under the layer content. The shape and program come from onInit().
                backdropShape!!.enable(shapeProgram!!)
                shapeProgram!!.setUniformImage(backgroundTexture)
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
                backdropShape!!.disable()
            }

            // Called even when backgroundTexture is null or canvas mode 16 is not set.
            drawBackdrop(requested, backgroundTexture)

            return !isDirty
        } else {
            return false
        }
    }
}
