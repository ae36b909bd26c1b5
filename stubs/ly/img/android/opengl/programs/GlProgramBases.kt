// Stand-ins for the photo-editor SDK's generated GL program bases (renderer stand-ins: no shader
// source is compiled, uniforms are not set, nothing is drawn).
package ly.img.android.opengl.programs

import ly.img.android.opengl.canvas.GlFragmentShader
import ly.img.android.opengl.canvas.GlProgram
import ly.img.android.opengl.canvas.GlVertexShader
import ly.img.android.opengl.textures.GlTexture

/** Base of the program that draws a texture in a shape. */
abstract class GlProgramBase_ShapeDraw : GlProgram(GlVertexShader(""), GlFragmentShader("")) {
    /** Binds the image texture to the program's image sampler. */
    fun setUniformImage(texture: GlTexture) {
        texture.bindTexture(getUniform("u_image"), 0)
    }
}

/** Base of the program that draws the shape's outline for debugging. */
abstract class GlProgramBase_ShapeDrawDebug : GlProgram(GlVertexShader(""), GlFragmentShader(""))

/** Base of the program that draws one tile of a tiled image. */
abstract class GlProgramBase_TileDraw : GlProgram(GlVertexShader(""), GlFragmentShader("")) {
    /** Sets the program's enabled flag (1 or 0). */
    fun setUniformEnabled(enabled: Int) {}
}

/** Base of the program that blits a texture keeping its aspect ratio. */
abstract class GlProgramBase_BlitInAspect : GlProgram(GlVertexShader(""), GlFragmentShader(""))

/** Base of the program that encodes an image as JPEG blocks. */
abstract class GlProgramBase_JPEG : GlProgram(GlVertexShader(""), GlFragmentShader(""))

/** Base of the program that draws one layer. */
abstract class GlProgramBase_LayerDraw : GlProgram(GlVertexShader(""), GlFragmentShader(""))

/** Base of the program that converts BGRA pixels for PNG export. */
abstract class GlProgramBase_ConvertFromBGRA : GlProgram(GlVertexShader(""), GlFragmentShader(""))

/** Base of the program that reorders pixels and converts them to YUV for the video encoder. */
abstract class GlProgramBase_ShiftOrderAndConvertToYUV : GlProgram(GlVertexShader(""), GlFragmentShader(""))
