// Stand-in for the photo-editor SDK's GL texture (renderer stand-in: it only keeps its size and
// settings; nothing is uploaded).
package ly.img.android.opengl.textures

import android.opengl.GLES20
import ly.img.android.opengl.canvas.GlObject

/**
 * A texture of the renderer with its size, filter and wrap mode.
 */
abstract class GlTexture @JvmOverloads constructor(
    protected var width: Int = 0,
    protected var height: Int = 0
) : GlObject() {
    protected var minFilter = GLES20.GL_LINEAR
    protected var wrapMode = GLES20.GL_CLAMP_TO_EDGE

    /** Whether the texture holds content yet. */
    open val isInitialized: Boolean
        get() = width > 0 && height > 0

    open fun getTextureWidth(): Int = width

    open fun getTextureHeight(): Int = height

    /** The GL texture target. */
    open fun getTextureType(): Int = GLES20.GL_TEXTURE_2D

    /** Sets the filter and the wrap mode. */
    fun setBehave(filter: Int, wrap: Int) {
        minFilter = filter
        wrapMode = wrap
    }

    fun setFilterAndWrapping(filter: Int, wrap: Int) = setBehave(filter, wrap)

    fun setFilterMode(filter: Int) {
        minFilter = filter
    }

    /** Binds the texture to a sampler of the program in use; nothing to bind without GL. */
    open fun bindTexture(location: Int, textureUnit: Int) {}

    override fun onRelease() {}

    companion object {
        /** The largest texture edge the renderer accepts. */
        @JvmStatic
        val maxTextureSize: Int = 4096
    }
}
