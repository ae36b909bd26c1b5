// Stand-in for the photo-editor SDK's pooled render result (part of the renderer stand-in).
package ly.img.android.pesdk.backend.operator.rox.models

import android.graphics.Bitmap
import ly.img.android.opengl.textures.GlTexture

/**
 * The texture or bitmap an operation produced, and whether it is complete.
 */
class RequestResult private constructor() : ResultI, SourceResultI {
    private var texture: GlTexture? = null
    private var bitmap: Bitmap? = null
    private var done = true

    override fun setResult(texture: GlTexture) {
        this.texture = texture
        this.bitmap = null
    }

    override fun setResult(bitmap: Bitmap) {
        this.bitmap = bitmap
        this.texture = null
    }

    override fun setDone(done: Boolean) {
        this.done = done
    }

    override fun getSourceType(): SourceResultI.Type = when {
        texture != null -> SourceResultI.Type.Texture
        bitmap != null -> SourceResultI.Type.Bitmap
        else -> SourceResultI.Type.None
    }

    override fun getTexture(): GlTexture = texture ?: throw IllegalStateException("The result has no texture")

    override fun getBitmap(): Bitmap = bitmap ?: throw IllegalStateException("The result has no bitmap")

    override fun isDone(): Boolean = done

    override fun getSourceResult(): SourceResultI = this

    /** Whether nothing was produced yet. */
    fun isEmpty(): Boolean = texture == null && bitmap == null

    /** Takes over the other result's content. */
    fun copyFrom(result: RequestResult) {
        texture = result.texture
        bitmap = result.bitmap
        done = result.done
    }

    override fun recycle2() {
        texture = null
        bitmap = null
        done = true
    }

    companion object {
        @JvmStatic
        fun obtain(): RequestResult = RequestResult()
    }
}
