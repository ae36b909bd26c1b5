// Stand-in for the photo-editor SDK's GL program that draws a sticker through its background
// mask (renderer stand-in: the shaders are not compiled and nothing is drawn).
package ly.img.android.pesdk.backend.opengl.programs

import android.graphics.ColorMatrix
import ly.img.android.opengl.canvas.GlFragmentShader
import ly.img.android.opengl.canvas.GlProgram
import ly.img.android.opengl.canvas.GlVertexShader
import ly.img.android.opengl.textures.GlTexture

/**
 * Draws a sticker texture with a colour matrix, masked by a second texture.
 */
class GlProgramMaskStickerDraw : GlProgram(GlVertexShader(""), GlFragmentShader("")) {

    fun setUseBlending(useBlending: Boolean) {}

    /** Makes the program the one in use for a texture of the given type; nothing without GL. */
    fun useProgram(textureType: Int) {}

    fun setUniformMask(texture: GlTexture) {}

    fun setUniformUseMask(useMask: Int) {}

    fun setUniformImage(texture: GlTexture) {}

    fun setUniformColorMatrix(colorMatrix: ColorMatrix) {}

    fun setUniformBackgroundColor(color: FloatArray) {}

    fun setUniformRotation(rotation: Float) {}

    fun setUniformMaskRect(centerX: Float, centerY: Float, width: Float, height: Float) {}
}
