// Stand-in for the photo-editor SDK's source of a render result (part of the renderer stand-in).
package ly.img.android.pesdk.backend.operator.rox.models

import android.graphics.Bitmap
import ly.img.android.opengl.textures.GlTexture

/**
 * What an operation hands on: a texture or a bitmap, and whether it is complete.
 */
interface SourceResultI {
    fun getSourceType(): Type

    fun getTexture(): GlTexture

    fun getBitmap(): Bitmap

    fun isDone(): Boolean

    fun recycle2()

    enum class Type { None, Texture, Bitmap }
}
