// Stand-in for the photo-editor SDK's GL drawer of paint chunks (renderer stand-in: it walks the
// chunk's points within the frame's budget, but draws nothing).
package ly.img.android.pesdk.backend.brush.drawer

import ly.img.android.opengl.canvas.GlProgram
import ly.img.android.opengl.programs.GlProgramShapeDraw
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.backend.brush.models.PaintChunk
import ly.img.android.pesdk.backend.model.chunk.Transformation
import ly.img.android.pesdk.utils.RelativeContext

/**
 * Draws the points of one chunk, a budget of points per frame.
 */
class PaintChunkDrawer {
    private var chunk: PaintChunk? = null
    private lateinit var program: GlProgramShapeDraw

    fun setup() {
        program = GlProgramShapeDraw()
    }

    /** The chunk to draw next, with the context its points are relative to. */
    fun bindChunk(chunk: PaintChunk, relativeContext: RelativeContext) {
        this.chunk = chunk
    }

    /**
     * Draws the chunk from progress (0 to 1) on, taking points off maxDrawCount[0]; returns the new
     * progress. A negative budget means the chunk is not done.
     */
    fun draw(transformation: Transformation, progress: Float, maxDrawCount: IntArray): Float {
        val count = chunk?.getPointCount() ?: return 1f
        val start = (progress * count).toInt()
        val drawn = minOf(count - start, maxOf(maxDrawCount[0], 0))
        maxDrawCount[0] -= count - start
        return if (count == 0) 1f else (start + drawn).toFloat() / count
    }

    /** The program that draws the chunk texture. */
    fun prepareProgram(texture: GlTexture): GlProgram {
        program.setUniformImage(texture)
        return program
    }
}
